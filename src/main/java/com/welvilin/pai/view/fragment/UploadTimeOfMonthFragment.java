/*
 * Shows upload records grouped by month in a refreshable list, starting at the current month and
 * paging back one month per load. Requests go to the presenter as "yyyy-M" strings, and its
 * callbacks append the returned groups to the adapter. Every later request is derived by parsing
 * the last group's "yyyy年M月" label and stepping back one month. The mOneYear flag is shared by the
 * load-more listener, the success callback and showSpecifiedMonth, and decides whether paging uses
 * getUploadListOfMonth or getUploadListOfMonthOneYear. A "view all" footer item, added when the
 * first source runs out, resumes paging through the second source.
 */
package com.welvilin.pai.view.fragment;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.scroller.TopSmoothScroller;
import com.renmeno.common.widget.RefreshLayout;
import com.welvilin.pai.base.DDPFragment;
import com.welvilin.pai.bean.UploadForMonthOutterBean;
import com.welvilin.pai.contract.IUploadTimeOfMonthContract;
import com.welvilin.pai.databinding.FragmentUploadTimeOfDayBinding;
import com.welvilin.pai.presenter.UploadTimeOfMonthPresenter;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfDayAdapterFooterItemView;
import com.welvilin.pai.view.adapter.RcvUploadTimeOfMonthGroupAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UploadTimeOfMonthFragment extends DDPFragment<UploadTimeOfMonthPresenter, FragmentUploadTimeOfDayBinding> implements IUploadTimeOfMonthContract.IView {
    private RcvUploadTimeOfMonthGroupAdapter mRcvUploadTimeOfMonthGroupAdapter;
    /**
     * False while paging through getUploadListOfMonth. Set true when the current month comes back
     * empty, when a page reports no more data, or when showSpecifiedMonth reaches six or more
     * months back. Only onRefresh resets it.
     */
    private boolean mOneYear = false;

    @Override
    protected void initView() {
        // The adapter is created and assigned here, so initData, the listeners and the callbacks
        // all depend on initView having run first.
        mViewBinding.rcvUploadTimeOfDay.setAdapter(mRcvUploadTimeOfMonthGroupAdapter = new RcvUploadTimeOfMonthGroupAdapter(getContext()));
    }

    @Override
    protected void setListener() {
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new RefreshLayout.IOnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mOneYear = false;
                // Refresh restarts from the current month with an unpadded month, e.g. May 2024
                // gives "2024-5".
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-M", Locale.getDefault());
                mPresenter.getUploadListOfMonth(mSimpleDateFormat.format(new Date()));
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Calendar mCalendar = Calendar.getInstance();
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                // Assumes at least one group is loaded, because the next month is taken from the
                // last group's label.
                String mString = mRcvUploadTimeOfMonthGroupAdapter.getDataList().get(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1).getMonth();
                try {
                    mCalendar.setTime(mSimpleDateFormat.parse(mString));
                } catch (ParseException pE) {
                    // On an unparsable label, the loading indicator is stopped and no request is
                    // made, so load-more does not stay spinning.
                    pE.printStackTrace();
                    refreshLayout.stopRefreshAndLoadMore();
                    return;
                }
                // Calendar is lenient by default, so going one month back from January rolls the
                // year, e.g. "2024年1月" gives "2023-12".
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                mSimpleDateFormat.applyPattern("yyyy-M");
                // mOneYear decides which presenter source continues the paging.
                if (mOneYear) {
                    mPresenter.getUploadListOfMonthOneYear(mSimpleDateFormat.format(mCalendar.getTime()));
                } else {
                    mPresenter.getUploadListOfMonth(mSimpleDateFormat.format(mCalendar.getTime()));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Shows three skeleton items while the first request is pending.
        mRcvUploadTimeOfMonthGroupAdapter.setSkeletonItemViewCount(3);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-M", Locale.getDefault());
        mPresenter.getUploadListOfMonth(mSimpleDateFormat.format(new Date()));
    }

    @Override
    public void getUploadListOfMonthSuccess(String iDate, List<UploadForMonthOutterBean.MonthData> iDataList, Boolean iNoMore, Boolean iShowFooter) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-M", Locale.getDefault());
        // If the current month comes back empty, the same month is re-requested from the one-year
        // source. The method returns before stopping the refresh indicator, leaving that to
        // getUploadListOfMonthOneYearSuccess.
        if (TextUtils.equals(iDate, mSimpleDateFormat.format(new Date())) && (iDataList == null || iDataList.size() == 0)) {
            mOneYear = true;
            mPresenter.getUploadListOfMonthOneYear(iDate);
            return;
        }
        mRcvUploadTimeOfMonthGroupAdapter.setSkeletonItemViewCount(3);
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        // Load-more is disabled once the presenter reports no more data.
        mViewBinding.refreshLayout.canLoadMore(!iNoMore);
        // Exhausting this source flips mOneYear, so later load-mores use the one-year source, and
        // adds a footer whose click resumes loading.
        if (iNoMore) {
            mOneYear = true;
            RcvUploadTimeOfDayAdapterFooterItemView mItemView = new RcvUploadTimeOfDayAdapterFooterItemView(getContext(), mRcvUploadTimeOfMonthGroupAdapter);
            mItemView.setOnViewAllClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click removes the footer, re-enables load-more and starts it. After 1000
                    // ms it requests the month before the last group from the one-year source,
                    // using the same label parsing as onLoadMore.
                    mRcvUploadTimeOfMonthGroupAdapter.removeItemView(mItemView);
                    mViewBinding.refreshLayout.canLoadMore(true);
                    mViewBinding.refreshLayout.startLoadMore(false);
                    mViewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Calendar mCalendar = Calendar.getInstance();
                            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                            String mString = mRcvUploadTimeOfMonthGroupAdapter.getDataList().get(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1).getMonth();
                            try {
                                mCalendar.setTime(mSimpleDateFormat.parse(mString));
                            } catch (ParseException pE) {
                                pE.printStackTrace();
                                mViewBinding.refreshLayout.stopRefreshAndLoadMore();
                                return;
                            }
                            mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                            mSimpleDateFormat.applyPattern("yyyy-M");
                            mPresenter.getUploadListOfMonthOneYear(mSimpleDateFormat.format(mCalendar.getTime()));
                        }
                    }, 1000);
                }
            });
            // Any footer already in the adapter is removed before the new one is added, so
            // repeated no-more pages leave a single footer. The loop walks the sparse array from
            // its highest index down.
            SparseArray<BaseItemView> mSparseArray = mRcvUploadTimeOfMonthGroupAdapter.getItemViewSparseArray();
            for (int i = mSparseArray.size() - 1; i >= 0; i--) {
                BaseItemView mBaseItemView = mSparseArray.get(mSparseArray.keyAt(i));
                if (mBaseItemView instanceof RcvUploadTimeOfDayAdapterFooterItemView) {
                    mRcvUploadTimeOfMonthGroupAdapter.removeItemView(mBaseItemView);
                }
            }
            mRcvUploadTimeOfMonthGroupAdapter.addItemView(mItemView);
        }
        // The second argument is true only when this page is the current month's, using the same
        // "yyyy-M" comparison as the check above.
        mRcvUploadTimeOfMonthGroupAdapter.addDataList(iDataList, TextUtils.equals(iDate, mSimpleDateFormat.format(new Date())));
        // The scroll is posted so it runs after the new groups are bound, and it targets the last
        // group's index.
        if (iShowFooter) {
            mViewBinding.rcvUploadTimeOfDay.post(new Runnable() {
                @Override
                public void run() {
                    scroll2Position(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1);
                }
            });
        }
    }

    @Override
    public void getUploadListOfMonthFailure(Exception iE) {
        // Failures only stop the indicators; the loaded data and mOneYear are left as they are.
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    @Override
    public void getUploadListOfMonthOneYearSuccess(List<UploadForMonthOutterBean.MonthData> iDataList, Boolean iNoMore, Boolean iShowFooter) {
        // One-year pages are appended with no footer handling. Load-more stays enabled only while
        // iNoMore is false.
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
        mViewBinding.refreshLayout.canLoadMore(!iNoMore);
        mRcvUploadTimeOfMonthGroupAdapter.addDataList(iDataList);
        if (iShowFooter) {
            mViewBinding.rcvUploadTimeOfDay.post(new Runnable() {
                @Override
                public void run() {
                    scroll2Position(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1);
                }
            });
        }
    }

    @Override
    public void getUploadListOfMonthOneYearFailure(Exception iE) {
        mViewBinding.refreshLayout.stopRefreshAndLoadMore();
    }

    /**
     * Lets code outside the fragment force a rebind of every group.
     */
    public void notifyDataSetChanged() {
        mRcvUploadTimeOfMonthGroupAdapter.notifyDataSetChanged();
    }

    /**
     * iMonth is 1-based (1 to 12), since it is compared against Calendar.MONTH + 1.
     */
    public void showSpecifiedMonth(int iYear, int iMonth) {
        Calendar mCalendar = Calendar.getInstance();
        // number of months between the current month and the requested one
        int monthsBack = ((mCalendar.get(Calendar.YEAR) - iYear) * 12 + mCalendar.get(Calendar.MONTH) + 1 - iMonth);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
        Date mDate;
        // Six or more months back goes through the one-year source; closer months use
        // getUploadListOfMonth.
        if (monthsBack >= 6) {
            // Index monthsBack assumes one group per month counting from the current month. For example,
            // now May 2024 and target Nov 2023 gives 12 + 4 + 1 - 11 = 6.
            if (mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() > monthsBack) {
                scroll2Position(monthsBack);
            } else if (mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() >= 6) {
                mOneYear = true;
                String mString = mRcvUploadTimeOfMonthGroupAdapter.getDataList().get(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1).getMonth();
                try {
                    mDate = mSimpleDateFormat.parse(mString);
                } catch (ParseException pE) {
                    pE.printStackTrace();
                    return;
                }
                mCalendar.setTime(mDate);
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                String mIDate1 = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
                String mSpecified = iYear + "-" + iMonth;
                mPresenter.getUploadListOfMonthOneYear(mIDate1, mSpecified);
            } else {
                // With fewer than six groups loaded, there is no label to start from when the list
                // is empty, so nothing is requested.
                if (mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() == 0) {
                    return;
                }
                mOneYear = true;
                // This path switches to the one-year source, so any footer offering that switch is
                // removed first.
                SparseArray<BaseItemView> mSparseArray = mRcvUploadTimeOfMonthGroupAdapter.getItemViewSparseArray();
                for (int i = mSparseArray.size() - 1; i >= 0; i--) {
                    BaseItemView mBaseItemView = mSparseArray.get(mSparseArray.keyAt(i));
                    if (mBaseItemView instanceof RcvUploadTimeOfDayAdapterFooterItemView) {
                        mRcvUploadTimeOfMonthGroupAdapter.removeItemView(mBaseItemView);
                    }
                }
                String mString = mRcvUploadTimeOfMonthGroupAdapter.getDataList().get(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1).getMonth();
                try {
                    mDate = mSimpleDateFormat.parse(mString);
                } catch (ParseException pE) {
                    pE.printStackTrace();
                    return;
                }
                mCalendar.setTime(mDate);
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                String mIDate1 = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
                mCalendar.setTime(mDate);
                // mIDate2 steps back from the last group by 6 minus the number of loaded groups,
                // and mIDate3 is the month before that. For example, 4 groups with the last
                // "2024年2月" give "2024-1", "2023-12" and "2023-11". setTime above resets the
                // calendar after mIDate1.
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - (6 - mRcvUploadTimeOfMonthGroupAdapter.getDataList().size()));
                String mIDate2 = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                String mIDate3 = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
                String mSpecified = iYear + "-" + iMonth;
                mPresenter.getUploadListOfMonthOneYear(mIDate1, mIDate2, mIDate3, mSpecified);
            }
        } else {
            // If the target month is already loaded, the list scrolls to it. For example, now May
            // 2024 and target March 2024 give index 2, used only if more than 2 groups exist.
            if (mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() > monthsBack) {
                scroll2Position(monthsBack);
            } else {
                if (mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() == 0) {
                    return;
                }
                String mString = mRcvUploadTimeOfMonthGroupAdapter.getDataList().get(mRcvUploadTimeOfMonthGroupAdapter.getDataList().size() - 1).getMonth();
                try {
                    mDate = mSimpleDateFormat.parse(mString);
                } catch (ParseException pE) {
                    pE.printStackTrace();
                    return;
                }
                mCalendar.setTime(mDate);
                mCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH) - 1);
                String mIDate1 = mCalendar.get(Calendar.YEAR) + "-" + (mCalendar.get(Calendar.MONTH) + 1);
                String mSpecified = iYear + "-" + iMonth;
                // Otherwise the months from the one before the last group down to the target are
                // requested from the first source, and mOneYear is left unchanged.
                mPresenter.getUploadListOfMonth(mIDate1, mSpecified);
            }
        }
    }

    private void scroll2Position(int position) {
        // A new scroller is built for every call, and the list must already have a layout manager.
        TopSmoothScroller mTopSmoothScroller = new TopSmoothScroller(getContext(), 100);
        mTopSmoothScroller.setTargetPosition(position);
        mViewBinding.rcvUploadTimeOfDay.getLayoutManager().startSmoothScroll(mTopSmoothScroller);
    }
}
