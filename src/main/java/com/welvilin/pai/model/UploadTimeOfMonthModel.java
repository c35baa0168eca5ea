/*
 * Loads monthly bill groups for the current period or the history period. It either walks back
 * month by month on a worker thread until enough bills are gathered, or makes a single range
 * request. The paging methods keep their running state in locals of each thread, so separate calls
 * share no data, and their callbacks run on that worker thread. The combined method fetches a
 * current range and a history range one after the other and returns them as one list. Each history
 * bill in a non-null list is flagged with setOneYear(true) before it is handed on.
 */
package com.welvilin.pai.model;

import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.UploadForMonthBean;
import com.welvilin.pai.bean.UploadForMonthOutterBean;
import com.welvilin.pai.contract.IUploadTimeOfMonthContract;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UploadTimeOfMonthModel implements IUploadTimeOfMonthContract.IModel {

    private int mUploadLastMonth;
    private int mUploadLastYear;

    /**
     * 获取每月账单
     */
    @Override
    public void getUploadListOfMonth(final String startMonth, final Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> success,
                                     final Function1<Exception, Object> failure) {

        // Runs on a new thread because each page is fetched with blockingFirst, which waits for
        // the response; success and failure are therefore called from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<UploadForMonthOutterBean.MonthData> allData = new ArrayList<>();
                // Null marks the first pass. Once a response has been stored it is non-null, which
                // switches the query to the month before the last one loaded.
                UploadForMonthOutterBean uploadForMonthBean = null;
                int billCount = 0;
                boolean isFinished = false;
                // 逐月向前加载，直到累计至少 10 条或已加载完
                while (billCount < 10) {
                    String query;
                    if (uploadForMonthBean == null) {
                        query = startMonth;
                    } else {
                        // The last loaded month's label is read in the yyyy年M月 pattern, moved back
                        // one month and written out as yyyy-MM. A label for month 5 of year Y
                        // gives the query for month 4 of Y. Month 1 rolls back to month 12 of Y-1,
                        // because the lenient Calendar normalizes month index -1.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                        Calendar calendar = Calendar.getInstance();
                        final String previousMonth = allData.get(allData.size() - 1).getMonth();
                        try {
                            calendar.setTime(format.parse(previousMonth));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // An unparseable label ends paging early, and success still receives
                            // whatever was loaded so far.
                            break;
                        }
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                        format.applyPattern("yyyy-MM");
                        query = format.format(calendar.getTime());
                    }
                    try {
                        uploadForMonthBean = Api.getService(UploadReceiptApi.class).getUploadTimeOfMonth(query)
                                .blockingFirst();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed page discards everything collected and returns without calling
                        // success.
                        failure.invoke(e);
                        return;
                    }
                    // Each page's months are appended in response order, so the last entry of
                    // allData is the month the next query steps back from.
                    allData.addAll(uploadForMonthBean.getMonthDataList());
                    // An empty month counts as one; otherwise its bill count is added. Months with
                    // 4, 0 and 5 bills bring the count to 4 + 1 + 5 = 10, which ends the loop.
                    for (UploadForMonthOutterBean.MonthData tmp : uploadForMonthBean.getMonthDataList()) {
                        if (tmp.getBills() == null || tmp.getBills().size() == 0) {
                            ++billCount;
                            continue;
                        }
                        billCount += tmp.getBills().size();
                    }
                    // The server's finished flag from the latest page stops paging even below 10,
                    // and it is the flag that success reports.
                    isFinished = uploadForMonthBean.isLoadFinished();
                    if (isFinished)
                        break;
                }
                success.invoke(allData, isFinished);
            }
        }).start();
    }

    /**
     * 获取指定范围内的每月账单
     */
    @Override
    public void getUploadListOfMonth(String start, String end,
                                     final Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> success,
                                     final Function1<Exception, Object> failure) {
        // One asynchronous range request with no paging; the month list and finished flag are
        // passed on as received.
        Api.getService(UploadReceiptApi.class).getUploadTimeOfMonth(start, end).startSub(
                null,
                new XYObserver<UploadForMonthOutterBean>() {
                    @Override
                    public void onSuccess(UploadForMonthOutterBean uploadForMonthOutterBean) {
                        success.invoke(uploadForMonthOutterBean.getMonthDataList(), uploadForMonthOutterBean.isLoadFinished());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        failure.invoke(new Exception(error));

                    }
                }
        );
    }


    /**
     * 获取去年总账单的每月账单
     */
    @Override
    public void getUploadListOfMonthOneYear(final String startMonth, final Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> success,
                                            final Function1<Exception, Object> failure) {

        // Same backward walk as the current-period paging, but against the history endpoint; the
        // result differs only in the flagging after the loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<UploadForMonthOutterBean.MonthData> allData = new ArrayList<>();
                UploadForMonthOutterBean uploadForMonthBean = null;
                int billCount = 0;
                boolean isFinished = false;
                // 逐月向前加载，直到累计至少 10 条或已加载完
                while (billCount < 10) {
                    String query;
                    if (uploadForMonthBean == null) {
                        query = startMonth;
                    } else {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
                        Calendar calendar = Calendar.getInstance();
                        final String previousMonth = allData.get(allData.size() - 1).getMonth();
                        try {
                            calendar.setTime(format.parse(previousMonth));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            break;
                        }
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                        format.applyPattern("yyyy-MM");
                        query = format.format(calendar.getTime());
                    }
                    try {
                        uploadForMonthBean = Api.getService(UploadReceiptApi.class).getUploadTimeOfMonthHistory(query)
                                .blockingFirst();
                    } catch (Exception e) {
                        // Unlike the current-period version, the error is passed on without
                        // printing a stack trace.
                        failure.invoke(e);
                        return;
                    }
                    allData.addAll(uploadForMonthBean.getMonthDataList());
                    for (UploadForMonthOutterBean.MonthData tmp : uploadForMonthBean.getMonthDataList()) {
                        if (tmp.getBills() == null || tmp.getBills().size() == 0) {
                            ++billCount;
                            continue;
                        }
                        billCount += tmp.getBills().size();
                    }
                    isFinished = uploadForMonthBean.isLoadFinished();
                    if (isFinished)
                        break;
                }

                // Flagging runs once over the whole collected list after paging, so bills from
                // every page are marked; months whose bill list is null are skipped.
                for (UploadForMonthOutterBean.MonthData tmp : allData) {
                    if (tmp.getBills() == null)
                        continue;
                    for (UploadForMonthBean receipt : tmp.getBills()) {
                        receipt.setOneYear(true);
                    }
                }

                success.invoke(allData, isFinished);
            }
        }).start();
    }

    /**
     * 获取去年总账单的每月账单历史账单范围内
     */
    @Override
    public void getUploadListOfMonthOneYear(String oneYearStart, String oneYearEnd,
                                            final Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> success,
                                            final Function1<Exception, Object> failure) {
        // A single range request. Bills get the last-year flag, then the list and finished flag are passed on.
        Api.getService(UploadReceiptApi.class).getUploadTimeOfMonthHistory(oneYearStart, oneYearEnd).startSub(
                null,
                new XYObserver<UploadForMonthOutterBean>() {
                    @Override
                    public void onSuccess(UploadForMonthOutterBean uploadForMonthOutterBean) {
                        for (UploadForMonthOutterBean.MonthData tmp : uploadForMonthOutterBean.getMonthDataList()) {
                            if (tmp.getBills() == null)
                                continue;
                            for (UploadForMonthBean receipt : tmp.getBills()) {
                                receipt.setOneYear(true);
                            }
                        }
                        success.invoke(uploadForMonthOutterBean.getMonthDataList(), uploadForMonthOutterBean.isLoadFinished());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        failure.invoke(new Exception(error));
                    }
                }
        );
    }

    /**
     * 获取正常的和去年总账单的每月账单
     */
    @Override
    public void getUploadListOfMonthOneYear(final String thisMonthStart, final String thisMonthEnd,
                                            final String oneYearStart, final String oneYearEnd,
                                            final Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> success,
                                            final Function1<Exception, Object> failure) {

        // Both ranges are fetched in sequence on one worker thread with blocking calls, so the
        // history request starts only after the current one has returned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<UploadForMonthOutterBean.MonthData> thisYearData = new ArrayList<>();
                UploadForMonthOutterBean uploadForMonthBean;
                try {
                    uploadForMonthBean = Api.getService(UploadReceiptApi.class).getUploadTimeOfMonth(thisMonthStart, thisMonthEnd).blockingFirst();
                    // Current-period months go first in the combined list, and history months are
                    // appended after them.
                    thisYearData.addAll(uploadForMonthBean.getMonthDataList());
                    uploadForMonthBean = Api.getService(UploadReceiptApi.class).getUploadTimeOfMonthHistory(oneYearStart, oneYearEnd).blockingFirst();
                    for (UploadForMonthOutterBean.MonthData tmp : uploadForMonthBean.getMonthDataList()) {
                        if (tmp.getBills() == null)
                            continue;
                        for (UploadForMonthBean receipt : tmp.getBills()) {
                            receipt.setOneYear(true);
                        }
                    }
                    thisYearData.addAll(uploadForMonthBean.getMonthDataList());
                } catch (Exception e) {
                    failure.invoke(e);
                    return;
                }

                // The finished flag comes from the history response alone, because
                // uploadForMonthBean holds the second result at this point.
                success.invoke(thisYearData, uploadForMonthBean.isLoadFinished());
            }
        }).start();

    }
}
