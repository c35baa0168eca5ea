/*
 * Finds the ImageView with id screen_iv in SplashActivity's window, or under a given root, and
 * stores it in the activity's screen_iv field. It throws if the view is missing or not an
 * ImageView. unbind clears the field and throws if called a second time.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.screen_iv = Utils.findRequiredViewAsType(source, R.id.screen_iv, "field 'screen_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screen_iv = null;
  }
}
