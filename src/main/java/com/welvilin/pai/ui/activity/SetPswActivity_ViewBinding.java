/*
 * Binds the views of SetPswActivity's layout into the activity's fields and sends clicks on four
 * of them (confirm text, password clear, eye icon and invite-code clear) to the activity's single
 * onViewClicked method. The constructor looks up each id under a root view and throws if a
 * required view is missing or has the wrong type. Each view that gets a listener is also kept in a
 * field of this object, so unbind can detach the listener after it has nulled the activity's
 * fields. unbind may run only once; a second call throws.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.view.NullMenuEditText;

public class SetPswActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SetPswActivity target;

  /**
   * Kept only so unbind can remove the click listener from the confirm view.
   */
  private View pswEnsureTvView;

  private View pswClearView;

  private View pswEyeView;

  private View inviteCodeClearView;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    // Searches from the window's decor view, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView. The quoted text names the field
    // in that error.
    target.circleLoading = Utils.findRequiredViewAsType(source, R.id.circle_loading, "field 'circleLoading'", ImageView.class);
    // For clickable views, the lookup and the cast are separate steps, so the uncast view can be
    // stored for unbind and also given the listener.
    view = Utils.findRequiredView(source, R.id.psw_ensure_tv, "field 'pswEnsureTv' and method 'onViewClicked'");
    target.pswEnsureTv = Utils.castView(view, R.id.psw_ensure_tv, "field 'pswEnsureTv'", TextView.class);
    pswEnsureTvView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which has to tell the views apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", NullMenuEditText.class);
    view = Utils.findRequiredView(source, R.id.psw_clear, "field 'pswClear' and method 'onViewClicked'");
    target.pswClear = Utils.castView(view, R.id.psw_clear, "field 'pswClear'", ImageView.class);
    pswClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psw_eye, "field 'pswEye' and method 'onViewClicked'");
    target.pswEye = Utils.castView(view, R.id.psw_eye, "field 'pswEye'", ImageView.class);
    pswEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is bound as a plain View, with no cast.
    target.pswClearLine = Utils.findRequiredView(source, R.id.psw_clear_line, "field 'pswClearLine'");
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invite_code_clear, "field 'inviteCodeClear' and method 'onViewClicked'");
    target.inviteCodeClear = Utils.castView(view, R.id.invite_code_clear, "field 'inviteCodeClear'", ImageView.class);
    inviteCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pswLine = Utils.findRequiredView(source, R.id.psw_line, "field 'pswLine'");
    target.inviteCodeLine = Utils.findRequiredView(source, R.id.invite_code_line, "field 'inviteCodeLine'");
    target.inviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.invite_code_layout, "field 'inviteCodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a second call fails at the guard above.
    this.target = null;

    target.circleLoading = null;
    target.pswEnsureTv = null;
    target.pswEt = null;
    target.pswClear = null;
    target.pswEye = null;
    target.pswClearLine = null;
    target.inviteCodeEt = null;
    target.inviteCodeClear = null;
    target.pswLine = null;
    target.inviteCodeLine = null;
    target.inviteCodeLayout = null;

    // The listeners are removed last. The stored views stay usable here even though the activity's
    // fields are already null.
    pswEnsureTvView.setOnClickListener(null);
    pswEnsureTvView = null;
    pswClearView.setOnClickListener(null);
    pswClearView = null;
    pswEyeView.setOnClickListener(null);
    pswEyeView = null;
    inviteCodeClearView.setOnClickListener(null);
    inviteCodeClearView = null;
  }
}
