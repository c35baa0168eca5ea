/*
 * Binds the dialog_duihuan layout: a close image, three text views and a count text view, each
 * exposed as a final field under a LinearLayout root. inflate produces the view tree and hands it
 * to bind. bind checks the views in field order and stops at the first lookup that fails. Because
 * of this, any instance that exists has every field set, and callers can use the fields without
 * null checks.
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

public final class DialogDuihuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView duihuanTv;

  @NonNull
  public final TextView investTitle;

  @NonNull
  public final TextView investValue;

  @NonNull
  public final TextView needPaimiNum;

  private DialogDuihuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView duihuanTv, @NonNull TextView investTitle, @NonNull TextView investValue,
      @NonNull TextView needPaimiNum) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.duihuanTv = duihuanTv;
    this.investTitle = investTitle;
    this.investValue = investValue;
    this.needPaimiNum = needPaimiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. Attaching happens only through addView
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_duihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuihuanBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "closeIcon";
      // findViewById searches the root and all its descendants and returns the first view carrying
      // that id, or null.
      ImageView closeIcon = rootView.findViewById(R.id.close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      missingId = "duihuanTv";
      TextView duihuanTv = rootView.findViewById(R.id.duihuan_tv);
      if (duihuanTv == null) {
        break missingId;
      }

      missingId = "investTitle";
      TextView investTitle = rootView.findViewById(R.id.invest_title);
      if (investTitle == null) {
        break missingId;
      }

      missingId = "investValue";
      TextView investValue = rootView.findViewById(R.id.invest_value);
      if (investValue == null) {
        break missingId;
      }

      missingId = "needPaimiNum";
      TextView needPaimiNum = rootView.findViewById(R.id.need_paimi_num);
      if (needPaimiNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any instance
      // is made.
      return new DialogDuihuanBinding((LinearLayout) rootView, closeIcon, duihuanTv, investTitle,
          investValue, needPaimiNum);
    }
    // missingId still holds the name assigned just before the failed lookup, so a missing
    // invest_value, for instance, reports investValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
