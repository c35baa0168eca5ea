/*
 * A ticker container that holds one ViewFlipper, which cycles every 3000 ms with slide animations
 * through one inflated item view per data element. Subclasses fill each item in itemView, and
 * setData stores the list and rebuilds the items. release() drops the flipper, so start, stop and
 * setData must not be called after it.
 */
package com.welvilin.pai.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.welvilin.pai.R;

import java.util.List;

public abstract class MarqueeView<T> extends LinearLayout {
  protected Context mContext;
  private ViewFlipper viewFlipper;
  protected List<T> list;
  private int resource = R.layout.marquee_textview_layout;

  public MarqueeView(Context context) {
    super(context);
    mContext = context;
    initBasicView();
  }

  public MarqueeView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MarqueeView);
    // Attribute index 0 of the styleable can replace the item layout; when it is absent the
    // default layout is kept.
    resource = typedArray.getResourceId(0, R.layout.marquee_textview_layout);
    typedArray.recycle();
    mContext = context;
    initBasicView();
  }

  public void setData(List<T> datas) {
    list = datas;
    initMarqueeTextView(datas);
  }

  public abstract void itemView(int position, View view);

  /**
   * 初始化了滚动器
   */
  public void initBasicView() {
    viewFlipper = new ViewFlipper(mContext);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    layoutParams.gravity = Gravity.CENTER_VERTICAL;
    this.addView(viewFlipper, layoutParams);
    //定制滚动动画
    viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
    viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
    viewFlipper.setFlipInterval(3000);
  }

  /**
   * 初始化每一个滚动的TextView
   *
   * @param list list
   */
  public void initMarqueeTextView(List<T> list) {
    // An empty list returns early, so the previous items keep showing and flipping.
    if (list.size() == 0) {
      return;
    }
    //替换数据需要再次清除
    viewFlipper.removeAllViews();
    for (int i = 0; i < list.size(); i++) {
      // Inflating without a parent discards the root's layout parameters, which is why
      // match-parent width and wrap-content height are supplied when the view is added.
      View view = LayoutInflater.from(mContext).inflate(resource, null);
      itemView(i, view);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
      viewFlipper.addView(view, layoutParams);
    }
    viewFlipper.startFlipping();
  }

  public void stop() {
    viewFlipper.stopFlipping();
  }

  public void start() {
    viewFlipper.startFlipping();
  }

  public void release() {
    if (null != viewFlipper) {
      viewFlipper.stopFlipping();
      viewFlipper.removeAllViews();
      viewFlipper = null;

    }
  }


}
