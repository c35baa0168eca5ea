package com.valvorio.netlibrary.net;

/**
 * Body of a non-2xx answer, read with Gson. Servers put the user-facing text in msg, message or
 * error; BaseObserver takes the first one that is set.
 */
public class HttpErrorBean {
    String msg;
    String message;
    String error;

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public String getError() {
        return error;
    }
}
