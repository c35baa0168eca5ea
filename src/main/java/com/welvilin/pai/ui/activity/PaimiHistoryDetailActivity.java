/*
 * Shows an upload-detail screen: it supplies its layout id to BaseActivity, and in init it turns
 * on the immersion status bar and sets the title.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;

public class PaimiHistoryDetailActivity extends BaseActivity {
  /**
   * These fields are package-private so that the binding class in the same package can assign
   * them.
   */
  TitleView titleView;
  TextView paimiNum;
  TextView paimiTv;
  TextView uploadStatusTv;
  TextView uploadFailDes;
  RecyclerView receiptRv;
  RecyclerView goodsPhotoRv;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_paimi_his_detail;
  }

  @Override
  protected void init() {
   ImmersionBar.with(this).init();
    titleView.setTitle("上传详情");
  }

}
