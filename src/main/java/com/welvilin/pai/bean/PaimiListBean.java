/*
 * Holds one balance change record: ids stored as doubles, the amount changed, an operator code,
 * the balance before the change, a change type, a remark and a creation time string. Unlike
 * ExperienceRecordBean, the change type here is an int and there is an extra operator field. The
 * class does not implement MultiItemEntity, so these records are not list items by themselves.
 */
package com.welvilin.pai.bean;

/**
 * 拍米 明细
 */
public class PaimiListBean {

  private double id;
  private double balanceId;
  private int variable;
  private int operator;
  private int originBalance;
  private int varyType;
  private double relevanceId;
  private String remark;
  private String createTime;

  public double getId() {
    return id;
  }

  public void setId(double id) {
    this.id = id;
  }

  public double getBalanceId() {
    return balanceId;
  }

  public void setBalanceId(double balanceId) {
    this.balanceId = balanceId;
  }

  public int getVariable() {
    return variable;
  }

  public void setVariable(int variable) {
    this.variable = variable;
  }

  public int getOperator() {
    return operator;
  }

  public void setOperator(int operator) {
    this.operator = operator;
  }

  public int getOriginBalance() {
    return originBalance;
  }

  public void setOriginBalance(int originBalance) {
    this.originBalance = originBalance;
  }

  public int getVaryType() {
    return varyType;
  }

  public void setVaryType(int varyType) {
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
