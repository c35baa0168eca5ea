/*
 * Asks the model for the bill templates and hands the outcome to the view: the list goes to
 * getTemplatesSuccess, an exception to getTemplatesFailure. mModel and getView() come from
 * BasePresenter, so the presenter keeps no state of its own.
 */
package com.welvilin.pai.presenter;

import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.function.Function1;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.contract.IUploadTimeContract;
import com.welvilin.pai.model.UploadTimeModel;

import java.util.List;

public class UploadTimePresenter extends BasePresenter<IUploadTimeContract.IView, UploadTimeModel>
        implements IUploadTimeContract.IPresenter {

    @Override
    public void getTemplates() {
        mModel.getTemplates(new Function1<List<BillTemplateBean>, Object>() {
            @Override
            public Object invoke(List<BillTemplateBean> templates) {
                // Results that arrive after the view has detached are dropped.
                if (!isViewAttached()) return null;
                getView().getTemplatesSuccess(templates);
                // The return value exists only because Function1 declares one, so null is
                // returned.
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                // Same attachment check as the success path, so a late failure is dropped too.
                if (!isViewAttached()) return null;
                getView().getTemplatesFailure(e);
                return null;
            }
        });
    }
}
