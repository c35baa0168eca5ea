/*
 * Row model for one experience change record in a multi-type list. getItemType always returns 1,
 * so every record uses the view type registered for 1. It carries the change amount, the starting
 * value, a change type string, a related id, a remark and a creation time, plus an isFirst display
 * flag.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExperienceRecordBean implements MultiItemEntity {

  private double id;
  private double experienceId;
  private int variable;
  private int originValue;
  private String varyType;
  private double relevanceId;
  private String remark;
  private String createTime;

  /**
   * Defaults to false and is changed only through setFirst.
   */
  private boolean isFirst;

  public boolean isFirst() {
    return isFirst;
  }

  public void setFirst(boolean first) {
    isFirst = first;
  }

  /**
   * MainTaskTitleBean also returns 1, so the two share one view type when they are placed in the
   * same adapter.
   */
  @Override
  public int getItemType() {
    return 1;
  }

  public double getId() {
    return id;
  }

  public void setId(double id) {
    this.id = id;
  }

  public double getExperienceId() {
    return experienceId;
  }

  public void setExperienceId(double experienceId) {
    this.experienceId = experienceId;
  }

  public int getVariable() {
    return variable;
  }

  public void setVariable(int variable) {
    this.variable = variable;
  }

  public int getOriginValue() {
    return originValue;
  }

  public void setOriginValue(int originValue) {
    this.originValue = originValue;
  }

  public String getVaryType() {
    return varyType;
  }

  public void setVaryType(String varyType) {
    this.varyType = varyType;
  }

  public double getRelevanceId() {
    return relevanceId;
  }

  public void setRelevanceId(double relevanceId) {
    this.relevanceId = relevanceId;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
}
