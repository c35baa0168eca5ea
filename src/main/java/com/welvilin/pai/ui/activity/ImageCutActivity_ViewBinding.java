/*
 * Binds the title bar and crop view fields and gives the confirm button a debounced click listener
 * that calls onViewClicked. The activity has no field for the confirm button, so its view is kept
 * here in cutHeadEnsureView. unbind may run only once; it nulls the target and both fields, then
 * detaches that listener.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.cropbitmap.LikeQQCropView;
import com.welvilin.pai.ui.view.TitleView;

public class ImageCutActivity_ViewBinding implements Unbinder {
  private ImageCutActivity target;

  /**
   * The only reference to the confirm button, kept so unbind can remove its listener.
   */
  private View cutHeadEnsureView;

  @UiThread
  public ImageCutActivity_ViewBinding(ImageCutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageCutActivity_ViewBinding(final ImageCutActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.cropView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropView'", LikeQQCropView.class);
    View view;
    // The view is required even though no field stores it, and the failure message names only the
    // method.
    view = Utils.findRequiredView(source, R.id.cut_head_ensure_tv, "method 'onViewClicked'");
    cutHeadEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ImageCutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.cropView = null;

    // Detaching the listener drops the anonymous class that still refers to the activity.
    cutHeadEnsureView.setOnClickListener(null);
    cutHeadEnsureView = null;
  }
}
