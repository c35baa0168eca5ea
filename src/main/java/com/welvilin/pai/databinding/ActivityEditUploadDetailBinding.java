/*
 * Binds the activity_edit_upload_detail layout: a root LinearLayout plus seven children, namely
 * two LinearLayouts, three TextViews and two EditTexts. inflate builds the tree from
 * R.layout.activity_edit_upload_detail and passes its root to bind. bind finds every child by ID
 * and either returns a binding with all fields set or throws, naming the first view it could not
 * find.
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

public final class ActivityEditUploadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyDateBtn;

  @NonNull
  public final TextView buyDateTv;

  @NonNull
  public final LinearLayout buyTimeBtn;

  @NonNull
  public final TextView buyTimeTv;

  @NonNull
  public final TextView ensureBtn;

  @NonNull
  public final EditText shopNameEt;

  @NonNull
  public final EditText totalPriceEt;

  /**
   * Only bind calls this, after all seven lookups succeeded, so no field is null.
   */
  private ActivityEditUploadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyDateBtn, @NonNull TextView buyDateTv,
      @NonNull LinearLayout buyTimeBtn, @NonNull TextView buyTimeTv, @NonNull TextView ensureBtn,
      @NonNull EditText shopNameEt, @NonNull EditText totalPriceEt) {
    this.rootView = rootView;
    this.buyDateBtn = buyDateBtn;
    this.buyDateTv = buyDateTv;
    this.buyTimeBtn = buyTimeBtn;
    this.buyTimeTv = buyTimeTv;
    this.ensureBtn = ensureBtn;
    this.shopNameEt = shopNameEt;
    this.totalPriceEt = totalPriceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUploadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUploadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater. parent is still passed so
    // layout params can come from it.
    View root = inflater.inflate(R.layout.activity_edit_upload_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUploadDetailBinding bind(@NonNull View rootView) {
    // id tracks the field being looked up, so the exception names the first missing view. For
    // example, with every view present except total_price_et, the message ends in "totalPriceEt".
    String id;
    missingId: {
      id = "buyDateBtn";
      LinearLayout buyDateBtn = rootView.findViewById(R.id.buy_date_btn);
      if (buyDateBtn == null) {
        break missingId;
      }

      id = "buyDateTv";
      TextView buyDateTv = rootView.findViewById(R.id.buy_date_tv);
      if (buyDateTv == null) {
        break missingId;
      }

      id = "buyTimeBtn";
      LinearLayout buyTimeBtn = rootView.findViewById(R.id.buy_time_btn);
      if (buyTimeBtn == null) {
        break missingId;
      }

      id = "buyTimeTv";
      TextView buyTimeTv = rootView.findViewById(R.id.buy_time_tv);
      if (buyTimeTv == null) {
        break missingId;
      }

      id = "ensureBtn";
      TextView ensureBtn = rootView.findViewById(R.id.ensure_btn);
      if (ensureBtn == null) {
        break missingId;
      }

      id = "shopNameEt";
      EditText shopNameEt = rootView.findViewById(R.id.shop_name_et);
      if (shopNameEt == null) {
        break missingId;
      }

      id = "totalPriceEt";
      EditText totalPriceEt = rootView.findViewById(R.id.total_price_et);
      if (totalPriceEt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityEditUploadDetailBinding((LinearLayout) rootView, buyDateBtn, buyDateTv,
          buyTimeBtn, buyTimeTv, ensureBtn, shopNameEt, totalPriceEt);
    }
    // Reached only through a break from a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
