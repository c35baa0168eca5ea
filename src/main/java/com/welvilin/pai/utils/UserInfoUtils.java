/*
 * Stores the logged-in user's LoginBean and ExperienceBean as Gson JSON strings in
 * DataPreferences, under the keys "user_info" and "user_exp", and reads them back. Each getter
 * returns null when its key is missing or empty. Each delete removes only its own key, so the two
 * records are saved and cleared independently.
 */
package com.welvilin.pai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.LoginBean;
import com.google.gson.Gson;

public class UserInfoUtils {

    /**
     * A null context or null user does nothing, so any earlier stored record stays in place.
     */
    public static void setUserInfo(Context context, LoginBean user) {
        if (context != null && user != null) {
            Gson gson = new Gson();
            String userStr = gson.toJson(user);
            DataPreferences.setParam(context, "user_info", userStr);
        }
    }

    public static LoginBean getUserInfo(Context context) {
        // The "" default makes a missing key take the empty branch and return null instead of
        // being parsed.
        String userStr = (String) DataPreferences.getParam(context, "user_info", "");
        if (!TextUtils.isEmpty(userStr)) {
            Gson gson = new Gson();
            return gson.fromJson(userStr, LoginBean.class);
        }
        return null;
    }

    public static void deleteUserInfo(Context context) {
        DataPreferences.deleteParam(context, "user_info");
    }

    /**
     * Unlike setUserInfo, only a null bean is skipped here; the context is passed to
     * DataPreferences unchecked.
     */
    public static void setUserExp(Context context, ExperienceBean experienceBean) {
        if (experienceBean != null) {
            Gson gson = new Gson();
            String experienceBeanStr = gson.toJson(experienceBean);
            DataPreferences.setParam(context, "user_exp", experienceBeanStr);
        }
    }

    public static ExperienceBean getUserExp(Context context) {
        String experienceBeanStr = (String) DataPreferences.getParam(context, "user_exp", "");
        if (!TextUtils.isEmpty(experienceBeanStr)) {
            Gson gson = new Gson();
            return gson.fromJson(experienceBeanStr, ExperienceBean.class);
        }
        return null;
    }

    public static void deleteUserExp(Context context) {
        DataPreferences.deleteParam(context, "user_exp");
    }

}
