/*
 * Lists the user's past coupons in pages of 10, using getCoupons with the flag set to false. init
 * sets up the adapter and a load-more listener that advances pageNum before calling requestList.
 * requestList replaces the list on page 1 and appends on later pages. It ends paging on an empty
 * or short page and rolls pageNum back when a later page fails.
 */
package com.welvilin.pai.ui.activity;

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

public class CouponHistoryActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;

    private CouponAdapter mAdapter;

    /**
     * 1-based page number, incremented before each load-more request and decremented when that
     * request fails, so a retry asks for the same page.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_history;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("历史卡券");
        couponRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(couponRv);
        // Prevents the load-more footer from triggering when the first page does not fill the
        // screen.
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
                .getCoupons(false, pageNum, 10)
                .startSub(this, new XYObserver<ListBean<CouponBean>>() {

                    @Override
                    public void onSuccess(ListBean<CouponBean> couponBeanListBean) {
                        // The empty view is attached only once a response has arrived, so it does
                        // not show while the first page is still loading.
                        mAdapter.setEmptyView(new CouponEmptyView(mContext));

                        List<CouponBean> data = couponBeanListBean.getData().getList();
                        LogUtil.getInstance().e("kke","data.size = " + data.size());
                        // An empty page stops paging; on page 1 the adapter keeps its empty list,
                        // so the empty view is shown.
                        if (data.size() == 0) {
                            mAdapter.loadMoreComplete();
                            mAdapter.loadMoreEnd(true);
                            return;

                        }
                        // Page 1 replaces the list, and any later page is appended to it.
                        if (pageNum > 1) {
                            mAdapter.addData(data);
                        } else {
                            mAdapter.setNewData(data);
                        }
                        mAdapter.loadMoreComplete();
                        // A short page means the server has no more, e.g. 7 items on page 3 ends
                        // paging; exactly 10 keeps it open, and a following empty page is handled
                        // above.
                        if (data.size() < 10) {
                            mAdapter.loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failed first page leaves the list untouched; a failed later page
                        // restores the previous number and lets the footer offer a retry.
                        if (pageNum > 1) {
                            pageNum--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
}
