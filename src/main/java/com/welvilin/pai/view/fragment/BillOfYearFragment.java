/*
 * Lists yearly bill summaries, starting at the current calendar year and paging one year back from
 * the oldest shown item's timeQuantum. mLoadingMore tells the success callback whether a response
 * extends the shown years or replaces them. Each response also swaps in a single fresh empty item
 * view and sets load-more from the server's last flag.
 */
package com.welvilin.pai.view.fragment;

import android.util.SparseArray;

import com.renmeno.common.rcv.decoration.LinearDividerDecoration;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.renmeno.common.util.device.ScreenUtil;
import com.renmeno.common.widget.RefreshLayout;
import com.welvilin.pai.base.DDPFragment;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.contract.IBillYearContract;
import com.welvilin.pai.databinding.FragmentBillOfMonthBinding;
import com.welvilin.pai.presenter.BillYearPresenter;
import com.welvilin.pai.ui.activity.MyBillActivity;
import com.welvilin.pai.view.adapter.RcvBillMonthAdapter;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapterEmptyItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillOfYearFragment extends DDPFragment<BillYearPresenter, FragmentBillOfMonthBinding> implements IBillYearContract.IView {

    private RcvBillMonthAdapter mRcvBillMonthAdapter;

    /**
     * Set only by load-more and cleared only by refresh. After the first load-more it stays true
     * until the next refresh.
     */
    private boolean mLoadingMore;

    @Override
    protected void initView() {
        mViewBinding.rcvBillOfMonth.setAdapter(mRcvBillMonthAdapter = new RcvBillMonthAdapter(getContext()));
        mViewBinding.rcvBillOfMonth.addItemDecoration(
                new LinearDividerDecoration.Builder()
                        .setWidth(ScreenUtil.dp2px(getContext(), 15))
                        .setFirstItemTop(true)
                        .setLastItemBottom(true)
                        .build());
    }

    @Override
    protected void setListener() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshLayout.IOnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mLoadingMore = false;
                Calendar instance = Calendar.getInstance();
                mPresenter.getBillOfYear(String.valueOf(instance.get(Calendar.YEAR)));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no years shown there is nothing to page back from, so the spinner is
                // stopped and no request is sent.
                if (mRcvBillMonthAdapter.getDataList().size() == 0) {
                    mViewBinding.refreshLayout.stopRefreshAndLoadMore();
                    return;
                }
                // Here timeQuantum must be a plain year number. Example: a last item of Y asks for
                // Y-1. A non-numeric value makes parseInt throw NumberFormatException.
                int i = Integer.parseInt(mRcvBillMonthAdapter.getDataList().get(mRcvBillMonthAdapter.getDataList().size() - 1).getTimeQuantum());
                mLoadingMore = true;
                mPresenter.getBillOfYear(String.valueOf(i - 1));
            }
        });
        mRcvBillMonthAdapter.setOnItemClickListener(new OnItemClickListener<BillBean>() {
            @Override
            public void onClick(BaseViewHolder holder, BillBean item, int postion) {
                // Opens the bill detail with both flags false, unlike the monthly list, which
                // passes true and the item's one-year flag.
                MyBillActivity.start(getContext(), item.getTimeQuantum(), false, false);
            }
        });
    }

    @Override
    protected void initData() {
        Calendar instance = Calendar.getInstance();
        mPresenter.getBillOfYear(String.valueOf(instance.get(Calendar.YEAR)));
    }

    @Override
    public void getBillOfYearSuccess(List<BillBean> list, Boolean last) {
        SparseArray<BaseItemView> itemViewSparseArray = mRcvBillMonthAdapter.getItemViewSparseArray();
        // Any earlier empty item view is removed before a new one is added, walking from the end
        // so that unvisited indices stay valid if a removal shrinks the array.
        for (int i = itemViewSparseArray.size() - 1; i >= 0; i --) {
            BaseItemView baseItemView = itemViewSparseArray.get(itemViewSparseArray.keyAt(i));
            if (baseItemView instanceof RcvUploadTimeOfDayAdapterEmptyItemView) {
                mRcvBillMonthAdapter.removeItemView(baseItemView);
            }
        }
        mRcvBillMonthAdapter.addItemView(new RcvUploadTimeOfDayAdapterEmptyItemView(getContext(), mRcvBillMonthAdapter));

        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        // setDataList replaces the shown list, so a load-more result is joined to the shown years first.
        if (mLoadingMore) {
            List<BillBean> all = new ArrayList<>(mRcvBillMonthAdapter.getDataList());
            all.addAll(list);
            mRcvBillMonthAdapter.setDataList(all);
        } else {
            mRcvBillMonthAdapter.setDataList(list);
        }
        // Load-more stays enabled until a response is marked last.
        mViewBinding.refreshLayout.canLoadMore(!last);
    }

    @Override
    public void getBillOfYearFailure(Exception e) {
        // A failure only stops the indicators; the list and mLoadingMore stay as they were.
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }
}
