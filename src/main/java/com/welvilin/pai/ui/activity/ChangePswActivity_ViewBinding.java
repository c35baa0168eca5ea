/*
 * Binds the password screen's fields, icons, dividers and confirm button into the activity. The
 * current-password clear and eye icons and the confirm button call onViewClicked. The new-password
 * clear and eye icons call onViewClickedNew. Each handler receives the tapped view so it can
 * branch on its id. The five tapped views are kept so unbind can remove their listeners after
 * nulling the fields, and a second unbind throws.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.view.NullMenuEditText;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  /**
   * Kept only so unbind can remove each listener.
   */
  private View clearClickView;
  private View eyeClickView;
  private View ensureClickView;
  private View newClearClickView;
  private View newEyeClickView;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    View view;
    target.pswEt = Utils.findRequiredViewAsType(source, R.id.psw_et, "field 'pswEt'", NullMenuEditText.class);
    // Clickable views are looked up as plain Views and cast separately. The same instance then
    // serves the field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.psw_clear, "field 'pswClear' and method 'onViewClicked'");
    target.pswClear = Utils.castView(view, R.id.psw_clear, "field 'pswClear'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view through lets onViewClicked tell the clear, eye and confirm taps
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    // Divider lines are stored as plain Views, so no cast is needed.
    target.pswClearLine = Utils.findRequiredView(source, R.id.psw_clear_line, "field 'pswClearLine'");
    target.pswLine = Utils.findRequiredView(source, R.id.psw_line, "field 'pswLine'");
    view = Utils.findRequiredView(source, R.id.psw_eye, "field 'pswEye' and method 'onViewClicked'");
    target.pswEye = Utils.castView(view, R.id.psw_eye, "field 'pswEye'", ImageView.class);
    eyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares onViewClicked with the current-password icons, so that handler's
    // switch must keep a case for its id.
    view = Utils.findRequiredView(source, R.id.psw_ensure_tv, "field 'pswEnsureTv' and method 'onViewClicked'");
    target.pswEnsureTv = Utils.castView(view, R.id.psw_ensure_tv, "field 'pswEnsureTv'", TextView.class);
    ensureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pswNewEt = Utils.findRequiredViewAsType(source, R.id.psw_new_et, "field 'pswNewEt'", NullMenuEditText.class);
    // The new-password icons go to a separate handler, onViewClickedNew, which only has cases for
    // these two ids.
    view = Utils.findRequiredView(source, R.id.psw_new_clear, "field 'pswNewClear' and method 'onViewClickedNew'");
    target.pswNewClear = Utils.castView(view, R.id.psw_new_clear, "field 'pswNewClear'", ImageView.class);
    newClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedNew(p0);
      }
    });
    target.pswClearNewLine = Utils.findRequiredView(source, R.id.psw_clear_new_line, "field 'pswClearNewLine'");
    view = Utils.findRequiredView(source, R.id.psw_new_eye, "field 'pswNewEye' and method 'onViewClickedNew'");
    target.pswNewEye = Utils.castView(view, R.id.psw_new_eye, "field 'pswNewEye'", ImageView.class);
    newEyeClickView = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeat taps on any icon or the button
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedNew(p0);
      }
    });
    target.pswNewLine = Utils.findRequiredView(source, R.id.psw_new_line, "field 'pswNewLine'");
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // Calling unbind twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pswEt = null;
    target.pswClear = null;
    target.pswClearLine = null;
    target.pswLine = null;
    target.pswEye = null;
    target.pswEnsureTv = null;
    target.pswNewEt = null;
    target.pswNewClear = null;
    target.pswClearNewLine = null;
    target.pswNewEye = null;
    target.pswNewLine = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity after unbinding.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    eyeClickView.setOnClickListener(null);
    eyeClickView = null;
    ensureClickView.setOnClickListener(null);
    ensureClickView = null;
    newClearClickView.setOnClickListener(null);
    newClearClickView = null;
    newEyeClickView.setOnClickListener(null);
    newEyeClickView = null;
  }
}
