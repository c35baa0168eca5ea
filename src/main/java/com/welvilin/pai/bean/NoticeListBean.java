/*
 * Holds a message count and a list of NoticeBean messages; the count is stored as a double, and
 * the list stays null until it is set.
 */
package com.welvilin.pai.bean;

import java.util.List;

public class NoticeListBean {
  private double count;
  private List<NoticeBean> messages;

  public double getCount() {
    return count;
  }

  public void setCount(double count) {
    this.count = count;
  }

  public List<NoticeBean> getMessages() {
    return messages;
  }

  public void setMessages(List<NoticeBean> messages) {
    this.messages = messages;
  }
}
