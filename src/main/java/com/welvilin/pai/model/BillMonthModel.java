/*
 * Fetches bills for one month from UploadReceiptApi, sending the MONTH granularity and the given
 * date. The bill list and a finished flag go to the success callback, and errors are wrapped in an
 * Exception for the failure callback. One method asks the current endpoint and the other the
 * history endpoint, whose bills are each marked as one-year entries first.
 */
package com.welvilin.pai.model;

import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.bean.BillOutterBean;
import com.welvilin.pai.contract.IBillMonthContract;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

public class BillMonthModel implements IBillMonthContract.IModel {

    /**
     * 获取本月的账单
     */
    @Override
    public void getBillOfMonth(String date, final Function2<List<BillBean>, Boolean, Object> success, final Function1<Exception, Object> failure) {
        Api.getService(UploadReceiptApi.class).getBillOfMonth("MONTH", date).startSub(null,
                new XYObserver<BillOutterBean>() {
                    @Override
                    public void onSuccess(BillOutterBean billOutterBean) {
                        // The list is passed on as the server returned it, possibly null,
                        // alongside isFinished.
                        success.invoke(billOutterBean.getList(), billOutterBean.isFinished());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // The base observer's failure handling runs before the caller's callback
                        // receives the wrapped error.
                        super.onFailure(error);
                        failure.invoke(new Exception(error));
                    }

                });
    }

    /**
     * 获取去年的本月的账单
     */
    @Override
    public void getBillOfMonthOneYear(String date, final Function2<List<BillBean>, Boolean, Object> success, final Function1<Exception, Object> failure) {
        Api.getService(UploadReceiptApi.class).getBillOfMonthHistory("MONTH", date).startSub(null,
                new XYObserver<BillOutterBean>() {
                    @Override
                    public void onSuccess(BillOutterBean billOutterBean) {
                        // A null list skips the marking; otherwise every BillBean in it is flagged
                        // with setOneYear(true) before the callback sees it.
                        if (billOutterBean != null && billOutterBean.getList() != null) {
                            for (int i = 0; i < billOutterBean.getList().size(); i++) {
                                billOutterBean.getList().get(i).setOneYear(true);
                            }
                        }
                        success.invoke(billOutterBean.getList(), billOutterBean.isFinished());
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        failure.invoke(new Exception(error));
                    }
                }
        );
    }
}
