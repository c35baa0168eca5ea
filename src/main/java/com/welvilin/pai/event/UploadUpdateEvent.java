/*
 * Reports upload progress as a percent; the constructor does not clamp, so out-of-range values
 * pass through.
 */
package com.welvilin.pai.event;

/**
 * 小票上传进度
 */
public class UploadUpdateEvent {

    /*** 0~100 ***/
    private int progressByPercent;

    public UploadUpdateEvent(int progressByPercent) {
        this.progressByPercent = progressByPercent;
    }

    public int getProgressByPercent() {
        return progressByPercent;
    }
}
