/*
 * Fetches bills for a whole year from UploadReceiptApi, sending the YEAR granularity and the given
 * date. The response's bill list and finished flag are forwarded to the success callback. Any
 * error is wrapped in an Exception for the failure callback, after the observer's own failure
 * handling has run.
 */
package com.welvilin.pai.model;

import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.bean.BillOutterBean;
import com.welvilin.pai.contract.IBillYearContract;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

public class BillYearModel implements IBillYearContract.IModel {
    /**
     * 获取本年的账单
     */
    @Override
    public void getBillOfYear(String date, final Function2<List<BillBean>, Boolean, Object> success, final Function1<Exception, Object> failure) {
        Api.getService(UploadReceiptApi.class).getBillOfYear("YEAR", date).startSub(null,
                new XYObserver<BillOutterBean>() {
                    @Override
                    public void onSuccess(BillOutterBean billOutterBean) {
                        success.invoke(billOutterBean.getList(), billOutterBean.isFinished());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        failure.invoke(new Exception(error));
                    }

                });
    }
}
