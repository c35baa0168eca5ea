package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.NoticeAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.CustomerServiceAPI;
import com.welvilin.pai.api.NoticeApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.CustomerServiceUnreadBean;
import com.welvilin.pai.bean.NoticeBean;
import com.welvilin.pai.bean.NoticeDateBean;
import com.welvilin.pai.databinding.ActivityAllNoticeBinding;
import com.welvilin.pai.event.KefuUnreadChangeEvent;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.NoticeEmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Notice centre: every notice, newest first under date headers, ten a page. Once the first page
 * is shown, all notices are marked read on the server, which clears the home badge; the rows keep
 * their unread look until tapped. The customer-service icon opens the chat and carries a dot
 * while agent replies are unread.
 */
public class AllNoticeActivity extends BaseActivity {

    private ActivityAllNoticeBinding mBinding;
    private NoticeAdapter mAdapter;
    /**
     * Zero-based page, as the notification service counts them.
     */
    private int pageNum = 0;
    /**
     * Dates that already have a header row, so a date spanning two pages gets only one.
     */
    private List<String> dateList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_notice;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivityAllNoticeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.noticeKefu.setOnClickListener(v -> startActivity(new Intent(this, KeFuActivity.class)));
        mBinding.noticeRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NoticeAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mBinding.noticeRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            requestList();
        }, mBinding.noticeRv);
        requestList();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The chat marked its answers read; that request may end after this screen resumed, so the dot
     * is checked again then.
     */
    public void onEventMainThread(KefuUnreadChangeEvent event) {
        requestKefuUnread();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return, so the dot goes once the chat has been read.
        requestKefuUnread();
    }

    private void requestList() {
        // A null type asks for notices of every type.
        Api.getService(NoticeApi.class).getNoticeList(pageNum, 10, null)
                .startSub(this, new XYObserver<Response<List<NoticeBean>>>() {
                    @Override
                    public void onSuccess(Response<List<NoticeBean>> response) {
                        mAdapter.setEmptyView(new NoticeEmptyView(mContext));
                        // After the first page has come with its unread states, not alongside it.
                        if (pageNum == 0) {
                            readAllNotice();
                        }
                        List<NoticeBean> notices = response.body();
                        if (notices == null || notices.size() == 0) {
                            mAdapter.loadMoreEnd(true);
                            return;
                        }
                        List<MultiItemEntity> items = new ArrayList<>();
                        for (NoticeBean notice : notices) {
                            String date = TimeUtil.formatNotificationDate(notice.getCreateTime());
                            if (!dateList.contains(date)) {
                                dateList.add(date);
                                NoticeDateBean dateBean = new NoticeDateBean();
                                dateBean.setDate(date);
                                items.add(dateBean);
                            }
                            items.add(notice);
                        }
                        if (pageNum > 0) {
                            mAdapter.addData(items);
                        } else {
                            mAdapter.setNewData(items);
                        }
                        mAdapter.loadMoreComplete();
                        // A short page is the last one.
                        if (notices.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        }
                    }
                });
    }

    private void readAllNotice() {
        Api.getService(NoticeApi.class).readAllNotice()
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                    }
                });
    }

    private void requestKefuUnread() {
        Api.getService(CustomerServiceAPI.class).getUnreadMessages()
                .startSub(this, new XYObserver<Response<CustomerServiceUnreadBean>>() {
                    @Override
                    public void onSuccess(Response<CustomerServiceUnreadBean> response) {
                        CustomerServiceUnreadBean bean = response.body();
                        boolean hasUnread = response.code() == 200 && bean != null && bean.getCount() > 0;
                        mBinding.noticeKefuDot.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
