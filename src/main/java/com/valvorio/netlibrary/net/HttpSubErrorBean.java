package com.valvorio.netlibrary.net;

/**
 * Wraps an HttpErrorBean under an error field; BaseObserver parses HTTP error bodies into it to
 * reach a nested error.
 */
public class HttpSubErrorBean {
    HttpErrorBean error;

    public HttpErrorBean getError() {
        return error;
    }

    public void setError(HttpErrorBean error) {
        this.error = error;
    }
}
