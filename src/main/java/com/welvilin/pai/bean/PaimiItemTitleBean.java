/*
 * Data-free list item that stands for view type 2 in a multi-type list.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PaimiItemTitleBean implements MultiItemEntity {
  @Override
  public int getItemType() {
    return 2;
  }


}
