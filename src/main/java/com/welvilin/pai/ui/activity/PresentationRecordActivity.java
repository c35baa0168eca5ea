/*
 * Shows two tabbed lists of presentation records in one RecyclerView and adapter. The presenting
 * list is queried with status GETTING and dated by presented time. The presented list uses SUCCESS
 * and receive time. Each tab keeps its own page, has-more flag, scroll position, seen dates and
 * loaded items in arrays indexed by list type. init requests page 1 of both lists. Switching tabs
 * saves the old tab's first visible position and refills the adapter from the new tab's cached
 * items. Every response updates its tab's cache but reaches the adapter only when that tab is on
 * screen.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.PresentationRecordAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.ListBean;
import com.welvilin.pai.bean.PresentationBean;
import com.welvilin.pai.bean.PresentationItemDateBean;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.EmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

public class PresentationRecordActivity extends BaseActivity {
    /**
     * The list types double as indexes into every per-tab array below.
     */
    private static final int LIST_TYPE_PRESENTING = 0;
    private static final int LIST_TYPE_PRESENTED = 1;
    TitleView titleView;
    RecyclerView recordRv;
    View presentingTab;
    View presentingIcon;
    View presentedTab;
    View presentedIcon;

    private String[] status = new String[]{"GETTING", "SUCCESS"};
    /**
     * Pages are one-based, and both tabs start at 1.
     */
    private int[] pageNum = new int[]{1, 1};
    private boolean[] hasMore = new boolean[]{true, true};
    /**
     * The first visible item of each tab, saved when leaving the tab and restored when returning
     * to it.
     */
    private int[] curPosition = new int[]{0, 0};
    private List<String>[] dateList = new List[]{new ArrayList<>(), new ArrayList<>()};
    /**
     * Every item loaded so far for each tab, date headers included, used to refill the adapter on
     * a tab switch.
     */
    private List<MultiItemEntity>[] listData = new List[]{new ArrayList<>(), new ArrayList<>()};
    private PresentationRecordAdapter mAdapter;
    /**
     * Stays -1 until the first setListType call, so that call saves no scroll position.
     */
    private int curListType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_presentation_record;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("赠送记录");
        recordRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PresentationRecordAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(recordRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more pages only the tab that is currently on screen.
            pageNum[curListType]++;
            requestList(curListType);
        }, recordRv);
        setListType(LIST_TYPE_PRESENTING);
        requestAllList();
        presentingTab.setOnClickListener(v -> setListType(LIST_TYPE_PRESENTING));
        presentedTab.setOnClickListener(v -> setListType(LIST_TYPE_PRESENTED));
    }

    private void setListType(int listType) {
        // Tapping the active tab does nothing, which keeps its data and scroll position.
        if (curListType == listType) return;
        if (curListType != -1) {
            LinearLayoutManager lm = (LinearLayoutManager) recordRv.getLayoutManager();
            curPosition[curListType] = lm.findFirstVisibleItemPosition();
        }
        curListType = listType;
        if (curListType == LIST_TYPE_PRESENTING) {
            presentingIcon.setVisibility(View.VISIBLE);
            presentedIcon.setVisibility(View.INVISIBLE);
        } else {
            presentingIcon.setVisibility(View.INVISIBLE);
            presentedIcon.setVisibility(View.VISIBLE);
        }
        // Passes a copy so that the adapter's later addData calls cannot also change the cache
        // that requestList fills.
        mAdapter.setNewData(new ArrayList<>(listData[curListType]));
        // Restores the no-more state for a tab that has already reached its last page.
        if (!hasMore[curListType]) mAdapter.loadMoreEnd(true);
        // Only a saved position past the first item is restored.
        if (curPosition[curListType] > 0) recordRv.scrollToPosition(curPosition[curListType]);
    }

    /**
     * Both requests are issued together, so the hidden tab already has cached data when the user
     * switches to it.
     */
    private void requestAllList() {
        requestList(LIST_TYPE_PRESENTING);
        requestList(LIST_TYPE_PRESENTED);
    }

    private void requestList(int listType) {
        Api.getService(ShopApi.class).getPresentedRecords(status[listType], pageNum[listType])
                .startSub(this, new XYObserver<ListBean<PresentationBean>>() {
                    @Override
                    public void onSuccess(ListBean<PresentationBean> body) {
                        mAdapter.setEmptyView(new EmptyView(mContext).setEmptyTip("还没有记录了，快去使用吧"));
                        if (body == null) return;
                        List<PresentationBean> dataList = body.getData().getList();
                        List<MultiItemEntity> list = new ArrayList<>();
                        // Only the first record of page 1 is marked with setFirst.
                        if (pageNum[listType] == 1 && dataList.size() > 0) {
                            dataList.get(0).setFirst(true);
                        }
                        for (PresentationBean data : dataList) {
                            String sendTime;
                            if (listType == LIST_TYPE_PRESENTING) {
                                sendTime = data.getPresentedTime();
                            } else {
                                sendTime = data.getReceiveTime();
                            }
                            // A record with no time gets no date header and is listed under the
                            // previous one.
                            if (!TextUtils.isEmpty(sendTime)) {
                                // Headers are per year-month. For example, two records in the same
                                // month share one header, labelled with the month taken from that
                                // year-month string.
                                String date = TimeUtil.StringToDateYearMonth(sendTime);
                                if (!dateList[listType].contains(date)) {
                                    dateList[listType].add(date);
                                    PresentationItemDateBean recordDate = new PresentationItemDateBean();
                                    recordDate.setTime(TimeUtil.getMonthFromYearMonthDate(date));
                                    list.add(recordDate);
                                }
                            }
                            // Item type 1 marks a presenting row and 2 a presented row.
                            data.setItemType(listType == LIST_TYPE_PRESENTING ? 1 : 2);
                            list.add(data);
                        }
                        // The cache is updated even when this tab is hidden, so switching to it
                        // later shows these items.
                        listData[listType].addAll(list);
                        // The count includes date headers. For example, 7 records with 2 headers
                        // give 9 entries, which is under 10, so this tab stops paging.
                        if (list.size() < 10) {
                            hasMore[listType] = false;
                        }
                        // Only the visible tab touches the adapter; otherwise rows from the hidden
                        // tab would be mixed into the list.
                        if (listType == curListType) {
                            // Page 1 replaces the adapter data, and later pages append to it.
                            if (pageNum[listType] > 1) {
                                mAdapter.addData(list);
                            } else {
                                mAdapter.setNewData(list);
                            }
                            mAdapter.loadMoreComplete();
                            if (list.size() < 10) {
                                mAdapter.loadMoreEnd(true);
                            }
                        }
                    }
                });
    }
}
