/*
 * Forwards month-bill requests from the view to BillMonthModel and routes each outcome back to the
 * view. Both methods follow one pattern: on success show the content state and hand over the bill
 * list with its loadFinished flag; on failure show the failure state and pass on the exception.
 * Each callback first checks isViewAttached and drops the result when the view is gone.
 */
package com.welvilin.pai.presenter;

import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.contract.IBillMonthContract;
import com.welvilin.pai.model.BillMonthModel;

import java.util.List;

public class BillMonthPresenter extends BasePresenter<IBillMonthContract.IView, BillMonthModel> implements IBillMonthContract.IPresenter{
    @Override
    public void getBillOfMonth(final String startMonth) {
        // Unlike the one-year variant, success also hands startMonth back to the view together
        // with the list.
        mModel.getBillOfMonth(startMonth, new Function2<List<BillBean>, Boolean, Object>() {
            @Override
            public Object invoke(List<BillBean> billBeanList, Boolean loadFinished) {
                // Checked inside the callback because the view may detach while the model is still
                // loading.
                if (!isViewAttached()){
                    return null;
                }

                getView().showContentUI();
                getView().getBillOfMonthSuccess(startMonth, billBeanList, loadFinished);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()){
                    return null;
                }

                // The general failure state is shown first, then the method-specific failure
                // callback is notified.
                getView().showFailureUI(e);
                getView().getBillOfMonthFailure(e);
                return null;
            }
        });
    }

    @Override
    public void getBillOfMonthOneYear(String startMonth) {
        // Loads the one-year range; the view receives only the list and loadFinished, not
        // startMonth.
        mModel.getBillOfMonthOneYear(startMonth, new Function2<List<BillBean>, Boolean, Object>() {
            @Override
            public Object invoke(List<BillBean> billBeanList, Boolean loadFinished) {
                if (!isViewAttached()){
                    return null;
                }

                getView().showContentUI();
                getView().getBillOfMonthOneYearSuccess(billBeanList, loadFinished);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()){
                    return null;
                }

                getView().showFailureUI(e);
                getView().getBillOfMonthOneYearFailure(e);
                return null;
            }
        });
    }
}
