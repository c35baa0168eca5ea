package com.welvilin.pai.jtcameraview;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Callbacks of JTCameraView. The method names keep the spelling the capture screens implement.
 */
public interface CameraStateListener {

    void onPreviewStart();

    /**
     * Only TakePictureActivity listens for the preview stopping, so the others need not implement
     * it.
     */
    default void onPreviewStop() {
    }

    void onShutter();

    /**
     * The picture just taken, already turned upright.
     */
    void onCupture(Bitmap bitmap);

    void onCameraOpend();

    void onCameraClosed();

    /**
     * For a picture handed over as a file. JTCameraView hands every picture over as a bitmap
     * through onCupture, so it never calls this.
     */
    void onCut(File file);
}
