/*
 * Same shape as MainItemGitfBean, but it returns view type 6 and its isCurrentLevel flag starts as
 * false.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 更多礼物展示类
 */
public class MainItemMoreGitfBean implements MultiItemEntity {
  private GoodsBean goodsBean;
  /**
   * Stays 0 when the one-argument constructor is used, and it has no setter.
   */
  private int position;
  public boolean isCurrentLevel = false;

  public MainItemMoreGitfBean(GoodsBean goodsBean) {
    this.goodsBean = goodsBean;
  }

  public MainItemMoreGitfBean(GoodsBean goodsBean, int position) {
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
    return 6;
  }
}
