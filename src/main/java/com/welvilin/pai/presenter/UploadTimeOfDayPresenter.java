/*
 * Forwards upload-list requests to UploadTimeOfDayModel and turns the model's success and error
 * callbacks into view calls. Each callback first checks isViewAttached, then switches the view to
 * its content or failure state before delivering the list or the exception. No callback is
 * re-posted, so the view is called on whatever thread the model uses.
 */
package com.welvilin.pai.presenter;

import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.function.Function1;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.contract.IUploadTimeOfDayContract;
import com.welvilin.pai.model.UploadTimeOfDayModel;

import java.util.List;

public class UploadTimeOfDayPresenter extends BasePresenter<IUploadTimeOfDayContract.IView, UploadTimeOfDayModel>
        implements IUploadTimeOfDayContract.IPresenter {

    @Override
    public void getUploadListOfDay(final int page) {
        // page is final so the callback can pass it back to the view together with the list.
        mModel.getUploadListOfDay(page, new Function1<List<UploadBean>, Object>() {
            @Override
            public Object invoke(List<UploadBean> contentList) {
                // A result that arrives after the view detaches is dropped. The null return is
                // there only because Function1 must return an Object.
                if (!isViewAttached()) return null;
                getView().showContentUI();
                getView().getUploadListOfDaySuccess(page, contentList);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()) return null;
                getView().showFailureUI(e);
                getView().getUploadListOfDayFailure(e);
                return null;
            }
        });
    }

    @Override
    public void getUploadListOfDayOneYear(int page) {
        // Unlike getUploadListOfDay, this method does not pass the page back with the list.
        mModel.getUploadListOfDayOneYear(page, new Function1<List<UploadBean>, Object>() {
            @Override
            public Object invoke(List<UploadBean> contentList) {
                if (!isViewAttached()) return null;
                getView().showContentUI();
                getView().getUploadListOfDayOneYearSuccess(contentList);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()) return null;
                getView().showFailureUI(e);
                getView().getUploadListOfDayOneYearFailure(e);
                return null;
            }
        });
    }
}
