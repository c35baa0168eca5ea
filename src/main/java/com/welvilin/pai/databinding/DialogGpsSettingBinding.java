/*
 * Binds the dialog_gps_setting layout, holding a delete image and a settings text view under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up both views
 * and either returns a binding holding them or throws naming whichever was missing first.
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

public final class DialogGpsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView intentSetting;

  private DialogGpsSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull TextView intentSetting) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.intentSetting = intentSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params and leaves attaching to addView, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static DialogGpsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gps_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsSettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "deleteImg";
      ImageView deleteImg = rootView.findViewById(R.id.delete_img);
      if (deleteImg == null) {
        break missingId;
      }

      missingId = "intentSetting";
      TextView intentSetting = rootView.findViewById(R.id.intent_setting);
      if (intentSetting == null) {
        break missingId;
      }

      // Both lookups succeeded here. A root that is not a LinearLayout still fails at the cast
      // with ClassCastException.
      return new DialogGpsSettingBinding((LinearLayout) rootView, deleteImg, intentSetting);
    }
    // If delete_img is missing, intent_setting is never looked up and the message names deleteImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
