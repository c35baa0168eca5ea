/*
 * Shows a paged list of notices and inserts a date header before the first notice of each date.
 * init sets up the adapter with load-more and requests page 0. Each load-more increments pageNum
 * and requests again. A response replaces the adapter data on page 0 and appends to it on later
 * pages. dateList persists across pages, so a date that already got a header on an earlier page
 * gets no second one.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.NoticeAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.NoticeApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.NoticeBean;
import com.welvilin.pai.bean.NoticeDateBean;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.NoticeEmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 通知消息列表
 */
public class PaimiNoticeActivity extends BaseActivity {
  TitleView titleView;
  RecyclerView noticeRv;

  private NoticeAdapter mAdapter;
  /**
   * Zero-based page index; each request asks for 10 items per page.
   */
  private int pageNum = 0;
  /**
   * Dates that already have a header, kept for the activity's life across every page.
   */
  private List<String> dateList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_paimi_notice;
  }

  @Override
  protected void init() {
    ImmersionBar.with(this).init();
    titleView.setTitle("通知消息");
    noticeRv.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new NoticeAdapter(new ArrayList<>());
    mAdapter.bindToRecyclerView(noticeRv);
    // Keeps load-more from firing when the first results do not fill the screen.
    mAdapter.disableLoadMoreIfNotFullPage();
    mAdapter.setOnLoadMoreListener(() -> {
      pageNum++;
      requestList();
    }, noticeRv);
    requestList();
  }

  private void requestList() {
    Api.getService(NoticeApi.class).getNoticeList(pageNum, 10, "1")
        .startSub(this, new XYObserver<Response<List<NoticeBean>>>() {
          @Override
          public void onSuccess(Response<List<NoticeBean>> body) {
            // The empty view is set only once a response arrives, so the empty hint does not show
            // while the first request is still pending.
            mAdapter.setEmptyView(new NoticeEmptyView(mContext));
            // A missing or empty page ends paging; loadMoreEnd(true) hides the footer. On page 0
            // this leaves the list empty so the empty view appears.
            if (body.body() == null || body.body().size() == 0) {
              mAdapter.loadMoreEnd(true);
              return;
            }
            List<MultiItemEntity> notifications = new ArrayList<>();
            for (NoticeBean notice : body.body()) {
              // Notices that format to the same date share one header: only the first of them adds
              // a NoticeDateBean.
              String date = TimeUtil.formatNotificationDate(notice.getCreateTime());
              if (!dateList.contains(date)) {
                dateList.add(date);
                NoticeDateBean dateBean = new NoticeDateBean();
                dateBean.setDate(date);
                notifications.add(dateBean);
              }
              notifications.add(notice);
            }
            if (pageNum > 0) {
              mAdapter.addData(notifications);
              mAdapter.loadMoreComplete();
            } else {
              mAdapter.setNewData(notifications);
              mAdapter.loadMoreComplete();
              // The count includes headers. For example, 8 notices spread over 3 dates give 11
              // entries, so paging stays on, while 8 notices on a single date give 9 and end it.
              if (notifications.size() < 10) {
                mAdapter.loadMoreEnd(true);
              }
            }
          }
        });
  }
}
