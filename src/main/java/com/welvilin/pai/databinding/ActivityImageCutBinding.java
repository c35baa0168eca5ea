/*
 * Binds the activity_image_cut layout: a RelativeLayout root holding a LikeQQCropView and a
 * TextView. inflate builds the tree from R.layout.activity_image_cut and passes it to bind. bind
 * finds both views by ID and either returns the binding or throws, naming the first one missing.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.cropbitmap.LikeQQCropView;

public final class ActivityImageCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a LikeQQCropView. A different view class under crop_view fails the assignment cast
   * with ClassCastException.
   */
  @NonNull
  public final LikeQQCropView cropView;

  @NonNull
  public final TextView cutHeadEnsureTv;

  private ActivityImageCutBinding(@NonNull RelativeLayout rootView,
      @NonNull LikeQQCropView cropView, @NonNull TextView cutHeadEnsureTv) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.cutHeadEnsureTv = cutHeadEnsureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_image_cut, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCutBinding bind(@NonNull View rootView) {
    // If crop_view is missing, the message ends in "cropView" and cut_head_ensure_tv is never
    // looked up.
    String id;
    missingId: {
      id = "cropView";
      LikeQQCropView cropView = rootView.findViewById(R.id.crop_view);
      if (cropView == null) {
        break missingId;
      }

      id = "cutHeadEnsureTv";
      TextView cutHeadEnsureTv = rootView.findViewById(R.id.cut_head_ensure_tv);
      if (cutHeadEnsureTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityImageCutBinding((RelativeLayout) rootView, cropView, cutHeadEnsureTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
