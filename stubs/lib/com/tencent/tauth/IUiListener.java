// Stand-in for the QQ SDK (com.tencent.tauth): how a QQ request ended.
package com.tencent.tauth;

public interface IUiListener {
    /**
     * response is the client's answer, a JSONObject.
     */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
