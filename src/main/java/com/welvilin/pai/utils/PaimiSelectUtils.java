package com.welvilin.pai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welvilin.pai.bean.ScreeningConditionsBean;
import com.google.gson.Gson;

/**
 * Keeps the last filter options of the points history, so the filter dialog can show them before
 * the server answers.
 */
public class PaimiSelectUtils {

    private static final String KEY_SCREENING_CONDITIONS = "KEY_SCREENING_CONDITIONS";

    /**
     * Null until setConditionsBean has stored a value.
     */
    public static ScreeningConditionsBean getConditionsBean(Context context) {
        String json = (String) DataPreferences.getParam(context, KEY_SCREENING_CONDITIONS, "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, ScreeningConditionsBean.class);
        }
        return null;
    }

    /**
     * A null bean leaves the stored value unchanged.
     */
    public static void setConditionsBean(Context context, ScreeningConditionsBean bean) {
        if (bean != null) {
            DataPreferences.setParam(context, KEY_SCREENING_CONDITIONS, new Gson().toJson(bean));
        }
    }
}
