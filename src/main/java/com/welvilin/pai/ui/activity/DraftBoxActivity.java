/*
 * Shows the drafts held by UploadManager's shared instance in a list with no paging. The activity
 * registers with the default EventBus in init and unregisters in onDestroy. Each UploadRemoveEvent
 * received while it is registered reloads the list from UploadManager.
 */
package com.welvilin.pai.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvilin.pai.R;
import com.welvilin.pai.adapter.DraftBoxAdapter;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.controller.UploadManager;
import com.welvilin.pai.event.UploadRemoveEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.view.UploadEmptyView;
import com.gyf.immersionbar.ImmersionBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class DraftBoxActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.draft_rv)
    RecyclerView draftRv;

    private DraftBoxAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draft_box;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // Must be paired with the unregister in onDestroy, so the bus does not keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
        titleView.setTitle("草稿箱");
        draftRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DraftBoxAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(draftRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        loadData();
    }

    private void loadData() {
        // A new empty view with its tip is attached on every load, including reloads triggered by
        // events.
        mAdapter.setEmptyView(new UploadEmptyView(this).setEmptyTip("草稿箱没有内容，空空如也~"));
        // Replaces the adapter's contents with whatever UploadManager currently holds.
        mAdapter.setNewData(UploadManager.getInstance().getData());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the adapter can be
     * updated directly here.
     */
    public void onEventMainThread(UploadRemoveEvent event) {
        loadData();
    }
}
