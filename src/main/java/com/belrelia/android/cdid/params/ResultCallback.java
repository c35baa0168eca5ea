/*
 * Callback contract: onError gets a code and description, onSuccess a message.
 */
package com.belrelia.android.cdid.params;

public abstract class ResultCallback {
    public abstract void onError(int errorCode, String desc);

    public abstract void onSuccess(String msg);
}
