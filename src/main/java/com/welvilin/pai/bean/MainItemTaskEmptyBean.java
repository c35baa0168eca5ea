/*
 * Data-free list item that stands for view type 10 in a multi-type list.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainItemTaskEmptyBean implements MultiItemEntity {

  @Override
  public int getItemType() {
    return 10;
  }
}
