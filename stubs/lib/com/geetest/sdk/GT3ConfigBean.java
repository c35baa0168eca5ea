// Stand-in for the GeeTest GT3 captcha SDK (com.geetest.sdk): the settings of a check.
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {

    GT3Listener listener;
    JSONObject api1Json;

    /**
     * How a check starts: 1 by startCustomFlow, otherwise by GeeTest's own button. The stand-in
     * has no button, so every check starts with startCustomFlow.
     */
    public void setPattern(int pattern) {
    }

    /**
     * Whether a tap outside the captcha window closes it; the stand-in shows no window.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    /**
     * The server's registration answer (API1): success, challenge, gt and new_captcha.
     */
    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}
