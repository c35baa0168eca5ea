/*
 * List item of view type 4 that wraps a GoodsBean, with an optional position and a public
 * isCurrentLevel flag that starts as true.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页列表item展示类
 */
public class MainItemGitfBean implements MultiItemEntity {
  private GoodsBean goodsBean;
  /**
   * Stays 0 when the one-argument constructor is used, and it has no setter.
   */
  private int position;
  public boolean isCurrentLevel = true;

  public MainItemGitfBean(GoodsBean goodsBean) {
    this.goodsBean = goodsBean;
  }

  public MainItemGitfBean(GoodsBean goodsBean, int position) {
    this.goodsBean = goodsBean;
    this.position = position;
  }

  public GoodsBean getGoodsBean() {
    return goodsBean;
  }

  public int getPosition() {
    return position;
  }

  public void setGoodsBean(GoodsBean goodsBean) {
    this.goodsBean = goodsBean;
  }

  @Override
  public int getItemType() {
    return 4;
  }
}
