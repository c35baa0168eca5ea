/*
 * Data-free list item for view type 1, the same value that ExperienceRecordBean returns.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 领取任务标题类
 */
public class MainTaskTitleBean implements MultiItemEntity {

  @Override
  public int getItemType() {
    return 1;
  }
}
