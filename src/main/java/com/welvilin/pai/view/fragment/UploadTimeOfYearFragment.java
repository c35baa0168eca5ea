/*
 * Shows upload records grouped by year in a refreshable list, paging back one year per load from
 * the current year. Years go to the presenter as plain numbers, and the next year is derived by
 * stripping "年" from the last group's label. The mOneYear flag switches paging from
 * getUploadListOfYear to getUploadListOfYearOneYear(year, count), whose second argument is how
 * many months of that year are already held. Because a one-year page can continue the year already
 * shown last, its first group is merged into that group rather than added again.
 */
package com.welvilin.pai.view.fragment;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.widget.RefreshLayout;
import com.welvilin.pai.base.DDPFragment;
import com.welvilin.pai.bean.UploadForYearOutterBean;
import com.welvilin.pai.contract.IUploadTimeOfYearContract;
import com.welvilin.pai.databinding.FragmentUploadTimeOfDayBinding;
import com.welvilin.pai.presenter.UploadTimeOfYearPresenter;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapterFooterItemView;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfYearGroupAdapter;

import java.util.Calendar;
import java.util.List;

public class UploadTimeOfYearFragment extends DDPFragment<UploadTimeOfYearPresenter, FragmentUploadTimeOfDayBinding> implements IUploadTimeOfYearContract.IView {
    private RcvUploadTimeOfYearGroupAdapter mRcvUploadTimeOfYearGroupAdapter;
    /**
     * Reset only by onRefresh. It is set when the current year is empty or when a footer-bearing
     * no-more page arrives.
     */
    private boolean mOneYear = false;

    @Override
    protected void initView() {
        mViewBinding.rcvUploadTimeOfDay.setAdapter(mRcvUploadTimeOfYearGroupAdapter = new RcvUploadTimeOfYearGroupAdapter(getContext()));
    }

    @Override
    protected void setListener() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshLayout.IOnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mOneYear = false;
                Calendar mCalendar = Calendar.getInstance();
                mPresenter.getUploadListOfYear(String.valueOf(mCalendar.get(Calendar.YEAR)));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Assumes a non-empty list. For example, a last label of "2023年" parses to 2023,
                // and the request is for "2022".
                int mYear = Integer.parseInt(mRcvUploadTimeOfYearGroupAdapter.getDataList().get(mRcvUploadTimeOfYearGroupAdapter.getDataList().size() - 1).getYear().replace("年", ""));
                if (mOneYear) {
                    // A count of 0 requests the previous year from its first month.
                    mPresenter.getUploadListOfYearOneYear(String.valueOf(mYear - 1), 0);
                } else {
                    mPresenter.getUploadListOfYear(String.valueOf(mYear - 1));
                }
            }
        });
    }

    @Override
    protected void initData() {
        mRcvUploadTimeOfYearGroupAdapter.setSkeletonItemViewCount(3);
        Calendar mCalendar = Calendar.getInstance();
        mPresenter.getUploadListOfYear(String.valueOf(mCalendar.get(Calendar.YEAR)));
    }

    @Override
    public void getUploadListOfYearSuccess(String iDate, List<UploadForYearOutterBean.YearData> iDataList, boolean iNoMore, boolean iShowFooter) {
        Calendar mCalendar = Calendar.getInstance();
        // An empty current year (null list, no groups, or a first group with no months) clears the
        // adapter and restarts that year from the one-year source with a count of 0. The refresh
        // indicator is left for that callback to stop.
        if (TextUtils.equals(iDate, String.valueOf(mCalendar.get(Calendar.YEAR))) && (iDataList == null || iDataList.size() == 0 || iDataList.get(0).getMonthData().size() == 0)) {
            mOneYear = true;
            mRcvUploadTimeOfYearGroupAdapter.getDataList().clear();
            mRcvUploadTimeOfYearGroupAdapter.notifyDataSetChanged();
            mPresenter.getUploadListOfYearOneYear(iDate, 0);
            return;
        }
        // Skeleton count goes to 0 once a real page arrives, whereas initData sets 3.
        mRcvUploadTimeOfYearGroupAdapter.setSkeletonItemViewCount(0);
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        mViewBinding.refreshLayout.canLoadMore(!iNoMore);
        mRcvUploadTimeOfYearGroupAdapter.addDataList(iDataList, TextUtils.equals(iDate, String.valueOf(mCalendar.get(Calendar.YEAR))));
        // The footer is added only when the source is exhausted and the presenter also asks for a
        // footer.
        if (iNoMore && iShowFooter) {
            mOneYear = true;
            RcvUploadTimeOfDayAdapterFooterItemView mItemView = new RcvUploadTimeOfDayAdapterFooterItemView(getContext(), mRcvUploadTimeOfYearGroupAdapter);
            mItemView.setOnViewAllClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click removes the footer, re-enables load-more and starts it. After 1000
                    // ms it requests the continuation of the last shown year.
                    mRcvUploadTimeOfYearGroupAdapter.removeItemView(mItemView);
                    mViewBinding.refreshLayout.canLoadMore(true);
                    mViewBinding.refreshLayout.startLoadMore(false);
                    mViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UploadForYearOutterBean.YearData mYearData = mRcvUploadTimeOfYearGroupAdapter.getDataList().get(mRcvUploadTimeOfYearGroupAdapter.getDataList().size() - 1);
                            int mYear = Integer.parseInt(mYearData.getYear().replace("年", ""));
                            // A year with fewer than 12 months shown is requested again with the
                            // count it already holds. For example, "2023年" with 5 months gives
                            // ("2023", 5), and with 12 months gives ("2022", 0).
                            if (mYearData.getMonthData().size() < 12) {
                                mPresenter.getUploadListOfYearOneYear(String.valueOf(mYear), mYearData.getMonthData().size());
                            } else {
                                mPresenter.getUploadListOfYearOneYear(String.valueOf(mYear - 1), 0);
                            }
                        }
                    }, 1000);
                }
            });
            // Earlier footers are removed so only one remains in the adapter.
            SparseArray<BaseItemView> mSparseArray = mRcvUploadTimeOfYearGroupAdapter.getItemViewSparseArray();
            for (int i = mSparseArray.size() - 1; i >= 0; i--) {
                BaseItemView mBaseItemView = mSparseArray.get(mSparseArray.keyAt(i));
                if (mBaseItemView instanceof RcvUploadTimeOfDayAdapterFooterItemView) {
                    mRcvUploadTimeOfYearGroupAdapter.removeItemView(mBaseItemView);
                }
            }
            mRcvUploadTimeOfYearGroupAdapter.addItemView(mItemView);
        }
    }

    @Override
    public void getUploadListOfYearFailure(Exception iE) {
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    @Override
    public void getUploadListOfYearOneYearSuccess(List<UploadForYearOutterBean.YearData> iDataList, boolean iNoMore, boolean iShowFooter) {
        // Hides the skeleton items and updates the indicators before merging the page.
        mRcvUploadTimeOfYearGroupAdapter.setSkeletonItemViewCount(0);
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        mViewBinding.refreshLayout.canLoadMore(!iNoMore);
        // Assumes iDataList has at least one entry whenever groups are already shown.
        if (mRcvUploadTimeOfYearGroupAdapter.getDataList().size() > 0) {
            UploadForYearOutterBean.YearData mYearData = mRcvUploadTimeOfYearGroupAdapter.getDataList().get(mRcvUploadTimeOfYearGroupAdapter.getDataList().size() - 1);
            // merge months of the same year into the last shown group
            if (TextUtils.equals(mYearData.getYear(), iDataList.get(0).getYear())) {
                mYearData.getMonthData().addAll(iDataList.get(0).getMonthData());
                // The merged entry is dropped so addDataList does not add the same year twice, and
                // only the extended last group is rebound.
                iDataList.remove(0);
                mRcvUploadTimeOfYearGroupAdapter.notifyItemChanged(mRcvUploadTimeOfYearGroupAdapter.getDataList().size() - 1);
            }
        }
        mRcvUploadTimeOfYearGroupAdapter.addDataList(iDataList);
    }

    @Override
    public void getUploadListOfYearOneYearFailure(Exception iE) {
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    /**
     * Lets code outside the fragment force a rebind of every year group.
     */
    public void notifyDataSetChanged() {
        mRcvUploadTimeOfYearGroupAdapter.notifyDataSetChanged();
    }
}
