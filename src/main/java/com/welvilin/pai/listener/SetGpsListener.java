/*
 * Single no-argument callback whose implementer decides what intentGpsSetting does.
 */
package com.welvilin.pai.listener;

/**
 * gps设置界面回调
 */
public interface SetGpsListener {
    void intentGpsSetting();
}
