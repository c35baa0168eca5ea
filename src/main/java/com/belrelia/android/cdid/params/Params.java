/*
 * Insertion-ordered key/value holder. The field is always null in the constructor, so a fresh
 * LinkedHashMap is always created, and put adds entries under the instance lock.
 */
package com.belrelia.android.cdid.params;

import java.util.LinkedHashMap;
import java.util.Map;

public class Params {
    public Map<String, Object> params;

    public Params() {
        if (params == null) {
            params = new LinkedHashMap<>();
        } else {
            params.clear();
        }
    }

    /**
     * 放入Params中
     * @param key 键
     * @param value 值
     */
    public synchronized void put(String key, Object value) {
        if(null !=params){
            params.put(key, value);
        }
    }
}
