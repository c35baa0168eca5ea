/*
 * Binds the item_paimi_shaixuan layout, whose root is itself a RadioButton. bind looks up
 * itemSelectRadio by ID under that root and throws a NullPointerException naming it when the
 * lookup fails.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ItemPaimiShaixuanBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton itemSelectRadio;

  private ItemPaimiShaixuanBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton itemSelectRadio) {
    this.rootView = rootView;
    this.itemSelectRadio = itemSelectRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaimiShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaimiShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView below is called on it
    // without a check.
    View root = inflater.inflate(R.layout.item_paimi_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaimiShaixuanBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; it is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "itemSelectRadio";
      // A RadioButton has no children, so findViewById can only return the root itself when its ID
      // matches. On success, itemSelectRadio and rootView refer to the same object.
      RadioButton itemSelectRadio = (RadioButton) rootView.findViewById(R.id.item_select_radio);
      if (itemSelectRadio == null) {
        break missingId;
      }

      return new ItemPaimiShaixuanBinding((RadioButton) rootView, itemSelectRadio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
