/*
 * Shows a paged upload list of the day. It starts at page 1 and treats a page of fewer than 10
 * items as the end. An empty first page switches straight to one-year mode. A short page adds a
 * "view all" footer that restarts paging at page 1 in one-year mode. mPage and mOneYear are shared
 * by the refresh, load-more, footer and response callbacks.
 */
package com.welvilin.pai.view.fragment;

import android.util.SparseArray;
import android.view.View;

import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.widget.RefreshLayout;
import com.welvilin.pai.base.DDPFragment;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.contract.IUploadTimeOfDayContract;
import com.welvilin.pai.databinding.FragmentUploadTimeOfDayBinding;
import com.welvilin.pai.presenter.UploadTimeOfDayPresenter;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapter;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapterFooterItemView;

import java.util.ArrayList;
import java.util.List;

public class UploadTimeOfDayFragment extends DDPFragment<UploadTimeOfDayPresenter, FragmentUploadTimeOfDayBinding> implements IUploadTimeOfDayContract.IView {

    private RcvUploadTimeOfDayAdapter mRcvUploadTimeOfDayAdapter;

    /**
     * The page to request next. Load-more increments it before sending, and refresh, an empty
     * first page and the footer click reset it to 1.
     */
    private int mPage = 1;

    /**
     * Chooses which presenter call load-more uses. Refresh clears it; an empty first page or a
     * short page sets it.
     */
    private boolean mOneYear = false;

    @Override
    protected void initView() {
        mViewBinding.rcvUploadTimeOfDay.setAdapter(mRcvUploadTimeOfDayAdapter = new RcvUploadTimeOfDayAdapter(getContext()));
    }

    @Override
    protected void setListener() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshLayout.IOnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mOneYear = false;
                mPage = 1;
                mPresenter.getUploadListOfDay(mPage);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage ++;
                if (mOneYear) {
                    mPresenter.getUploadListOfDayOneYear(mPage);
                }
                else {
                    mPresenter.getUploadListOfDay(mPage);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Three skeleton rows show until data arrives. An empty first page leaves them up, because
        // it returns before the skeleton count is reset and only the one-year response clears
        // them.
        mRcvUploadTimeOfDayAdapter.setSkeletonItemViewCount(3);
        mPresenter.getUploadListOfDay(mPage);
    }

    @Override
    public void getUploadListOfDaySuccess(int page, List<UploadBean> list) {
        // Only an empty page 1 switches modes. An empty later page falls through and is treated as
        // a short page.
        if (page == 1 && (list == null || list.size() == 0)) {
            mOneYear = true;
            mPage = 1;
            mRcvUploadTimeOfDayAdapter.addDataList(new ArrayList<UploadBean>(), true);
            mPresenter.getUploadListOfDayOneYear(mPage);
            return;
        }

        mRcvUploadTimeOfDayAdapter.setSkeletonItemViewCount(0);

        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        // Fewer than 10 items marks the end: a full page of 10 keeps load-more on, while a page of
        // 9 turns it off and adds the footer below.
        mViewBinding.refreshLayout.canLoadMore(list.size() >= 10);
        // The replace flag comes from the mPage field, not the page argument.
        mRcvUploadTimeOfDayAdapter.addDataList(list, mPage == 1);
        if (list.size() < 10) {
            mOneYear = true;
            RcvUploadTimeOfDayAdapterFooterItemView rcvUploadTimeOfDayAdapterFooterItemView =
                    new RcvUploadTimeOfDayAdapterFooterItemView(getContext(), mRcvUploadTimeOfDayAdapter);
            rcvUploadTimeOfDayAdapterFooterItemView.setOnViewAllClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRcvUploadTimeOfDayAdapter.removeItemView(rcvUploadTimeOfDayAdapterFooterItemView);
                    mViewBinding.refreshLayout.canLoadMore(true);
                    mViewBinding.refreshLayout.startLoadMore(false);
                    // The one-year request is delayed by 1000 ms after the spinner starts. It
                    // resets paging to 1 because one-year results page separately from the daily
                    // ones.
                    mViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPage = 1;
                            mPresenter.getUploadListOfDayOneYear(mPage);
                        }
                    }, 1000);
                }
            });
            SparseArray<BaseItemView> itemViewSparseArray = mRcvUploadTimeOfDayAdapter.getItemViewSparseArray();
            // Earlier footers are removed first, so repeated short pages leave just one. The array
            // is walked from its end so that unvisited indices stay valid if a removal shrinks it.
            for (int i = itemViewSparseArray.size() - 1; i >= 0; i --) {
                BaseItemView baseItemView = itemViewSparseArray.get(itemViewSparseArray.keyAt(i));
                if (baseItemView instanceof RcvUploadTimeOfDayAdapterFooterItemView) {
                    mRcvUploadTimeOfDayAdapter.removeItemView(baseItemView);
                }
            }
            mRcvUploadTimeOfDayAdapter.addItemView(rcvUploadTimeOfDayAdapterFooterItemView);
        }
    }

    @Override
    public void getUploadListOfDayFailure(Exception e) {
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    @Override
    public void getUploadListOfDayOneYearSuccess(List<UploadBean> list) {
        mRcvUploadTimeOfDayAdapter.setSkeletonItemViewCount(0);

        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        // Uses the same 10-item rule as the daily pages, but one-year pages are appended without a
        // replace flag and get no footer.
        mViewBinding.refreshLayout.canLoadMore(list.size() >= 10);
        mRcvUploadTimeOfDayAdapter.addDataList(list);
    }

    @Override
    public void getUploadListOfDayOneYearFailure(Exception e) {
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    /**
     * Redraws the current rows from the adapter's existing data without sending any request.
     */
    public void notifyDataSetChanged() {
        mRcvUploadTimeOfDayAdapter.notifyDataSetChanged();
    }
}
