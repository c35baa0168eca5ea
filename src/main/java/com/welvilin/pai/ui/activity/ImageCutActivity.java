/*
 * Lets the user crop an image and hands the result on. init loads the image from the "path" intent
 * extra into the crop view at width 1080. The confirm tap clips the bitmap, posts a CutHeadEvent
 * on the default EventBus and closes the screen.
 */
package com.welvilin.pai.ui.activity;

import android.graphics.Bitmap;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.cropbitmap.LikeQQCropView;
import com.welvilin.pai.event.CutHeadEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;
import de.greenrobot.event.EventBus;

public class ImageCutActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.crop_view)
    LikeQQCropView cropView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_cut;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("修改头像");
        String path = getIntent().getStringExtra("path");
        cropView.setBitmapForWidth(path, 1080);
    }

    @OnClick(R.id.cut_head_ensure_tv)
    public void onViewClicked() {
        // The clipped bitmap goes only into the event, so any receiver must be registered for
        // CutHeadEvent before this tap.
        Bitmap bitmap = cropView.clip();
        EventBus.getDefault().post(new CutHeadEvent(bitmap));
        finish();
    }
}
