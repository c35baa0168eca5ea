/*
 * Data-free list item that stands for view type 5 and serves as a heading row.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 更多礼物标题类
 */
public class MainMoreGiftTitleBean implements MultiItemEntity {


  @Override
  public int getItemType() {
    return 5;
  }
}
