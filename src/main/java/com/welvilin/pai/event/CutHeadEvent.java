/*
 * Passes the cropped avatar bitmap to subscribers in a public field.
 */
package com.welvilin.pai.event;

import android.graphics.Bitmap;

/**
 * 头像已裁剪
 */
public class CutHeadEvent {

    public Bitmap bitmap;

    public CutHeadEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
