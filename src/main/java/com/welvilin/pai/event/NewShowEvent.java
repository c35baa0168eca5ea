/*
 * Sent when the task-center guide closes; wantUpload picks the next step.
 */
package com.welvilin.pai.event;

/**
 * 新手引导结束（任务中心）
 */
public class NewShowEvent {

    /*** 是否要去上传小票 ***/
    public boolean wantUpload;

    public NewShowEvent(boolean wantUpload) {
        this.wantUpload = wantUpload;
    }
}
