/*
 * Wraps the item_main_task_bar layout, whose LinearLayout root holds one required text view,
 * allTaskTv. Both inflate overloads end in bind, which finds that view under the root and throws
 * if it is absent. A returned binding therefore always has every field set.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemMainTaskBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTaskTv;

  private ItemMainTaskBarBinding(@NonNull LinearLayout rootView, @NonNull TextView allTaskTv) {
    this.rootView = rootView;
    this.allTaskTv = allTaskTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTaskBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTaskBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_task_bar, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since it is used here without a
      // check. The one-argument inflate passes false and so never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTaskBarBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "allTaskTv";
      TextView allTaskTv = (TextView) rootView.findViewById(R.id.all_task_tv);
      if (allTaskTv == null) {
        break missingId;
      }

      return new ItemMainTaskBarBinding((LinearLayout) rootView, allTaskTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
