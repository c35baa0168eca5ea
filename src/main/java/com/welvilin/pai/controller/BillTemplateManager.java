/*
 * Caches the current bill template per user in memory and persists it as JSON in preferences under
 * a key that ends with the user name. Reads lazily load from preferences and reset when the
 * logged-in user changes. Writes update memory and preferences together.
 */
package com.welvilin.pai.controller;

import android.text.TextUtils;

import com.welvilin.pai.App;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.utils.DataPreferences;
import com.google.gson.Gson;

/**
 * Describe: 当前账单模板的缓存，获取
 */
public class BillTemplateManager {

    private static BillTemplateManager mInstance;
    /**
     * In-memory copy for cachedUserName; null means either not loaded yet or no template.
     */
    private BillTemplateBean curBillTemplate;
    /**
     * Starts as null, so the first read always differs from any user name, even "", and triggers
     * the reset.
     */
    private String cachedUserName;
    private BillTemplateManager() {
    }
    public static BillTemplateManager getInstance() {
        if (mInstance == null) mInstance = new BillTemplateManager();
        return mInstance;
    }

    public BillTemplateBean getCurBillTemplate() {
        // The stored template is read at most once per user. If that read found nothing, later
        // calls keep returning null until a template is set.
        String userName = App.get().getUserInfo() != null ? App.get().getUserInfo().getUserName() : "";
        if (!TextUtils.equals(userName, cachedUserName)) {
            curBillTemplate = null;
            hasGetInnerBillTemplate = false;
            cachedUserName = userName;
        }
        if (curBillTemplate == null) {
            curBillTemplate = getInnerCurBillTemplate();
        }
        return curBillTemplate;
    }

    public void setCurBillTemplate(BillTemplateBean curBillTemplate) {
        // A template with a null id is treated like null and clears the stored template.
        if (curBillTemplate == null || curBillTemplate.getId() == null) this.curBillTemplate = null;
        else this.curBillTemplate = curBillTemplate;
        // Persisted under the user logged in at this moment, not under cachedUserName.
        setInnerCurBillTemplate();
    }

    /**
     * Set once a load from preferences has been tried; only a change of user clears it, allowing
     * another read.
     */
    private boolean hasGetInnerBillTemplate = false;
    private BillTemplateBean getInnerCurBillTemplate() {
        if (hasGetInnerBillTemplate) return null;
        hasGetInnerBillTemplate = true;
        String userName = "";
        if (App.get().getUserInfo() != null) {
            userName = App.get().getUserInfo().getUserName();
        }
        // Example: user "u1" reads key "KEY_BILL_TEMPLATEu1"; an absent key returns the default
        // "".
        String billTemplateJson = (String) DataPreferences.getParam(App.get().getApplicationContext(), "KEY_BILL_TEMPLATE" + userName, "");
        BillTemplateBean templateBean = null;
        if (!TextUtils.isEmpty(billTemplateJson)) {
            Gson gson = new Gson();
            templateBean = gson.fromJson(billTemplateJson, BillTemplateBean.class);
        }
        return templateBean;
    }

    private void setInnerCurBillTemplate() {
        String userName = "";
        if (App.get().getUserInfo() != null) {
            userName = App.get().getUserInfo().getUserName();
        }
        if (this.curBillTemplate == null) {
            // Storing "" instead of removing the key makes the next load treat it as no template.
            DataPreferences.setParam(App.get().getApplicationContext(), "KEY_BILL_TEMPLATE" + userName, "");
        } else {
            Gson gson = new Gson();
            String strJson = gson.toJson(this.curBillTemplate);
            DataPreferences.setParam(App.get().getApplicationContext(), "KEY_BILL_TEMPLATE" + userName, strJson);
        }
    }
}
