/*
 * Binds TakePictureActivity's view fields and click handlers to the views in its layout with
 * ButterKnife, and undoes both in unbind. Each required view is looked up by id in the source
 * view, and the lookup fails with the quoted field description if the view is absent or has the
 * wrong type. The four clickable views are kept in fields so that unbind can remove their
 * listeners. Their DebouncingOnClickListener instances forward clicks to the activity's handlers.
 * unbind can succeed only once.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.jtcameraview.JTCameraView;
import com.welvilin.pai.ui.view.TitleViewGray;

public class TakePictureActivity_ViewBinding implements Unbinder {
  private TakePictureActivity target;

  /**
   * Clickable views held only so unbind can clear their listeners.
   */
  private View view2131231685;

  private View view2131231418;

  private View view2131231420;

  private View view2131231126;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public TakePictureActivity_ViewBinding(TakePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePictureActivity_ViewBinding(final TakePictureActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewGray.class);
    target.mJTCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mJTCameraView'", JTCameraView.class);
    // The take-photo button is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "field 'takePhotoBtn' and method 'onViewClickedPhoto'");
    target.takePhotoBtn = Utils.castView(view, R.id.take_photo_btn, "field 'takePhotoBtn'", ImageView.class);
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPhoto(p0);
      }
    });
    target.photoPreviewLayout = Utils.findRequiredViewAsType(source, R.id.photo_preview_layout, "field 'photoPreviewLayout'", RelativeLayout.class);
    target.photoPreview = Utils.findRequiredViewAsType(source, R.id.photo_preview, "field 'photoPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.preview_cancel, "field 'previewCancel' and method 'onViewClickedPreview'");
    target.previewCancel = Utils.castView(view, R.id.preview_cancel, "field 'previewCancel'", ImageView.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_ensure, "field 'previewEnsure' and method 'onViewClickedPreview'");
    target.previewEnsure = Utils.castView(view, R.id.preview_ensure, "field 'previewEnsure'", ImageView.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPreview(p0);
      }
    });
    target.iWantSayEt = Utils.findRequiredViewAsType(source, R.id.i_want_say, "field 'iWantSayEt'", EditText.class);
    // The back icon gets only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakePictureActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleView = null;
    target.mJTCameraView = null;
    target.takePhotoBtn = null;
    target.photoPreviewLayout = null;
    target.photoPreview = null;
    target.previewCancel = null;
    target.previewEnsure = null;
    target.iWantSayEt = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
