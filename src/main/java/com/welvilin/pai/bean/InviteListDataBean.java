/*
 * Holds one invite summary: a finish time, a weekly count kept as a String, and a list of
 * invitees, each a nested InviteListBean with a nick name and a pvalue String.
 */
package com.welvilin.pai.bean;

import java.util.List;

public class InviteListDataBean {

  //完成时间
  private String finishedTime;

  private String allWeekCount;
  /**
   * Stays null until it is set, so callers that iterate it need a null check.
   */
  private List<InviteListBean> inviteList;

  public String getFinishedTime() {
    return finishedTime;
  }

  public void setFinishedTime(String finishedTime) {
    this.finishedTime = finishedTime;
  }

  public String getAllWeekCount() {
    return allWeekCount;
  }

  public void setAllWeekCount(String allWeekCount) {
    this.allWeekCount = allWeekCount;
  }

  public List<InviteListBean> getInviteList() {
    return inviteList;
  }

  public void setInviteList(List<InviteListBean> inviteList) {
    this.inviteList = inviteList;
  }

  /**
   * Being static, it can be created without an outer instance, which reflective deserializers
   * need.
   */
  public static class InviteListBean {

    private String nickName;
    private String pvalue;

    public String getNickName() {
      return nickName;
    }

    public void setNickName(String nickName) {
      this.nickName = nickName;
    }

    public String getPvalue() {
      return pvalue;
    }

    public void setPvalue(String pvalue) {
      this.pvalue = pvalue;
    }
  }
}
