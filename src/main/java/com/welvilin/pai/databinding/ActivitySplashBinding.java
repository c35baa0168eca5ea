/*
 * Binds the activity_splash layout, whose RelativeLayout root holds a single ImageView. inflate
 * builds the view tree and hands it to bind. bind looks the image up once and throws a
 * NullPointerException naming "screenIv" if it is absent.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView screenIv;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView screenIv) {
    this.rootView = rootView;
    this.screenIv = screenIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the binding's root is the layout itself. The parent, if
    // any, only supplies layout params unless attachToParent requests addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    String missingId;
    missingId: {
      missingId = "screenIv";
      // The message reports the field name "screenIv", not the resource id screen_iv.
      ImageView screenIv = (ImageView) rootView.findViewById(R.id.screen_iv);
      if (screenIv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivitySplashBinding((RelativeLayout) rootView, screenIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
