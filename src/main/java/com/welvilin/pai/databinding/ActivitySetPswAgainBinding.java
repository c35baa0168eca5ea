/*
 * Binds the six child views of the repeat-password layout and its root into final fields. Callers
 * inflate through the two inflate methods, which pass the new tree to bind, or call bind on an
 * existing tree. bind stops at the first view it cannot find and throws with that field's name.
 * Otherwise it returns a binding whose fields all hold views.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivitySetPswAgainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pswClear;

  @NonNull
  public final View pswClearLine;

  @NonNull
  public final TextView pswEnsureTv;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final ImageView pswEye;

  @NonNull
  public final View pswLine;

  private ActivitySetPswAgainBinding(@NonNull LinearLayout rootView, @NonNull ImageView pswClear,
      @NonNull View pswClearLine, @NonNull TextView pswEnsureTv, @NonNull EditText pswEt,
      @NonNull ImageView pswEye, @NonNull View pswLine) {
    this.rootView = rootView;
    this.pswClear = pswClear;
    this.pswClearLine = pswClearLine;
    this.pswEnsureTv = pswEnsureTv;
    this.pswEt = pswEt;
    this.pswEye = pswEye;
    this.pswLine = pswLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPswAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPswAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; attaching is done by hand below so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.activity_set_psw_again, parent, false);
    // A null parent here throws NullPointerException, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPswAgainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set for the error message.
    int id;
    String missingId;
    // Views are checked in the order of the fields. For example, a layout lacking psw_eye yields
    // pswClear, pswClearLine, pswEnsureTv and pswEt, then breaks with missingId "pswEye" and never
    // checks psw_line.
    missingId: {
      id = R.id.psw_clear;
      missingId = "pswClear";
      ImageView pswClear = rootView.findViewById(id);
      if (pswClear == null) {
        break missingId;
      }

      id = R.id.psw_clear_line;
      missingId = "pswClearLine";
      View pswClearLine = rootView.findViewById(id);
      if (pswClearLine == null) {
        break missingId;
      }

      id = R.id.psw_ensure_tv;
      missingId = "pswEnsureTv";
      TextView pswEnsureTv = rootView.findViewById(id);
      if (pswEnsureTv == null) {
        break missingId;
      }

      id = R.id.psw_et;
      missingId = "pswEt";
      EditText pswEt = rootView.findViewById(id);
      if (pswEt == null) {
        break missingId;
      }

      id = R.id.psw_eye;
      missingId = "pswEye";
      ImageView pswEye = rootView.findViewById(id);
      if (pswEye == null) {
        break missingId;
      }

      id = R.id.psw_line;
      missingId = "pswLine";
      View pswLine = rootView.findViewById(id);
      if (pswLine == null) {
        break missingId;
      }

      // Runs only after all six views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySetPswAgainBinding((LinearLayout) rootView, pswClear, pswClearLine,
          pswEnsureTv, pswEt, pswEye, pswLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
