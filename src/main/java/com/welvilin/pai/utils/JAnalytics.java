/*
 * Gives each user action of the sign-in, sign-up and invitation screens a fixed event name and
 * passes it to onEvent. onEvent logs it at info level under one tag, so each call produces nothing
 * beyond one logcat line.
 */
package com.welvilin.pai.utils;

/**
 * User action events of the login, registration and invitation flows (App.jAnalytics). Each
 * method records one event by name. The records stay on the device: they are written to the log
 * only.
 */
public class JAnalytics {
    /**
     * A shared tag for every event, so all of them can be filtered together in logcat.
     */
    private static final String TAG = "JAnalytics";

    public void firstTimeLaunch() {
        onEvent("first_time_launch");
    }

    public void clickedSignIn() {
        onEvent("clicked_sign_in");
    }

    public void clickedSignUp() {
        onEvent("clicked_sign_up");
    }

    public void clickedGoSignUp() {
        onEvent("clicked_go_sign_up");
    }

    public void firstTimeSignIn() {
        onEvent("first_time_sign_in");
    }

    public void wxSignIn() {
        onEvent("wx_sign_in");
    }

    public void wxSignInFail() {
        onEvent("wx_sign_in_fail");
    }

    public void wxBindMobile() {
        onEvent("wx_bind_mobile");
    }

    public void wxSetPassword() {
        onEvent("wx_set_password");
    }

    public void zcSetPassword() {
        onEvent("zc_set_password");
    }

    public void zcSetNickName() {
        onEvent("zc_set_nick_name");
    }

    public void zcSetGender() {
        onEvent("zc_set_gender");
    }

    public void zcSetBirthday() {
        onEvent("zc_set_birthday");
    }

    public void zcSetCity() {
        onEvent("zc_set_city");
    }

    /**
     * The method name keeps its own spelling, while the logged event is go_invite_friend; callers
     * use the former, and the log shows the latter.
     */
    public void goInviteFirend() {
        onEvent("go_invite_friend");
    }

    public void inviteDialog() {
        onEvent("invite_dialog");
    }

    public void inviteFirendConfirm() {
        onEvent("invite_friend_confirm");
    }

    public void inviteFirendWx() {
        onEvent("invite_friend_wx");
    }

    public void inviteFirendCircle() {
        onEvent("invite_friend_circle");
    }

    public void inviteFirendQQ() {
        onEvent("invite_friend_qq");
    }

    public void inviteFirendWeibo() {
        onEvent("invite_friend_weibo");
    }

    /**
     * Every public method ends here, so changing where events go only needs this one method.
     */
    private void onEvent(String event) {
        LogUtil.getInstance().i(TAG, event);
    }
}
