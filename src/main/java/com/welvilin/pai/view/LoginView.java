/*
 * Callbacks a login flow uses to report login outcomes and fetched user info.
 */
package com.welvilin.pai.view;

import com.welvilin.pai.bean.UserInfoBean;

public interface LoginView {
    void needBindPhone(String token);
    void goRegisterByPhone(String token);
    void loginSuccess();
    void getUserInfo(UserInfoBean userInfoBean);
}
