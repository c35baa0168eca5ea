/*
 * Exposes the two children of the dialog_upload_picture layout, an ImageView close_icon and a
 * TextView duihuan_tv, under a LinearLayout root. inflate builds the tree and bind performs the
 * typed lookups; an instance exists only when both children were found.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogUploadPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a TextView; bind casts to this type, so the view under close_icon must be an
   * ImageView.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView duihuanTv;

  private DialogUploadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView duihuanTv) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.duihuanTv = duihuanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind gets the layout root; attachment, if asked
    // for, follows with parent.addView.
    View root = inflater.inflate(R.layout.dialog_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPictureBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    // closeIcon is checked before duihuanTv, so if both are absent the message names closeIcon.
    missingId: {
      missingId = "closeIcon";
      ImageView closeIcon = (ImageView) rootView.findViewById(R.id.close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "duihuanTv";
      TextView duihuanTv = (TextView) rootView.findViewById(R.id.duihuan_tv);
      if (duihuanTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here and throws if it is another type.
      return new DialogUploadPictureBinding((LinearLayout) rootView, closeIcon, duihuanTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
