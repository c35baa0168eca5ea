/*
 * Shows bills month by month in a pull-to-refresh list that starts at the current "yyyy-MM" month
 * and pages backwards one month before the oldest shown item. If the current month comes back
 * empty, it switches to one-year mode and requests from six months back. If a response is marked
 * last, it also switches and adds a "view all" footer that continues in one-year mode. mOneYear is
 * shared by the refresh, load-more and response callbacks and decides which presenter call the
 * next page uses. initView must run before setListener, which registers a click listener on the
 * adapter that initView creates.
 */
package com.welvilin.pai.view.fragment;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.renmeno.common.rcv.decoration.LinearDividerDecoration;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.renmeno.common.util.device.ScreenUtil;
import com.renmeno.common.widget.RefreshLayout;
import com.welvilin.pai.base.DDPFragment;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.contract.IBillMonthContract;
import com.welvilin.pai.databinding.FragmentBillOfMonthBinding;
import com.welvilin.pai.presenter.BillMonthPresenter;
import com.welvilin.pai.ui.activity.MyBillActivity;
import com.welvilin.pai.view.adapter.RcvBillMonthAdapter;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapterEmptyItemView;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapterFooterItemView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BillOfMonthFragment extends DDPFragment<BillMonthPresenter, FragmentBillOfMonthBinding> implements IBillMonthContract.IView {

    private RcvBillMonthAdapter mRcvBillMonthAdapter;

    /**
     * When true, load-more calls getBillOfMonthOneYear instead of getBillOfMonth. Refresh clears
     * it; an empty current month or a response marked last sets it.
     */
    private boolean mOneYear = false;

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
                // Clearing the mode before reloading the current month means the one-year switch
                // in getBillOfMonthSuccess is decided again from the new response.
                mOneYear = false;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                mPresenter.getBillOfMonth(format.format(new Date()));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The oldest shown item sets the next page. Its timeQuantum is parsed as
                // "yyyy-MM", and a parse failure stops the spinner without requesting anything.
                BillBean bean = mRcvBillMonthAdapter.getDataList().get(mRcvBillMonthAdapter.getDataList().size() - 1);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                Date date;
                try {
                    date = format.parse(bean.getTimeQuantum());
                } catch (ParseException e) {
                    e.printStackTrace();
                    mViewBinding.refreshLayout.stopRefreshAndLoadMore();
                    return;
                }
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Calendar is lenient by default, so a month of -1 rolls back into the previous
                // year: a last item for January of year Y requests December of year Y-1.
                instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 1);
                if (mOneYear) {
                    mPresenter.getBillOfMonthOneYear(format.format(instance.getTime()));
                }
                else {
                    mPresenter.getBillOfMonth(format.format(instance.getTime()));
                }
            }
        });
        mRcvBillMonthAdapter.setOnItemClickListener(new OnItemClickListener<BillBean>() {
            @Override
            public void onClick(BaseViewHolder holder, BillBean item, int postion) {
                // Opens the bill detail with true and the item's own one-year flag, so months from
                // both modes open correctly.
                MyBillActivity.start(getContext(), item.getTimeQuantum(), true, item.isOneYear());
            }
        });
    }

    @Override
    protected void initData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        mPresenter.getBillOfMonth(format.format(new Date()));
    }

    @Override
    public void getBillOfMonthSuccess(String billOfMonth, List<BillBean> list, Boolean last) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        // Only an empty response for the current month triggers the switch. Empty responses for
        // older months fall through to the normal path below.
        if (TextUtils.equals(billOfMonth, format.format(new Date())) && (list == null || list.size() == 0)) {
            mOneYear = true;
            // The empty list is passed with true, the same flag a current-month response uses
            // below. The spinner is left running, because the one-year request that follows ends
            // it.
            mRcvBillMonthAdapter.addDataList(new ArrayList<BillBean>(), true);
            Calendar instance = Calendar.getInstance();
            // Example: opened in month M, this asks for month M-6, with the lenient Calendar
            // crossing the year boundary when needed.
            instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 6);
            mPresenter.getBillOfMonthOneYear(format.format(instance.getTime()));
            return;
        }
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        // Load-more stays enabled until the server marks a page last.
        mViewBinding.refreshLayout.canLoadMore(!last);
        // The second argument is true only when this response is for the current month, which is
        // what refresh and initData request.
        mRcvBillMonthAdapter.addDataList(list, TextUtils.equals(billOfMonth, format.format(new Date())));
        // Reaching the end of the monthly pages switches load-more to one-year mode and shows a
        // footer that lets the user continue into it.
        if (last) {
            mOneYear = true;
            RcvUploadTimeOfDayAdapterFooterItemView rcvUploadTimeOfDayAdapterFooterItemView =
                    new RcvUploadTimeOfDayAdapterFooterItemView(getContext(), mRcvBillMonthAdapter);
            rcvUploadTimeOfDayAdapterFooterItemView.setOnViewAllClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the footer, re-enabling load-more and starting the spinner makes
                    // the one-year request look like a normal load-more.
                    // getBillOfMonthOneYearSuccess then stops the spinner.
                    mRcvBillMonthAdapter.removeItemView(rcvUploadTimeOfDayAdapterFooterItemView);
                    mViewBinding.refreshLayout.canLoadMore(true);
                    mViewBinding.refreshLayout.startLoadMore(false);
                    BillBean bean = mRcvBillMonthAdapter.getDataList().get(mRcvBillMonthAdapter.getDataList().size() - 1);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
                    Date date;
                    try {
                        date = format.parse(bean.getTimeQuantum());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
                        return;
                    }
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    instance.set(Calendar.MONTH, instance.get(Calendar.MONTH) - 1);
                    // This is the same month-before-oldest step as onLoadMore, but it always uses
                    // the one-year call.
                    mPresenter.getBillOfMonthOneYear(format.format(instance.getTime()));
                }
            });
            SparseArray<BaseItemView> itemViewSparseArray = mRcvBillMonthAdapter.getItemViewSparseArray();
            // Any earlier footer is removed before the new one is added, so repeated last
            // responses leave just one. The array is walked from its end so that unvisited indices
            // stay valid if a removal shrinks it.
            for (int i = itemViewSparseArray.size() - 1; i >= 0; i --) {
                BaseItemView baseItemView = itemViewSparseArray.get(itemViewSparseArray.keyAt(i));
                if (baseItemView instanceof RcvUploadTimeOfDayAdapterFooterItemView) {
                    mRcvBillMonthAdapter.removeItemView(baseItemView);
                }
            }
            mRcvBillMonthAdapter.addItemView(rcvUploadTimeOfDayAdapterFooterItemView);
        }
    }

    @Override
    public void getBillOfMonthFailure(Exception e) {
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    @Override
    public void getBillOfMonthOneYearSuccess(List<BillBean> list, Boolean last) {
        // Removes any earlier empty item view and adds a fresh one, so each one-year response
        // leaves exactly one.
        SparseArray<BaseItemView> itemViewSparseArray = mRcvBillMonthAdapter.getItemViewSparseArray();
        for (int i = itemViewSparseArray.size() - 1; i >= 0; i --) {
            BaseItemView baseItemView = itemViewSparseArray.get(itemViewSparseArray.keyAt(i));
            if (baseItemView instanceof RcvUploadTimeOfDayAdapterEmptyItemView) {
                mRcvBillMonthAdapter.removeItemView(baseItemView);
            }
        }
        mRcvBillMonthAdapter.addItemView(new RcvUploadTimeOfDayAdapterEmptyItemView(getContext(), mRcvBillMonthAdapter));

        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        mViewBinding.refreshLayout.canLoadMore(!last);
        // One-year pages are added with the one-argument addDataList, unlike the current-month
        // flag used in getBillOfMonthSuccess.
        mRcvBillMonthAdapter.addDataList(list);
    }

    @Override
    public void getBillOfMonthOneYearFailure(Exception e) {
        // Failures only stop the refresh and load-more indicators. The list, mOneYear and
        // load-more state stay as they were, so the user can retry.
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }
}
