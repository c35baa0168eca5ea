/*
 * Runs a camera screen for one task. The camera view hands a captured bitmap back through
 * CameraStateListener, and the screen shows it in a preview overlay. The user then discards the
 * capture, or confirms it and types a note. Submitting from the title bar's right button scales
 * the bitmap, saves it as a JPEG file and uploads that file, then sends the task id, the returned
 * image URL and the note to the task API. mShowBitmap records whether a preview is pending, which
 * decides what back does, and uploadPictureDialog covers the whole submit chain until success or
 * any failure dismisses it.
 */
package com.welvilin.pai.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.UploadFileResult;
import com.welvilin.pai.cropbitmap.CropViewUtils;
import com.welvilin.pai.dialog.UploadPictureDialog;
import com.welvilin.pai.jtcameraview.CameraStateListener;
import com.welvilin.pai.jtcameraview.JTCameraView;
import com.welvilin.pai.ui.view.TitleViewGray;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.UploadFileUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TakePictureActivity extends BaseActivity implements CameraStateListener {

    TitleViewGray titleView;
    JTCameraView mJTCameraView;
    ImageView takePhotoBtn;
    RelativeLayout photoPreviewLayout;
    ImageView photoPreview;
    ImageView previewCancel;
    ImageView previewEnsure;
    EditText iWantSayEt;

    /**
     * Set in onStop so that onRestart restarts the camera preview only when this activity stopped
     * it; cleared after each restart.
     */
    private boolean cameraPause;
    /**
     * Progress dialog created on each submit and nulled when dismissed; while it is showing, the
     * back key is swallowed.
     */
    private UploadPictureDialog uploadPictureDialog;
    /**
     * Task id from the launching intent's task_id extra, sent as the id parameter in doTask.
     */
    private String taskId;
    /**
     * Note text read when submit is tapped and sent as the content parameter.
     */
    private String content;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        int color = getResources().getColor(R.color.gray_353438);
        titleView.setTitle("拍照活动");
        titleView.setBackgroundColor(color);
        mJTCameraView.setListener(this);
        taskId = getIntent().getStringExtra("task_id");
    }

    public void takePicture(View view) {
        mJTCameraView.takePicture();
    }

    public void stopPreview(View view) {
        mJTCameraView.stopPreview();
    }

    @Override
    public void onPreviewStart() {

    }

    @Override
    public void onPreviewStop() {

    }

    @Override
    public void onShutter() {

    }

    @Override
    public void onCut(File uri) {
    }

    /**
     * Bitmap currently in the preview; non-null means a capture is waiting for cancel or confirm,
     * and it is the image that savePicture writes.
     */
    private Bitmap mShowBitmap;

    /**
     * Camera view callback with the captured image: shows the overlay and keeps the bitmap for
     * saving.
     */
    @Override
    public void onCupture(Bitmap bitmap) {
        photoPreviewLayout.setVisibility(View.VISIBLE);
        photoPreview.setImageBitmap(bitmap);
        mShowBitmap = bitmap;
    }

    @Override
    public void onCameraOpend() {

    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_picture;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadPictureDialog != null) {
            uploadPictureDialog.dismissDialog();
            uploadPictureDialog = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The preview is restarted only if onStop stopped it, and the flag is reset either way.
        if (cameraPause) {
            mJTCameraView.startPreview();
        }
        cameraPause = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraPause = true;
        mJTCameraView.stopPreview();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            back();
        }
    }

    public void onViewClickedPhoto(View view) {
        int id = view.getId();
        if (id == R.id.take_photo_btn) {
            mJTCameraView.takePicture();
        }
    }

    /**
     * Returns a rotated copy and recycles the input, so a caller must use only the returned
     * bitmap; an orientation of 0 or a null bitmap comes back unchanged. Rotation is about the
     * centre, so 90 applied to an 800x600 bitmap yields 600x800.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        if (orientation == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(orientation, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        Bitmap rotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotate;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in every case: while the upload dialog is showing it does nothing,
        // otherwise it goes through back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (uploadPictureDialog == null || !uploadPictureDialog.isShowing()) {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With a preview pending, back discards it and restores the preview buttons, hides the note
     * field and removes the title's submit button; with no preview, it closes the activity.
     */
    private void back() {
        if (mShowBitmap != null) {
            // A bare View carrying the cancel id reuses the cancel branch of onViewClickedPreview
            // without a real click.
            View view = new View(this);
            view.setId(R.id.preview_cancel);
            onViewClickedPreview(view);
            previewCancel.setVisibility(View.VISIBLE);
            previewEnsure.setVisibility(View.VISIBLE);
            iWantSayEt.setVisibility(View.GONE);
            titleView.hideRight();
        } else {
            finish();
        }
    }

    /**
     * Shared handler for the preview's cancel and confirm buttons, dispatched by view id.
     */
    public void onViewClickedPreview(View view) {
        switch (view.getId()) {
            case R.id.preview_cancel:
                photoPreviewLayout.setVisibility(View.GONE);
                photoPreview.setImageBitmap(null);
                mShowBitmap = null;
                break;
            // Confirm hides both buttons (INVISIBLE keeps their layout space), shows an emptied
            // note field and installs the submit action on the title bar.
            case R.id.preview_ensure:
                previewCancel.setVisibility(View.INVISIBLE);
                previewEnsure.setVisibility(View.INVISIBLE);
                iWantSayEt.setVisibility(View.VISIBLE);
                iWantSayEt.setText("");
                titleView.setRight("提交", v -> {
                    // The note is read when submit is tapped, so edits made up to that moment are
                    // included.
                    content = iWantSayEt.getText().toString();
                    uploadPictureDialog = new UploadPictureDialog(TakePictureActivity.this);
                    uploadPictureDialog.show();
                    savePicture();
                });
                break;
        }
    }

    /**
     * Scales the preview to width 800 with CropViewUtils, writes it as quality-80 JPEG into the
     * task.jpg file from FileUtils, then uploads it; an IOException while writing shows a save
     * failure and skips the upload.
     */
    private void savePicture() {
        File picFile = FileUtils.createTaskFile(this, "task.jpg");
        try {
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(picFile))) {
                Bitmap bitmap = CropViewUtils.scaleBitmapForWidth(mShowBitmap, 800);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);//将图片压缩到流中
                bos.flush();
                bos.close();
            }
            // Called only after the stream is closed, so the file is complete before the upload
            // reads it.
            uploadPicture(picFile);
        } catch (IOException e) {
            uploadPictureFail("保存图片文件失败");
        }
    }

    private void uploadPicture(File picFile) {
        // A transport failure, a non-2xx status, an unparseable body or a result without data all
        // end in the same failure toast; only a parsed result with data moves on to doTask.
        UploadFileUtil.upload(picFile, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                uploadPictureFail("提交图片失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string so it can be both logged and parsed.
                String responseString = response.body().string();
                System.out.println(responseString);
                UploadFileResult u = null;
                if (response.isSuccessful()) {
                    try {
                        u = new Gson().fromJson(responseString, UploadFileResult.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
                if (u != null && u.getData() != null) {
                    String picImageUrl = u.getData().getUrl();
                    doTask(picImageUrl);
                } else {
                    uploadPictureFail("提交图片失败");
                }
            }
        });
    }

    /**
     * Second step of submit: posts the task id, uploaded image URL and note. Success closes the
     * screen, and an API, HTTP or other error dismisses the dialog and shows a failure toast.
     */
    private void doTask(String picImageUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", taskId);
        params.put("imageUrl", picImageUrl);
        params.put("content", content);
        Api.getService(TaskApi.class)
                .takePictureTask(params)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        uploadPictureSuccess();
                    }

                    @Override
                    public void onApiError(int apiCode, String message, String errorData) {
                        super.onApiError(apiCode, message, errorData);
                        uploadPictureFail("上传失败");
                    }

                    @Override
                    public void onHttpError(int httpCode, String message, String errorData) {
                        super.onHttpError(httpCode, message, errorData);
                        uploadPictureFail("上传失败");
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        uploadPictureFail("上传失败");
                    }
                });
    }

    private void uploadPictureSuccess() {
        hideUploadPictureDialog();
        finish();
    }

    /**
     * The toast goes through runOnUiThread so it appears on the UI thread whichever thread calls
     * this.
     */
    private void uploadPictureFail(String failMessage) {
        hideUploadPictureDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(TakePictureActivity.this, failMessage);
            }
        });
    }

    /**
     * Nulling the field makes a later call, such as the one in onDestroy after a failure, do
     * nothing.
     */
    private void hideUploadPictureDialog() {
        if (uploadPictureDialog != null) {
            uploadPictureDialog.dismissDialog();
            uploadPictureDialog = null;
        }
    }

}
