/*
 * Binds notice_empty_view_layout by inflating its views straight into a caller-supplied parent.
 * That parent then serves as the binding's root, and bind finds the emptyTv TextView inside it.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class NoticeEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyTv;

  private NoticeEmptyViewLayoutBinding(@NonNull View rootView, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails with the message parent before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind searches parent itself
    // rather than the inflated return value.
    inflater.inflate(R.layout.notice_empty_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NoticeEmptyViewLayoutBinding bind(@NonNull View rootView) {
    TextView emptyTv = rootView.findViewById(R.id.empty_tv);
    if (emptyTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("emptyTv"));
    }

    return new NoticeEmptyViewLayoutBinding(rootView, emptyTv);
  }
}
