/*
 * Wraps the dialog_templates layout, a FrameLayout root holding a single support-library
 * RecyclerView. inflate creates the tree, and bind finds rcv_template and builds the object; with
 * only one required child, the missing-view error can only ever name rcvTemplate.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class DialogTemplatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed directly, so callers set its adapter and layout manager themselves; this class
   * configures nothing on it.
   */
  @NonNull
  public final RecyclerView rcvTemplate;

  private DialogTemplatesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvTemplate) {
    this.rootView = rootView;
    this.rcvTemplate = rcvTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment to it happens below and only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplatesBinding bind(@NonNull View rootView) {
    // Holds the name of the view that was not found.
    String missingId;
    missingId: {
      missingId = "rcvTemplate";
      RecyclerView rcvTemplate = (RecyclerView) rootView.findViewById(R.id.rcv_template);
      if (rcvTemplate == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; the cast fails otherwise.
      return new DialogTemplatesBinding((FrameLayout) rootView, rcvTemplate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
