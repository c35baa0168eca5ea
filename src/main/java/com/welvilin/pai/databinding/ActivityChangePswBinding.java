/*
 * Inflates activity_change_psw and binds eleven views under a LinearLayout root: two
 * NullMenuEditText inputs, four ImageViews, four plain Views and one TextView. Callers go through
 * one of the inflate overloads or call bind directly on a tree they inflated themselves. bind
 * resolves every id before constructing anything, so a holder either has all eleven references or
 * is never created. The references are final and public, and there is no way to rebind them.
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
import com.welvilin.pai.view.NullMenuEditText;

public final class ActivityChangePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pswClear;

  @NonNull
  public final View pswClearLine;

  @NonNull
  public final View pswClearNewLine;

  @NonNull
  public final TextView pswEnsureTv;

  @NonNull
  public final NullMenuEditText pswEt;

  @NonNull
  public final ImageView pswEye;

  @NonNull
  public final View pswLine;

  @NonNull
  public final ImageView pswNewClear;

  @NonNull
  public final NullMenuEditText pswNewEt;

  @NonNull
  public final ImageView pswNewEye;

  @NonNull
  public final View pswNewLine;

  private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull ImageView pswClear,
      @NonNull View pswClearLine, @NonNull View pswClearNewLine, @NonNull TextView pswEnsureTv,
      @NonNull NullMenuEditText pswEt, @NonNull ImageView pswEye, @NonNull View pswLine,
      @NonNull ImageView pswNewClear, @NonNull NullMenuEditText pswNewEt,
      @NonNull ImageView pswNewEye, @NonNull View pswNewLine) {
    this.rootView = rootView;
    this.pswClear = pswClear;
    this.pswClearLine = pswClearLine;
    this.pswClearNewLine = pswClearNewLine;
    this.pswEnsureTv = pswEnsureTv;
    this.pswEt = pswEt;
    this.pswEye = pswEye;
    this.pswLine = pswLine;
    this.pswNewClear = pswNewClear;
    this.pswNewEt = pswNewEt;
    this.pswNewEye = pswNewEye;
    this.pswNewLine = pswNewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent, so the root gets no layout parameters from a container and nothing is
   * attached. This suits a view that a caller installs itself, for example as an activity's
   * content.
   */
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from that parent without adding the view. The add happens on the next line, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // The lookups run in the same order as the constructor's parameters. When several ids are
    // absent, only the first one in this order is reported.
    missingId: {
      missingId = "pswClear";
      ImageView pswClear = rootView.findViewById(R.id.psw_clear);
      if (pswClear == null) {
        break missingId;
      }

      missingId = "pswClearLine";
      View pswClearLine = rootView.findViewById(R.id.psw_clear_line);
      if (pswClearLine == null) {
        break missingId;
      }

      missingId = "pswClearNewLine";
      View pswClearNewLine = rootView.findViewById(R.id.psw_clear_new_line);
      if (pswClearNewLine == null) {
        break missingId;
      }

      missingId = "pswEnsureTv";
      TextView pswEnsureTv = rootView.findViewById(R.id.psw_ensure_tv);
      if (pswEnsureTv == null) {
        break missingId;
      }

      missingId = "pswEt";
      // findViewById returns whatever type the assignment asks for. If the view with id psw_et is
      // not a NullMenuEditText or a subclass of it, this line throws ClassCastException instead of
      // reaching the null check.
      NullMenuEditText pswEt = rootView.findViewById(R.id.psw_et);
      if (pswEt == null) {
        break missingId;
      }

      missingId = "pswEye";
      ImageView pswEye = rootView.findViewById(R.id.psw_eye);
      if (pswEye == null) {
        break missingId;
      }

      missingId = "pswLine";
      View pswLine = rootView.findViewById(R.id.psw_line);
      if (pswLine == null) {
        break missingId;
      }

      missingId = "pswNewClear";
      ImageView pswNewClear = rootView.findViewById(R.id.psw_new_clear);
      if (pswNewClear == null) {
        break missingId;
      }

      missingId = "pswNewEt";
      NullMenuEditText pswNewEt = rootView.findViewById(R.id.psw_new_et);
      if (pswNewEt == null) {
        break missingId;
      }

      missingId = "pswNewEye";
      ImageView pswNewEye = rootView.findViewById(R.id.psw_new_eye);
      if (pswNewEye == null) {
        break missingId;
      }

      missingId = "pswNewLine";
      View pswNewLine = rootView.findViewById(R.id.psw_new_line);
      if (pswNewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The cast of rootView still throws
      // if the layout's top element is not a LinearLayout.
      return new ActivityChangePswBinding((LinearLayout) rootView, pswClear, pswClearLine,
          pswClearNewLine, pswEnsureTv, pswEt, pswEye, pswLine, pswNewClear, pswNewEt, pswNewEye,
          pswNewLine);
    }
    // Example: if psw_new_eye is missing, the nine earlier lookups succeed and the exception reads
    // "Missing required view with ID: pswNewEye".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
