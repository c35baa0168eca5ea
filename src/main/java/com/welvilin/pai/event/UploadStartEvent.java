/*
 * Carries the first image's thumbnail when an upload begins; the bitmap cannot be replaced.
 */
package com.welvilin.pai.event;

import android.graphics.Bitmap;

/**
 * 开始上传小票，带第一张图的缩略图
 */
public class UploadStartEvent {

    private Bitmap bitmap;

    public UploadStartEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
