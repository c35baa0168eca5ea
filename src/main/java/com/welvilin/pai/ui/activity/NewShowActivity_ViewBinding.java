/*
 * Binds four views of a NewShowActivity into its fields and routes clicks on the make-money image
 * to the activity's onViewClicked, then clears them again in unbind. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be set when it runs.
 * unbind may run only once, because it clears the target and a second call throws.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class NewShowActivity_ViewBinding implements Unbinder {
  private NewShowActivity target;

  /**
   * Holds the clickable view so that unbind can still detach its listener after the activity's own
   * field has been nulled.
   */
  private View view2131231284;

  public NewShowActivity_ViewBinding(NewShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewShowActivity_ViewBinding(final NewShowActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.newTipCheckbox = Utils.findRequiredViewAsType(source, R.id.new_tip_checkbox, "field 'newTipCheckbox'", CheckBox.class);
    // Looked up once as a plain View so that the same instance can be cast into the field and also
    // be given the listener.
    view = Utils.findRequiredView(source, R.id.make_money_img, "field 'makeMoneyImg' and method 'onViewClicked'");
    target.makeMoneyImg = Utils.castView(view, R.id.make_money_img, "field 'makeMoneyImg'", ImageView.class);
    view2131231284 = view;
    // Debounced, so quick repeated taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewShowActivity target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of acting on a
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webView = null;
    target.newTipCheckbox = null;
    target.makeMoneyImg = null;

    view2131231284.setOnClickListener(null);
    view2131231284 = null;
  }
}
