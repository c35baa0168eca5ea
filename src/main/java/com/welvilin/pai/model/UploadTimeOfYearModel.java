/*
 * Builds a month-by-month upload timeline by fetching one year at a time from the upload-receipt
 * API. It walks backward from a given year until at least ten months are gathered or the server
 * marks a page as finished. Both public methods run that loop on a new thread with blocking calls,
 * then invoke either the success callback (list, loadFinished, canLoadMore) or the failure
 * callback, not both. On the finished page, qualifying months older than the last upload are
 * trimmed from the tail. The last-upload year and month are fetched by getUploadLastTime and kept
 * in the two fields.
 */
package com.welvilin.pai.model;

import android.text.TextUtils;

import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function3;
import com.welvilin.pai.App;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.UploadForYearBean;
import com.welvilin.pai.bean.UploadForYearOutterBean;
import com.welvilin.pai.contract.IUploadTimeOfYearContract;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UploadTimeOfYearModel implements IUploadTimeOfYearContract.IModel {
    /**
     * Year of the last upload, or of account creation as fallback, set by getUploadLastTime; 0
     * means not yet fetched, so it is fetched on the first finished page and reused by later calls
     * on this instance.
     */
    private int mUploadLastYear;
    /**
     * Month of that time, 1-based (1–12); 0 likewise means not yet fetched.
     */
    private int mUploadLastMonth;

    @Override
    public void getUploadListOfYear(final String startYear, final Function3<List<UploadForYearOutterBean.YearData>, Boolean, Boolean, Object> success, final Function1<Exception, Object> failure) {
        // Runs on a new thread because each Api call below blocks with blockingFirst, so success
        // and failure are invoked on this worker thread, not the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<UploadForYearOutterBean.YearData> yearDataList = new ArrayList<>();
                UploadForYearOutterBean bean = null;
                int size = 0;
                boolean loadFinished = false;
                boolean canLoadMore = true;
                //至少加载10个月的数据
                while (size < 10) {
                    // The first pass requests startYear; each later pass requests the year before
                    // the one just returned, e.g. a reply whose year is "N年" leads to a request
                    // for N-1.
                    String lastYear;
                    if (bean == null) {
                        lastYear = startYear;
                    } else {
                        Integer year = Integer.valueOf(bean.getYearData().getYear().replace("年", ""));
                        lastYear = String.valueOf(--year);
                    }

                    try {
                        // A failure here ends the whole walk: months gathered so far are dropped
                        // and only failure is invoked.
                        bean = (UploadForYearOutterBean) Api.getService(UploadReceiptApi.class).getUploadTimeOfYear(lastYear).blockingFirst();
                    } catch (Exception e) {
                        failure.invoke(e);
                        return;
                    }

                    UploadForYearOutterBean.YearData yearData = bean.getYearData();

                    Calendar calendar = Calendar.getInstance();

                    // For the current calendar year only the last MONTH+1 entries are kept, e.g.
                    // 12 entries in March (Calendar.MONTH = 2) gives subList(9, 12), three months;
                    // the list needs at least that many entries.
                    if (TextUtils.equals(yearData.getYear().replace("年", ""), String.valueOf(calendar.get(Calendar.YEAR)))) {
                        int fromIndex = yearData.getMonthData().size() - (calendar.get(Calendar.MONTH) + 1);
                        int toIndex = yearData.getMonthData().size();
                        yearData.setMonthData(yearData.getMonthData().subList(fromIndex, toIndex));
                    }

                    // Counted after the current-year trim, so the loop keeps requesting older
                    // years until ten or more months have been added.
                    size += yearData.getMonthData().size();

                    //数据加载完成
                    loadFinished = bean.isLoadFinished();

                    // Tail trimming is done only on the page the server marks as finished;
                    // getUploadLastTime blocks on this same worker thread.
                    if (loadFinished){
                        //如果没有最后上传记录时间，查询
                        if (mUploadLastYear == 0 || mUploadLastMonth == 0) {
                            getUploadLastTime();
                        }

                        //从列表末尾逆向删除早于最后上传时间且没有有效单据的月份
                        for (int size1 = yearData.getMonthData().size(), i = size1 - 1; i >= 0; i--) {
                            UploadForYearBean beanUploadOfMonth = yearData.getMonthData().get(i);
                            int yearForList = Integer.parseInt(yearData.getYear().replace("年", ""));
                            int monthForList = Integer.parseInt(beanUploadOfMonth.getMonth().replace("月", ""));
                            if (yearForList > mUploadLastYear || (yearForList == mUploadLastYear && monthForList >= mUploadLastMonth)) {
                                //如果当前列表最后的上传时间大于等于最后的上传时间，不再加载更多
                                canLoadMore = false;
                                break;
                            } else {
                                //如果单据为0或则最后一条发票未审核
                                if (beanUploadOfMonth.getBillCount() > 0 && !beanUploadOfMonth.isNoneAuditPass()) {
                                    break;
                                } else {
                                    yearData.getMonthData().remove(i);
                                }
                            }
                        }
                    }
                    // The year is added even when trimming left its month list empty.
                    yearDataList.add(yearData);

                    //如果数据完成加载完成，加载结束
                    if (loadFinished){
                        break;
                    }
                }

                // If the loop ended on the ten-month count without a finished page, loadFinished
                // is false and canLoadMore true.
                success.invoke(yearDataList, loadFinished, canLoadMore);
            }
        }).start();
    }

    /**
     * Same walk as getUploadListOfYear but through the history endpoint, skipping the first
     * currentYearSize months of startYear.
     */
    @Override
    public void getUploadListOfYearOneYear(final String startYear, final int currentYearSize, final Function3<List<UploadForYearOutterBean.YearData>, Boolean, Boolean, Object> success, final Function1<Exception, Object> failure) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<UploadForYearOutterBean.YearData> yearDataList = new ArrayList<>();
                UploadForYearOutterBean bean = null;
                int size = 0;
                boolean loadFinished = false;
                boolean canLoadMore = true;
                //至少加载10个月的数据
                while (size < 10) {
                    String lastYear;
                    if (bean == null) {
                        lastYear = startYear;
                    } else {
                        Integer year = Integer.valueOf(bean.getYearData().getYear().replace("年", ""));
                        lastYear = String.valueOf(--year);
                    }

                    try {
                        bean = (UploadForYearOutterBean) Api.getService(UploadReceiptApi.class).getUploadTimeOfYearHistory(lastYear).blockingFirst();
                    } catch (Exception e) {
                        failure.invoke(e);
                        return;
                    }

                    UploadForYearOutterBean.YearData yearData = bean.getYearData();

                    Calendar calendar = Calendar.getInstance();

                    if (TextUtils.equals(yearData.getYear().replace("年", ""), String.valueOf(calendar.get(Calendar.YEAR)))) {
                        //本年只保留截至本月的数据
                        int fromIndex = yearData.getMonthData().size() - (calendar.get(Calendar.MONTH) + 1);
                        int toIndex = yearData.getMonthData().size();
                        yearData.setMonthData(yearData.getMonthData().subList(fromIndex, toIndex));
                    }

                    // Runs after the current-year trim above; e.g. 12 entries with currentYearSize
                    // 4 keeps subList(4, 12), eight months. currentYearSize must not exceed the
                    // list size.
                    if (TextUtils.equals(yearData.getYear().replace("年", ""), startYear)) {
                        yearData.setMonthData(yearData.getMonthData().subList(currentYearSize, yearData.getMonthData().size()));
                    }

                    size += yearData.getMonthData().size();

                    //数据加载完成
                    loadFinished = bean.isLoadFinished();

                    if (loadFinished) {
                        //如果没有最后上传记录时间，查询
                        if (mUploadLastYear == 0 || mUploadLastMonth == 0) {
                            getUploadLastTime();
                        }

                        //从列表末尾逆向删除早于最后上传时间且没有有效单据的月份
                        for (int size1 = yearData.getMonthData().size(), i = size1 - 1; i >= 0; i--) {
                            UploadForYearBean beanUploadOfMonth = yearData.getMonthData().get(i);

                            //如果单据为0或则最后一条发票未审核
                            if (beanUploadOfMonth.getBillCount() > 0 && !beanUploadOfMonth.isNoneAuditPass()) {
                                break;
                            } else {
                                int yearForList = Integer.parseInt(yearData.getYear().replace("年", ""));
                                int monthForList = Integer.parseInt(beanUploadOfMonth.getMonth().replace("月", ""));
                                if (yearForList > mUploadLastYear || (yearForList == mUploadLastYear && monthForList >= mUploadLastMonth)) {
                                    //如果当前列表最后的上传时间大于等于最后的上传时间，不再加载更多
                                    canLoadMore = false;
                                    break;
                                } else {
                                    yearData.getMonthData().remove(i);
                                }
                            }
                        }
                    }
                    yearDataList.add(yearData);

                    //如果数据完成加载完成，加载结束
                    if (loadFinished) {
                        break;
                    }
                }

                success.invoke(yearDataList, loadFinished, canLoadMore);
            }
        }).start();
    }

    /**
     * 获取最后的上传发票时间用来比较
     */
    private void getUploadLastTime() {
        // Sets the two cached fields from the server's last upload time, falling back to the
        // account creation time when the call throws, returns empty text, or the text does not
        // parse.
        String uploadLastTime = null;
        try {
            uploadLastTime = (String) Api.getService(UploadReceiptApi.class).getUploadLastTime().blockingFirst();
        } catch (Exception e) {
            //当发生异常，无法获取最后上传时间，以注册时间为准
        }

        Calendar calendar = Calendar.getInstance();

        if (TextUtils.isEmpty(uploadLastTime)) {
            //当upload_time为空，表示当前用户没有上传记录，以注册时间为准
            calendar.setTimeInMillis(App.get().getUserInfo().getUserInfoBean().getCreateTime());
        } else {
            DateFormat df;
            Date date = null;
            // Pattern expects text with milliseconds and a numeric zone offset (letter Z); parse
            // failure leaves date null and triggers the fallback below.
            df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            try {
                date = df.parse(uploadLastTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (date != null) {
                calendar.setTime(date);
            } else {
                //无法解析时间，以注册时间为准
                calendar.setTimeInMillis(App.get().getUserInfo().getUserInfoBean().getCreateTime());
            }
        }

        mUploadLastYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so +1 makes it comparable with the 月 numbers parsed from the
        // month list.
        mUploadLastMonth = calendar.get(Calendar.MONTH) + 1;
    }
}
