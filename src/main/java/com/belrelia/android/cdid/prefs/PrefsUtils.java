/*
 * Static helpers over Android SharedPreferences that keep no state between calls. Every method
 * looks up the file named prefName in MODE_PRIVATE from the given Context. It then reads one typed
 * value with a caller default, reads the whole map, or writes or removes keys. Writes use apply,
 * so memory updates at once while the disk write happens in the background and reports no failure.
 */
package com.belrelia.android.cdid.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class PrefsUtils {
	/**
	 * The private constructor throws, so the class works only as a holder of static methods, even
	 * if reflection reaches the constructor.
	 */
	private PrefsUtils() {
		throw new UnsupportedOperationException("can't create single Class...");
	}

    /**
     * 得到全部preferences
     */
    public static Map<String, ?> getAll2(Context cxt, String prefName) {
        // Values keep their stored types, so callers must cast each entry of the returned map.
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getAll();
    }

    /**
     * 删除指定key
     */
    public static void removeKey(Context cxt, String prefName, String key) {
        // Removing a key that is absent leaves the file unchanged.
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .remove(key).apply();
    }

    /**
     * 设置pref
     */
    public static void setFloat(Context cxt, String prefName, String key, float value) {
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putFloat(key, value).apply();
    }

    /**
     * An existing value of any type under the same key is replaced by this int.
     */
    public static void setInt(Context cxt, String prefName, String key, int value) {
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value).apply();
    }

    public static void setLong(Context cxt, String prefName, String key, long value) {
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value).apply();
    }

    public static void setString(Context cxt, String prefName, String key, String value) {
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value).apply();
    }

    public static void setStringSet(Context cxt, String prefName, String key, Set<String> value) {
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putStringSet(key, value).apply();
    }

    public static void setBoolean(Context cxt, String prefName, String key, boolean value) {
        cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value).apply();
    }

    /**
     * 删除多个key
     */
    public static void removeKeys(Context cxt, String prefName, String... keys) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Each key gets its own editor and apply, so three keys mean three separate writes. An
        // empty keys array writes nothing.
        for (String key : keys) {
            pref.edit()
                    .remove(key).apply();
        }
    }

    /**
     * 得到pref
     *
     * @param defValue 如果不存在，返回defValue
     */
    public static float getFloat2(Context cxt, String prefName, String key, float defValue) {
        // Returns defValue when the key is absent, and throws ClassCastException when the key
        // holds another type, as the other typed getters do.
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getFloat(key, defValue);
    }

    public static int getInt2(Context cxt, String prefName, String key, int defValue) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getInt(key, defValue);
    }

    public static long getLong2(Context cxt, String prefName, String key, long defValue) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getLong(key, defValue);
    }

    public static String getString2(Context cxt, String prefName, String key, String defValue) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getString(key, defValue);
    }

    /**
     * When the key is absent, defValues is returned as passed, null included.
     */
    public static Set<String> getStringSet2(Context cxt, String prefName, String key, Set<String> defValues) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getStringSet(key, defValues);
    }

    public static void clearAll(Context cxt, String prefName) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // clear removes every key in this prefName file only; other files stay untouched.
        pref.edit().clear().apply();
    }

    public static boolean getBoolean2(Context cxt, String prefName, String key, boolean defValue) {
        SharedPreferences pref = cxt.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return pref.getBoolean(key, defValue);
    }
}
