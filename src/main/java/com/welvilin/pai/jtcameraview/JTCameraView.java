package com.welvilin.pai.jtcameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

/**
 * Camera preview for the receipt and photo-task screens, on android.hardware.Camera. The camera is
 * opened when the surface is ready and released when it goes away; startPreview and stopPreview
 * only say whether a preview is wanted, so a preview asked for before the surface exists starts
 * once it does. A tap focuses the camera.
 */
public class JTCameraView extends SurfaceView implements SurfaceHolder.Callback {

    public interface AutoFocusCallBack {
        void onSuccess();
    }

    private Camera mCamera;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Degrees a taken picture is turned by to stand upright on screen.
     */
    private int mPictureRotation;
    private boolean mSurfaceReady;
    private boolean mWantPreview = true;
    private boolean mTakingPicture;
    private CameraStateListener mListener;
    private AutoFocusCallBack mAutoFocusCallBack;

    public JTCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setListener(CameraStateListener listener) {
        mListener = listener;
    }

    public void setAutoFocusCallBack(AutoFocusCallBack autoFocusCallBack) {
        mAutoFocusCallBack = autoFocusCallBack;
    }

    /**
     * Takes Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT. An open camera is swapped
     * at once.
     */
    public void setCameraFacing(int facing) {
        if (mFacing == facing) {
            return;
        }
        mFacing = facing;
        if (mCamera != null) {
            closeCamera();
            openCamera();
        }
    }

    public void startPreview() {
        mWantPreview = true;
        if (mCamera == null) {
            openCamera();
        } else {
            mCamera.startPreview();
            if (mListener != null) {
                mListener.onPreviewStart();
            }
        }
    }

    public void stopPreview() {
        mWantPreview = false;
        if (mCamera != null) {
            mCamera.stopPreview();
            if (mListener != null) {
                mListener.onPreviewStop();
            }
        }
    }

    /**
     * The picture arrives in onCupture, after which the preview runs again. A tap while a picture
     * is being taken is ignored.
     */
    public void takePicture() {
        if (mCamera == null || mTakingPicture) {
            return;
        }
        mTakingPicture = true;
        mCamera.takePicture(() -> {
            if (mListener != null) {
                mListener.onShutter();
            }
        }, null, (data, camera) -> {
            mTakingPicture = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && mPictureRotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(mPictureRotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            camera.startPreview();
            if (mListener != null && bitmap != null) {
                mListener.onCupture(bitmap);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mCamera != null && !mTakingPicture) {
            try {
                mCamera.autoFocus((success, camera) -> {
                    if (success && mAutoFocusCallBack != null) {
                        mAutoFocusCallBack.onSuccess();
                    }
                });
            } catch (RuntimeException e) {
                // Focusing fails while no preview runs; the tap is then simply ignored.
            }
            performClick();
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mWantPreview) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        closeCamera();
    }

    private void openCamera() {
        if (!mSurfaceReady || mCamera != null) {
            return;
        }
        int cameraId = findCameraId();
        try {
            mCamera = Camera.open(cameraId);
            setOrientation(cameraId);
            mCamera.setPreviewDisplay(getHolder());
        } catch (Exception e) {
            // No camera, or no permission yet: the screen asks for it and calls startPreview.
            closeCamera();
            return;
        }
        if (mListener != null) {
            mListener.onCameraOpend();
        }
        if (mWantPreview) {
            mCamera.startPreview();
            if (mListener != null) {
                mListener.onPreviewStart();
            }
        }
    }

    private void closeCamera() {
        if (mCamera == null) {
            return;
        }
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
        mTakingPicture = false;
        if (mListener != null) {
            mListener.onCameraClosed();
        }
    }

    private int findCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Turns the preview to the screen's rotation and works out how far pictures must be turned.
     * The front camera's preview is mirrored, so its display angle runs the other way.
     */
    private void setOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mPictureRotation = (info.orientation + degrees) % 360;
            mCamera.setDisplayOrientation((360 - mPictureRotation) % 360);
        } else {
            mPictureRotation = (info.orientation - degrees + 360) % 360;
            mCamera.setDisplayOrientation(mPictureRotation);
        }
    }
}
