/*
 * Binds the activity_paimi_his_detail layout to typed references for its LinearLayout root and six
 * child views: two RecyclerViews and four TextViews. Callers either inflate the layout through one
 * of the inflate overloads, which pass the new root on to bind, or hand an already inflated root
 * straight to bind. bind looks each child up by its resource id in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names that field. If all six are
 * found, bind builds one instance whose final fields keep those views for the life of the binding.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityPaimiHisDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsPhotoRv;

  @NonNull
  public final TextView paimiNum;

  @NonNull
  public final TextView paimiTv;

  @NonNull
  public final RecyclerView receiptRv;

  @NonNull
  public final TextView uploadFailDes;

  @NonNull
  public final TextView uploadStatusTv;

  private ActivityPaimiHisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsPhotoRv, @NonNull TextView paimiNum, @NonNull TextView paimiTv,
      @NonNull RecyclerView receiptRv, @NonNull TextView uploadFailDes,
      @NonNull TextView uploadStatusTv) {
    this.rootView = rootView;
    this.goodsPhotoRv = goodsPhotoRv;
    this.paimiNum = paimiNum;
    this.paimiTv = paimiTv;
    this.receiptRv = receiptRv;
    this.uploadFailDes = uploadFailDes;
    this.uploadStatusTv = uploadStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaimiHisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaimiHisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root's layout params. Attaching is
    // always false here and done below by hand, so calling with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_paimi_his_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaimiHisDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup missingId is set to that view's field name, so a break leaves it naming
    // the view that was not found. Reaching the return means all six lookups under rootView
    // succeeded.
    missingId: {
      id = R.id.goods_photo_rv;
      missingId = "goodsPhotoRv";
      RecyclerView goodsPhotoRv = rootView.findViewById(id);
      if (goodsPhotoRv == null) {
        break missingId;
      }

      id = R.id.paimi_num;
      missingId = "paimiNum";
      TextView paimiNum = rootView.findViewById(id);
      if (paimiNum == null) {
        break missingId;
      }

      id = R.id.paimi_tv;
      missingId = "paimiTv";
      TextView paimiTv = rootView.findViewById(id);
      if (paimiTv == null) {
        break missingId;
      }

      id = R.id.receipt_rv;
      missingId = "receiptRv";
      RecyclerView receiptRv = rootView.findViewById(id);
      if (receiptRv == null) {
        break missingId;
      }

      id = R.id.upload_fail_des;
      missingId = "uploadFailDes";
      TextView uploadFailDes = rootView.findViewById(id);
      if (uploadFailDes == null) {
        break missingId;
      }

      id = R.id.upload_status_tv;
      missingId = "uploadStatusTv";
      TextView uploadStatusTv = rootView.findViewById(id);
      if (uploadStatusTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails with a
      // ClassCastException here, not with the missing-view exception.
      return new ActivityPaimiHisDetailBinding((LinearLayout) rootView, goodsPhotoRv, paimiNum,
          paimiTv, receiptRv, uploadFailDes, uploadStatusTv);
    }
    // Lookups run in declaration order, so when several views are absent only the first is named.
    // For example, with both paimi_num and receipt_rv missing, the message ends in "paimiNum" and
    // receipt_rv is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
