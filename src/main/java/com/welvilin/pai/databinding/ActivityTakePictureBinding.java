/*
 * Exposes the eight identified views of the activity_take_picture layout under a LinearLayout
 * root. These include the project's own camera view and gray title view types alongside standard
 * widgets. inflate builds the tree and passes it to bind. bind resolves every id once and returns
 * a binding only when all eight exist; otherwise it throws, naming the first absent field.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.jtcameraview.JTCameraView;
import com.welvilin.pai.ui.view.TitleViewGray;

public final class ActivityTakePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JTCameraView cameraView;

  @NonNull
  public final EditText iWantSay;

  @NonNull
  public final ImageView photoPreview;

  @NonNull
  public final RelativeLayout photoPreviewLayout;

  @NonNull
  public final ImageView previewCancel;

  @NonNull
  public final ImageView previewEnsure;

  @NonNull
  public final ImageView takePhotoBtn;

  @NonNull
  public final TitleViewGray titleView;

  /**
   * The parameter order must match the argument order in bind. Four parameters are ImageViews, so
   * swapping two of them compiles but binds the wrong view to a field.
   */
  private ActivityTakePictureBinding(@NonNull LinearLayout rootView,
      @NonNull JTCameraView cameraView, @NonNull EditText iWantSay,
      @NonNull ImageView photoPreview, @NonNull RelativeLayout photoPreviewLayout,
      @NonNull ImageView previewCancel, @NonNull ImageView previewEnsure,
      @NonNull ImageView takePhotoBtn, @NonNull TitleViewGray titleView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.iWantSay = iWantSay;
    this.photoPreview = photoPreview;
    this.photoPreviewLayout = photoPreviewLayout;
    this.previewCancel = previewCancel;
    this.previewEnsure = previewEnsure;
    this.takePhotoBtn = takePhotoBtn;
    this.titleView = titleView;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root as a LinearLayout without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent. Either way bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePictureBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    // camera_view is checked first, so a layout lacking it reports "cameraView" before any other
    // id is searched. A later miss, such as take_photo_btn, reports "takePhotoBtn" after the six
    // earlier views were found.
    missingId: {
      missingId = "cameraView";
      // The view with id camera_view must be a JTCameraView or a subclass of it; otherwise this
      // cast throws ClassCastException before the null check runs.
      JTCameraView cameraView = (JTCameraView) rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        break missingId;
      }

      missingId = "iWantSay";
      // The message reports the field name "iWantSay", not the resource id i_want_say.
      EditText iWantSay = (EditText) rootView.findViewById(R.id.i_want_say);
      if (iWantSay == null) {
        break missingId;
      }

      missingId = "photoPreview";
      ImageView photoPreview = (ImageView) rootView.findViewById(R.id.photo_preview);
      if (photoPreview == null) {
        break missingId;
      }

      missingId = "photoPreviewLayout";
      RelativeLayout photoPreviewLayout = (RelativeLayout) rootView.findViewById(R.id.photo_preview_layout);
      if (photoPreviewLayout == null) {
        break missingId;
      }

      missingId = "previewCancel";
      ImageView previewCancel = (ImageView) rootView.findViewById(R.id.preview_cancel);
      if (previewCancel == null) {
        break missingId;
      }

      missingId = "previewEnsure";
      ImageView previewEnsure = (ImageView) rootView.findViewById(R.id.preview_ensure);
      if (previewEnsure == null) {
        break missingId;
      }

      missingId = "takePhotoBtn";
      ImageView takePhotoBtn = (ImageView) rootView.findViewById(R.id.take_photo_btn);
      if (takePhotoBtn == null) {
        break missingId;
      }

      missingId = "titleView";
      // The title view must be a TitleViewGray. A plain view with this id fails the cast rather
      // than being reported as missing.
      TitleViewGray titleView = (TitleViewGray) rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // This cast requires rootView to be a LinearLayout, matching the layout's declared root.
      return new ActivityTakePictureBinding((LinearLayout) rootView, cameraView, iWantSay,
          photoPreview, photoPreviewLayout, previewCancel, previewEnsure, takePhotoBtn, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
