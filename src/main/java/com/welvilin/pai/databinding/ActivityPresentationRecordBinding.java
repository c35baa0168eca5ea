/*
 * Binds the activity_presentation_record layout to its LinearLayout root and five children. These
 * are two LinearLayouts (presentedTab, presentingTab), two views typed only as View
 * (presentedIcon, presentingIcon) and a RecyclerView, recordRv. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the children in that fixed order and fails fast
 * on the first absent id.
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

public final class ActivityPresentationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only the base View API is reachable through this field without a cast.
   */
  @NonNull
  public final View presentedIcon;

  @NonNull
  public final LinearLayout presentedTab;

  @NonNull
  public final View presentingIcon;

  @NonNull
  public final LinearLayout presentingTab;

  @NonNull
  public final RecyclerView recordRv;

  private ActivityPresentationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull View presentedIcon, @NonNull LinearLayout presentedTab, @NonNull View presentingIcon,
      @NonNull LinearLayout presentingTab, @NonNull RecyclerView recordRv) {
    this.rootView = rootView;
    this.presentedIcon = presentedIcon;
    this.presentedTab = presentedTab;
    this.presentingIcon = presentingIcon;
    this.presentingTab = presentingTab;
    this.recordRv = recordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_presentation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Five lookups follow, and any null result breaks out of this block to the throw. The return
    // is reached only when every view was found.
    missingId: {
      id = R.id.presented_icon;
      missingId = "presentedIcon";
      View presentedIcon = rootView.findViewById(id);
      if (presentedIcon == null) {
        break missingId;
      }

      id = R.id.presented_tab;
      missingId = "presentedTab";
      // findViewById's generic result is cast to the declared type here, so a view under
      // presented_tab that is not a LinearLayout throws ClassCastException rather than breaking
      // out.
      LinearLayout presentedTab = rootView.findViewById(id);
      if (presentedTab == null) {
        break missingId;
      }

      id = R.id.presenting_icon;
      missingId = "presentingIcon";
      View presentingIcon = rootView.findViewById(id);
      if (presentingIcon == null) {
        break missingId;
      }

      id = R.id.presenting_tab;
      missingId = "presentingTab";
      LinearLayout presentingTab = rootView.findViewById(id);
      if (presentingTab == null) {
        break missingId;
      }

      id = R.id.record_rv;
      missingId = "recordRv";
      RecyclerView recordRv = rootView.findViewById(id);
      if (recordRv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityPresentationRecordBinding((LinearLayout) rootView, presentedIcon,
          presentedTab, presentingIcon, presentingTab, recordRv);
    }
    // If presented_icon is the missing one, the message reads "Missing required view with ID:
    // presentedIcon" and the other four ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
