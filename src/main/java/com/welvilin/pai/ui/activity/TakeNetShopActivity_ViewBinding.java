/*
 * Binds each view field of TakeNetShopActivity by id from a root view and wires four clickable
 * views to the activity's handlers through debouncing listeners. unbind reverses all of it. The
 * one-argument constructor uses the window's decor view as the root, so any view in the activity's
 * content can be found. The view fields with numeric names keep the clicked views only so their
 * listeners can be detached later.
 */
package com.welvilin.pai.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

public class TakeNetShopActivity_ViewBinding implements Unbinder {
  private TakeNetShopActivity target;

  private View view2131231126;

  private View view2131231627;

  private View view2131230958;

  private View view2131231686;

  @UiThread
  public TakeNetShopActivity_ViewBinding(TakeNetShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeNetShopActivity_ViewBinding(final TakeNetShopActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is absent from the layout,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.iv_back, "field 'backTv'", ImageView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiptRv = Utils.findRequiredViewAsType(source, R.id.receipt_rv, "field 'receiptRv'", RecyclerView.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emoji_rv_layout, "field 'emojiLayout'", RelativeLayout.class);
    target.emojisVp = Utils.findRequiredViewAsType(source, R.id.emojis_vp, "field 'emojisVp'", ViewPager.class);
    target.emojisPoints = Utils.findRequiredViewAsType(source, R.id.emojis_point_layout, "field 'emojisPoints'", LinearLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    view = Utils.findRequiredView(source, R.id.emoji_img, "field 'emojiImg' and method 'onViewClickEmoji'");
    target.emojiImg = Utils.castView(view, R.id.emoji_img, "field 'emojiImg'", ImageView.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickEmoji();
      }
    });
    target.emojiTip = Utils.findRequiredViewAsType(source, R.id.emoji_tip, "field 'emojiTip'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.take_photo_question, "field 'takePhotoQuestion' and method 'onViewClickQuestion'");
    target.takePhotoQuestion = Utils.castView(view, R.id.take_photo_question, "field 'takePhotoQuestion'", ImageView.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickQuestion();
      }
    });
    // The delete view is not stored on the activity; it is kept here only so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.shop_delete_img, "method 'onViewClickDelete'");
    view2131231627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickDelete();
      }
    });
  }

  @Override
  public void unbind() {
    TakeNetShopActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.receiptRv = null;
    target.uploadTv = null;
    target.emojiLayout = null;
    target.emojisVp = null;
    target.emojisPoints = null;
    target.shadowView = null;
    target.emojiImg = null;
    target.emojiTip = null;
    target.viewPager = null;
    target.rg = null;
    target.takePhotoQuestion = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // it after unbind.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231627.setOnClickListener(null);
    view2131231627 = null;
  }
}
