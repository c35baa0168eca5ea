/*
 * Looks up the seven views of the upload-detail screen by id, stores them in
 * PaimiHistoryDetailActivity's fields, and nulls them again in unbind. findRequiredViewAsType
 * fails with an error that names the field when an id is absent or the view has a different type.
 * The layout must therefore contain every id listed here. No click listeners are attached, so
 * unbind only drops references.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.TitleView;

public class PaimiHistoryDetailActivity_ViewBinding implements Unbinder {
  private PaimiHistoryDetailActivity target;

  public PaimiHistoryDetailActivity_ViewBinding(PaimiHistoryDetailActivity target) {
    // Uses the decor view as the search root, which finds the views only once the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PaimiHistoryDetailActivity_ViewBinding(PaimiHistoryDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.paimiNum = Utils.findRequiredViewAsType(source, R.id.paimi_num, "field 'paimiNum'", TextView.class);
    target.paimiTv = Utils.findRequiredViewAsType(source, R.id.paimi_tv, "field 'paimiTv'", TextView.class);
    target.uploadStatusTv = Utils.findRequiredViewAsType(source, R.id.upload_status_tv, "field 'uploadStatusTv'", TextView.class);
    target.uploadFailDes = Utils.findRequiredViewAsType(source, R.id.upload_fail_des, "field 'uploadFailDes'", TextView.class);
    target.receiptRv = Utils.findRequiredViewAsType(source, R.id.receipt_rv, "field 'receiptRv'", RecyclerView.class);
    target.goodsPhotoRv = Utils.findRequiredViewAsType(source, R.id.goods_photo_rv, "field 'goodsPhotoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaimiHistoryDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.paimiNum = null;
    target.paimiTv = null;
    target.uploadStatusTv = null;
    target.uploadFailDes = null;
    target.receiptRv = null;
    target.goodsPhotoRv = null;
  }
}
