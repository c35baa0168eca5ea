/*
 * Inflates activity_draft_box and binds its RecyclerView draft_rv under a LinearLayout root.
 * inflate produces the tree and passes it to bind. bind looks up the single id and either returns
 * the holder or throws NullPointerException naming draftRv.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityDraftBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView draftRv;

  private ActivityDraftBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView draftRv) {
    this.rootView = rootView;
    this.draftRv = draftRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDraftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDraftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. The add is done next by addView,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_draft_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDraftBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    missingId: {
      missingId = "draftRv";
      // The element must be an android.support.v7.widget RecyclerView or a subclass of it. Any
      // other view type with this id throws ClassCastException on this assignment.
      RecyclerView draftRv = rootView.findViewById(R.id.draft_rv);
      if (draftRv == null) {
        break missingId;
      }

      // Only reached when draft_rv exists. The root is cast to LinearLayout without a check.
      return new ActivityDraftBoxBinding((LinearLayout) rootView, draftRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
