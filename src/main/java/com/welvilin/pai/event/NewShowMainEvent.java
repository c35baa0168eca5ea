/*
 * The home-screen counterpart of NewShowEvent, with the same single flag.
 */
package com.welvilin.pai.event;

/**
 * 新手引导结束（首页）
 */
public class NewShowMainEvent {

    /*** 是否要去上传小票 ***/
    public boolean wantUpload;

    public NewShowMainEvent(boolean wantUpload) {
        this.wantUpload = wantUpload;
    }
}
