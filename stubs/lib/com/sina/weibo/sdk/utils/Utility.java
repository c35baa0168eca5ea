// Stand-in for the Weibo SDK (com.sina.weibo.sdk): helpers.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    private Utility() {
    }

    /**
     * A new random identifier, 32 hex digits.
     */
    public static String generateGUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
