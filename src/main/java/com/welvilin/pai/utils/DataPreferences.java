/*
 * Type-dispatching wrapper over the single private SharedPreferences file named by FILE_NAME.
 * setParam and getParam choose the typed put or get from the runtime simple class name of the
 * value or default, and deleteParam removes a key. Writes use commit, so they finish before the
 * method returns. The KEY_ constants name keys that callers store.
 */
package com.welvilin.pai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class DataPreferences {

    public static final String KEY_LOGIN = "login";//登录bean类
    public static final String KEY_COMPLETE_INFO = "complete_info";//完善信息标识
    public static final String KEY_USERINFO = "user_info";//当前登录用户的用户信息
    public static final String KEY_NEW_TIP = "newtip";    //新功能提示标识
    public static final String KEY_NET_PHOTO_TIP = "net_photo_tip";    //网络图片选择提示标识
    public static final String KEY_LONG_ORDER_TIP = "long_order_tip";    //长图下单选择图片提示标识

    private static final String FILE_NAME = "dandanpai";
    /**
     * 保存数据
     */
    public static void setParam(Context context, String key, Object object) {

        // A null context, a null or empty key, or a null value makes the call do nothing.
        if (context == null || TextUtils.isEmpty(key) || null == object) {
            return;
        }

        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();

        // Only String, Integer, Boolean, Float and Long are stored. A Double, for example, matches
        // no branch, and commit still runs with nothing put.
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }

        editor.commit();
    }

    /**
     * 删除Preference中的数据
     */
    public static void deleteParam(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }


    /**
     * 得到保存数据的方法
     * 注意返回的值需要做类型强转
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        // Invalid arguments return the empty String rather than defaultObject.
        if (context == null || TextUtils.isEmpty(key) || null == defaultObject) {
            return "";
        }
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        // Example: getParam(ctx, KEY_NEW_TIP, false) sees the simple name Boolean and returns a
        // Boolean, which is false if the key was never saved.
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // A default of any unsupported type also yields the empty String.
        return "";
    }
}
