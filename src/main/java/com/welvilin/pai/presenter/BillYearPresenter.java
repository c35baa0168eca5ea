/*
 * Forwards a year-bill request from the view to BillYearModel and relays the result: content state
 * plus the bill list and loadFinished on success, failure state plus the exception on failure.
 * Both callbacks return early when isViewAttached is false, so a result that arrives after the
 * view is gone is dropped.
 */
package com.welvilin.pai.presenter;

import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.contract.IBillYearContract;
import com.welvilin.pai.model.BillYearModel;

import java.util.List;

public class BillYearPresenter extends BasePresenter<IBillYearContract.IView, BillYearModel> implements IBillYearContract.IPresenter {
    @Override
    public void getBillOfYear(String startYear) {
        mModel.getBillOfYear(startYear, new Function2<List<BillBean>, Boolean, Object>() {
            @Override
            public Object invoke(List<BillBean> billBeanList, Boolean loadFinished) {
                if (!isViewAttached()){
                    return null;
                }

                getView().showContentUI();
                getView().getBillOfYearSuccess(billBeanList, loadFinished);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()){
                    return null;
                }

                getView().showFailureUI(e);
                getView().getBillOfYearFailure(e);
                return null;
            }
        });
    }
}
