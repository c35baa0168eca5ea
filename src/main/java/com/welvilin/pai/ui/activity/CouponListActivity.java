/*
 * Lists the user's current coupons in pages of 10, using getCoupons with the flag set to true. It
 * uses the same paging flow as the history screen: the load-more listener advances pageNum, page 1
 * replaces the list and later pages append, an empty or short page ends paging, and a failed later
 * page rolls the number back. The title's right action opens CouponHistoryActivity. Any activity
 * result resets the list and reloads from page 1.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.CouponAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.CouponApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.CouponBean;
import com.welvilin.pai.bean.ListBean;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.view.CouponEmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;

    private CouponAdapter mAdapter;

    /**
     * 1-based page number, reset to 1 in onActivityResult and decremented when a load-more request
     * fails.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("我的卡券");
        // Opens the history screen with startActivity, so no result comes back from it.
        titleView.setRight("历史卡券", view -> {
            startActivity(new Intent(this, CouponHistoryActivity.class));
        });
        couponRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(couponRv);
        // Prevents load-more from firing when the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                requestList();
            }
        }, couponRv);
        requestList();
    }

    private void requestList() {
        Api.getService(CouponApi.class)
                .getCoupons(true, pageNum, 10)
                .startSub(this, new XYObserver<ListBean<CouponBean>>() {

                    @Override
                    public void onSuccess(ListBean<CouponBean> couponBeanListBean) {
                        // The empty view is attached only after a response, so it does not appear
                        // during the first load.
                        mAdapter.setEmptyView(new CouponEmptyView(mContext));

                        List<CouponBean> data = couponBeanListBean.getData().getList();
                        LogUtil.getInstance().e("kke", "data.size = " + data.size());
                        // An empty page ends paging; on page 1 the empty view then shows.
                        if (data.size() == 0) {
                            mAdapter.loadMoreComplete();
                            mAdapter.loadMoreEnd(true);
                            return;

                        }
                        if (pageNum > 1) {
                            mAdapter.addData(data);
                        } else {
                            mAdapter.setNewData(data);
                        }
                        mAdapter.loadMoreComplete();
                        // Fewer than 10 items means the last page, e.g. 4 items stops further
                        // load-more requests.
                        if (data.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Only later pages roll back; a page-1 failure leaves the current list in
                        // place.
                        if (pageNum > 1) {
                            pageNum--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Runs for any request or result code and resets to page 1. The list is cleared first, so old
     * coupons do not stay visible while the new first page loads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新数据
        pageNum = 1;
        mAdapter.setNewData(new ArrayList<>());
        requestList();
    }
}
