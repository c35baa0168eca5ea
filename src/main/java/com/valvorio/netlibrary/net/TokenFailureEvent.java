/*
 * Field-less event that XYObserver posts on the default EventBus when an HTTP 401 arrives.
 */
package com.valvorio.netlibrary.net;

/**
 * Token 失败
 *
 */
public class TokenFailureEvent {

    public TokenFailureEvent() {
    }
}
