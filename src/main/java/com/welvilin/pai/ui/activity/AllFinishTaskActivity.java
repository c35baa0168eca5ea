/*
 * Pages through the finished-task list and builds the adapter's rows: a month header before the
 * first task of each new year-month, then the task. pageNum and monthList are shared by the first
 * load, load-more and reload, and must stay in step, since monthList records which headers the
 * rows already shown contain. requestList replaces the rows for page 1 and appends for later
 * pages. A failed load-more steps pageNum back so the next scroll asks for the same page.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.TaskFinishAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.bean.FinishTaskDateBean;
import com.welvilin.pai.databinding.ActivityAllFinishTaskBinding;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.EmptyView;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Finished tasks, newest first under month headers, ten a page. Won red packets whose cash-out
 * failed can be withdrawn again from their row; the list reloads after every attempt.
 */
public class AllFinishTaskActivity extends BaseActivity {

    /**
     * The task list type of finished tasks ("0" is the home list, "2" all open tasks).
     */
    private static final String TYPE_FINISHED = "1";

    private ActivityAllFinishTaskBinding mBinding;
    private TaskFinishAdapter mAdapter;
    /**
     * Shared with the adapter and released in onDestroy.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * One-based; incremented before each load-more request.
     */
    private int pageNum = 1;
    /**
     * Year-months that already have a header row, so a month spanning two pages gets only one.
     */
    private List<String> monthList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_finish_task;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivityAllFinishTaskBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        gt3GeetestUtils = new GT3GeetestUtils(this);
        mBinding.taskRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given reload, which rebuilds the list from page one.
        mAdapter = new TaskFinishAdapter(new ArrayList<>(), gt3GeetestUtils, this::reload);
        mAdapter.bindToRecyclerView(mBinding.taskRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            requestList();
        }, mBinding.taskRv);
        requestList();
    }

    private void reload() {
        // monthList has to be cleared along with the page reset, or the new first page would get
        // no headers for months already recorded.
        pageNum = 1;
        monthList.clear();
        requestList();
    }

    private void requestList() {
        Api.getService(TaskApi.class).getAllFinishTask(TYPE_FINISHED, pageNum)
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mAdapter.setEmptyView(new EmptyView(mContext).setEmptyTip("还没有完成的任务，快去赚拍米吧"));
                        // Empty data or a missing task list counts as zero tasks, so the page
                        // shows the empty view and load-more ends.
                        AllTaskBean taskBean = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, AllTaskBean.class);
                        List<AllTaskBean.TasksBean> tasks = taskBean == null || taskBean.getTasks() == null
                                ? new ArrayList<>() : taskBean.getTasks();
                        List<MultiItemEntity> items = new ArrayList<>();
                        for (AllTaskBean.TasksBean task : tasks) {
                            // A task without a finish time gets no header and sits under whichever
                            // header came before it.
                            if (!TextUtils.isEmpty(task.getFinishedTime())) {
                                String month = TimeUtil.StringToDateYearMonth(task.getFinishedTime());
                                // Example: page 1 ends with two tasks of one month and page 2
                                // starts with three more of it; the month is already in monthList,
                                // so page 2 adds no header and none of those three is marked
                                // first.
                                if (!monthList.contains(month)) {
                                    monthList.add(month);
                                    FinishTaskDateBean dateBean = new FinishTaskDateBean();
                                    dateBean.setTime(TimeUtil.getMonthFromYearMonthDate(month));
                                    items.add(dateBean);
                                    // The first task under a header needs no divider above it.
                                    task.setFirst(true);
                                }
                            }
                            items.add(task);
                        }
                        // Page 1, including after reload, replaces all rows; later pages append.
                        if (pageNum > 1) {
                            mAdapter.addData(items);
                        } else {
                            mAdapter.setNewData(items);
                        }
                        mAdapter.loadMoreComplete();
                        // A short page is the last one.
                        if (tasks.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failed first page leaves pageNum at 1; only a load-more steps back and
                        // marks the load as failed.
                        if (pageNum > 1) {
                            pageNum--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Geetest helper created in init.
        gt3GeetestUtils.destory();
    }
}
