/*
 * Loads upload records for one day from either the current or the history endpoint and records how
 * long each load took. The start time is taken before the request and reported on both success and
 * failure. That report happens before the result or the wrapped error reaches the caller's
 * callback. History records are flagged as one-year entries.
 */
package com.welvilin.pai.model;

import com.renmeno.common.function.Function1;
import com.welvilin.pai.App;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.contract.IUploadTimeOfDayContract;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

public class UploadTimeOfDayModel implements IUploadTimeOfDayContract.IModel {

    /**
     * 获取今天截止当前的账单
     */
    @Override
    public void getUploadListOfDay(final int day, final Function1<List<UploadBean>, Object> success, final Function1<Exception, Object> failure) {
        // Taken before the request is built, so the reported time covers the whole round trip;
        // being final lets the anonymous observer read it.
        final long startTime = System.currentTimeMillis();
        // The day number is sent as its decimal string, so day 7 becomes "7".
        Api.getService(UploadReceiptApi.class).getUploadTimeOfDay(String.valueOf(day)).startSub(
                null,
                new XYObserver<List<UploadBean>>() {
                    @Override
                    public void onSuccess(List<UploadBean> uploadBeen) {
                        App.get().bdStatisticsUtils.uploadRecordsLoadTime(startTime);
                        success.invoke(uploadBeen);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        App.get().bdStatisticsUtils.uploadRecordsLoadTime(startTime);
                        failure.invoke(new Exception(error));
                    }

                }
        );
    }

    /**
     * 获取去年今天截至当前的账单
     */
    @Override
    public void getUploadListOfDayOneYear(final int day, final Function1<List<UploadBean>, Object> success, final Function1<Exception, Object> failure) {
        final long startTime = System.currentTimeMillis();
        Api.getService(UploadReceiptApi.class).getUploadTimeOfDayHistory(String.valueOf(day)).startSub(
                null,
                new XYObserver<List<UploadBean>>() {
                    @Override
                    public void onSuccess(List<UploadBean> uploadBeen) {
                        App.get().bdStatisticsUtils.uploadRecordsLoadTime(startTime);
                        // A null list skips flagging and is passed on as null; otherwise each
                        // UploadBean is marked with setOneYear(true) after the timing has been
                        // reported.
                        if (uploadBeen != null) {
                            for (int i = 0; i < uploadBeen.size(); i++) {
                                uploadBeen.get(i).setOneYear(true);
                            }
                        }
                        success.invoke(uploadBeen);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        App.get().bdStatisticsUtils.uploadRecordsLoadTime(startTime);
                        failure.invoke(new Exception(error));
                    }
                }
        );
    }
}
