/*
 * Binds the root and eleven child views of the set-password layout, covering a password row, an
 * invite-code row and a loading image. Both inflate methods build the view tree and pass it to
 * bind; bind can also wrap a tree inflated elsewhere. bind resolves every view by id in a fixed
 * order and returns a binding only when all eleven exist; the first gap throws with the missing
 * field's name. Instances never change their references after construction.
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
import com.welvilin.pai.view.NullMenuEditText;

public final class ActivitySetPswBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it receives to LinearLayout, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleLoading;

  @NonNull
  public final ImageView inviteCodeClear;

  @NonNull
  public final EditText inviteCodeEt;

  @NonNull
  public final LinearLayout inviteCodeLayout;

  @NonNull
  public final View inviteCodeLine;

  @NonNull
  public final ImageView pswClear;

  @NonNull
  public final View pswClearLine;

  @NonNull
  public final TextView pswEnsureTv;

  /**
   * Typed as NullMenuEditText rather than EditText, so the view under psw_et must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NullMenuEditText pswEt;

  @NonNull
  public final ImageView pswEye;

  @NonNull
  public final View pswLine;

  private ActivitySetPswBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleLoading,
      @NonNull ImageView inviteCodeClear, @NonNull EditText inviteCodeEt,
      @NonNull LinearLayout inviteCodeLayout, @NonNull View inviteCodeLine,
      @NonNull ImageView pswClear, @NonNull View pswClearLine, @NonNull TextView pswEnsureTv,
      @NonNull NullMenuEditText pswEt, @NonNull ImageView pswEye, @NonNull View pswLine) {
    this.rootView = rootView;
    this.circleLoading = circleLoading;
    this.inviteCodeClear = inviteCodeClear;
    this.inviteCodeEt = inviteCodeEt;
    this.inviteCodeLayout = inviteCodeLayout;
    this.inviteCodeLine = inviteCodeLine;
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
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params, and nothing
    // is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, not parent, and parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_set_psw, parent, false);
    // Calls addView on parent without a check, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a layout missing a view still leaves the root added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySetPswBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set for the error message.
    int id;
    String missingId;
    // The invite-code views come before the password views. If invite_code_line is absent, three
    // views are found, missingId becomes "inviteCodeLine", and none of the password views are
    // looked up.
    missingId: {
      id = R.id.circle_loading;
      missingId = "circleLoading";
      ImageView circleLoading = rootView.findViewById(id);
      if (circleLoading == null) {
        break missingId;
      }

      id = R.id.invite_code_clear;
      missingId = "inviteCodeClear";
      ImageView inviteCodeClear = rootView.findViewById(id);
      if (inviteCodeClear == null) {
        break missingId;
      }

      id = R.id.invite_code_et;
      missingId = "inviteCodeEt";
      EditText inviteCodeEt = rootView.findViewById(id);
      if (inviteCodeEt == null) {
        break missingId;
      }

      id = R.id.invite_code_layout;
      missingId = "inviteCodeLayout";
      LinearLayout inviteCodeLayout = rootView.findViewById(id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.invite_code_line;
      missingId = "inviteCodeLine";
      View inviteCodeLine = rootView.findViewById(id);
      if (inviteCodeLine == null) {
        break missingId;
      }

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
      // The NullMenuEditText type here is a cast on findViewById's result, so a plain EditText
      // under psw_et throws ClassCastException rather than breaking.
      NullMenuEditText pswEt = rootView.findViewById(id);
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

      // Only reached when all eleven lookups returned views; the cast needs a LinearLayout root.
      return new ActivitySetPswBinding((LinearLayout) rootView, circleLoading, inviteCodeClear,
          inviteCodeEt, inviteCodeLayout, inviteCodeLine, pswClear, pswClearLine, pswEnsureTv,
          pswEt, pswEye, pswLine);
    }
    // Reached only via break, with missingId holding the field name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
