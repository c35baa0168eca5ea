/*
 * Data-free list item that stands for view type 0 in a multi-type list.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainItemHeaderBean implements MultiItemEntity {


  @Override
  public int getItemType() {
    return 0;
  }
}
