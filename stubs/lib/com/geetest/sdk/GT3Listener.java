// Stand-in for the GeeTest GT3 captcha SDK (com.geetest.sdk): the steps of a check, reported to the app.
package com.geetest.sdk;

/**
 * All run on the main thread.
 */
public abstract class GT3Listener {

    /**
     * The check has started: register it with the server (API1) and hand the answer to
     * GT3ConfigBean.setApi1Json, then call GT3GeetestUtils.getGeetest.
     */
    public abstract void onButtonClick();

    /**
     * The captcha is solved. result is JSON with geetest_challenge, geetest_validate and
     * geetest_seccode, for the app to have verified by its server (API2); then
     * GT3GeetestUtils.showSuccessDialog or showFailedDialog.
     */
    public abstract void onDialogResult(String result);

    /**
     * The check passed; result is the one onDialogResult had.
     */
    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    /**
     * The user closed the captcha window. The stand-in shows no window, so this does not come.
     */
    public abstract void onClosed(int num);

    /**
     * The captcha's own verdict before the server check: 1 solved, 0 not.
     */
    public abstract void onReceiveCaptchaCode(int code);

    /**
     * Usage statistics of the captcha window, which the stand-in does not have, so this does not
     * come.
     */
    public abstract void onStatistics(String result);
}
