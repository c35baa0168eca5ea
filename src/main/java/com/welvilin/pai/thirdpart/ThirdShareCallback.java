/*
 * Gets a share's outcome: shareSucc, or shareFail with a reason text.
 */
package com.welvilin.pai.thirdpart;

/**
 * 该回调类用于第三方回调显示
 */

public interface ThirdShareCallback {
    void shareSucc();
    void shareFail(String error);
}
