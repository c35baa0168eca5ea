/*
 * Inflates the activity_change_name layout and keeps typed references to its LinearLayout root and
 * to three views inside it. Both inflate overloads end in bind, which looks up each view by id in
 * a fixed order. bind either returns a new holder or throws an exception naming the first view it
 * could not find. The fields are final, so a holder stays tied to the view tree it was bound from.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View nameLine;

  @NonNull
  public final EditText nickNameEt;

  @NonNull
  public final TextView sureTv;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull View nameLine,
      @NonNull EditText nickNameEt, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.nameLine = nameLine;
    this.nickNameEt = nickNameEt;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterwards, so the
   * parent only supplies layout parameters. Calling this with attachToParent true and a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "nameLine";
      View nameLine = rootView.findViewById(R.id.name_line);
      if (nameLine == null) {
        break missingId;
      }

      missingId = "nickNameEt";
      EditText nickNameEt = rootView.findViewById(R.id.nickName_et);
      if (nickNameEt == null) {
        break missingId;
      }

      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(R.id.sure_tv);
      if (sureTv == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityChangeNameBinding((LinearLayout) rootView, nameLine, nickNameEt, sureTv);
    }
    // Reached only through a break. For example, if R.id.nickName_et is absent, the message ends
    // with nickNameEt, the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
