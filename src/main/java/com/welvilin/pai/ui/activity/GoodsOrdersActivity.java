/*
 * Shows a paged list of gift orders and puts a month header row before the first order of each
 * month. init sets up the title bar, the right-hand link to PresentationRecordActivity and the
 * RecyclerView adapter, then calls requestList for page 1. The adapter's load-more callback raises
 * pageNum and calls requestList again. requestList turns each page into a mixed list of
 * FinishTaskDateBean headers and GoodsOrderBean rows. It replaces the adapter data for page 1,
 * appends it for later pages, and rolls pageNum back when a later page fails.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.GoodsOrdersAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.FinishTaskDateBean;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.EmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 商品订单记录
 */
public class GoodsOrdersActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.orders_rv)
    RecyclerView ordersRv;
    /**
     * 1-based page index sent to getOrderList; load-more raises it before the request, and
     * onFailure lowers it again, so after a failed load-more it names the last page that loaded.
     */
    private int pageNum = 1;
    /**
     * Year-month keys that already have a header. The list is kept across pages, so a month spread
     * over two pages gets only one header; nothing here clears it.
     */
    private List<String> dataList = new ArrayList<>();

    private GoodsOrdersAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_orders;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("好礼记录");
        titleView.setRight("赠送记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GoodsOrdersActivity.this, PresentationRecordActivity.class);
                startActivity(intent);
            }
        });


        mAdapter = new GoodsOrdersAdapter(new ArrayList<>());
        ordersRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(ordersRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so requestList asks for the next page; onFailure
                // undoes this if that page fails.
                pageNum++;
                requestList();
            }
        }, ordersRv);
        requestList();
    }

    private void requestList() {

        Api.getService(ShopApi.class).getOrderList(pageNum).startSub(this, new XYObserver<List<GoodsOrderBean>>() {
            @Override
            public void onSuccess(List<GoodsOrderBean> result) {
                // Set on every success; the adapter shows it only when its data ends up empty.
                mAdapter.setEmptyView(new EmptyView(mContext).setEmptyTip("还没有记录了，快去使用吧"));
                // A null result is handled as an empty page, so the loop and the size checks below
                // still run.
                if (result == null) result = new ArrayList<>();
                List temp = new ArrayList<>();
                // Only page 1 marks its first order through setFirst; later pages never set the
                // flag.
                if (pageNum == 1) {           // 默认第一条使用最新
                    if (result.size() > 0) {
                        GoodsOrderBean bean = result.get(0);
                        bean.setFirst(true);
                    }
                }
                // Example: orders updated in months A, A, B, with A not yet in dataList, give
                // header A, order, order, header B, order. An order with an empty updateTime gets
                // no header and falls under whichever header comes before it.
                for (GoodsOrderBean bean : result) {
                    if (!TextUtils.isEmpty(bean.getUpdateTime())) {
                        String date = TimeUtil.StringToDateYearMonth(bean.getUpdateTime());
                        if (!dataList.contains(date)) {
                            dataList.add(date);
                            FinishTaskDateBean dateBean = new FinishTaskDateBean();
                            dateBean.setTime(TimeUtil.getMonthFromYearMonthDate(date));
                            temp.add(dateBean);               // 添加日期头信息
                        }
                    }
                    temp.add(bean);
                }
                // An empty later page ends paging with loadMoreEnd(true), which shows no end
                // footer. A non-empty page is appended and the footer is reset for the next load.
                if (pageNum > 1) {
                    if (result.size() == 0) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.addData(temp);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    mAdapter.setNewData(temp);
                    mAdapter.loadMoreComplete();
                    // The count includes header rows. For example, 7 orders in 2 months make 9
                    // rows and end paging, while 8 orders in 2 months make 10 rows and keep
                    // load-more on.
                    if (temp.size() < 10) {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Only a failed load-more rolls back pageNum and marks the footer failed, so a
                // retry asks for the same page. A failed first load changes nothing here.
                if (pageNum > 1) {
                    pageNum--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

}
