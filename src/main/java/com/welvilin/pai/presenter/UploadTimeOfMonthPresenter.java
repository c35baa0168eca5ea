/*
 * Forwards month-grouped upload-list requests to UploadTimeOfMonthModel and maps the model's
 * callbacks to view calls. Each view call is guarded by isViewAttached and preceded by a switch to
 * the content or failure state. Success results carry the model's loadFinished flag through, plus
 * a trailing boolean that is false for the single-argument overloads and true for the others.
 * Depending on the overload, a callback is posted to the main looper through a new Handler or
 * calls the view directly on the model's callback thread. Where a callback is posted, the
 * attachment check happens when the runnable runs.
 */
package com.welvilin.pai.presenter;

import android.os.Handler;
import android.os.Looper;

import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.bean.UploadForMonthOutterBean;
import com.welvilin.pai.contract.IUploadTimeOfMonthContract;
import com.welvilin.pai.model.UploadTimeOfMonthModel;

import java.util.List;

public class UploadTimeOfMonthPresenter extends BasePresenter<IUploadTimeOfMonthContract.IView, UploadTimeOfMonthModel>
        implements IUploadTimeOfMonthContract.IPresenter {

    @Override
    public void getUploadListOfMonth(final String startMonth) {
        // The success result is posted to the main thread, and invoke returns null at once, before
        // the view is touched. The error callback in this overload calls the view directly.
        mModel.getUploadListOfMonth(startMonth, new Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForMonthOutterBean.MonthData> contentList, Boolean loadFinished) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked inside the runnable because the view may detach between posting
                        // and running.
                        if (!isViewAttached()) return;
                        getView().showContentUI();
                        getView().getUploadListOfMonthSuccess(startMonth, contentList, loadFinished, false);
                    }
                });
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()) return null;
                getView().showFailureUI(e);
                getView().getUploadListOfMonthFailure(e);
                return null;
            }
        });
    }

    @Override
    public void getUploadListOfMonth(final String startMonth, String monthFlag) {
        mModel.getUploadListOfMonth(startMonth, monthFlag, new Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForMonthOutterBean.MonthData> contentList, Boolean loadFinished) {
                if (!isViewAttached()) return null;
                getView().showContentUI();
                getView().getUploadListOfMonthSuccess(startMonth, contentList, loadFinished, true);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()) return null;
                getView().showFailureUI(e);
                getView().getUploadListOfMonthFailure(e);
                return null;
            }
        });
    }

    @Override
    public void getUploadListOfMonthOneYear(final String startMonth) {
        // Here both success and error are posted to the main looper, and startMonth is not echoed
        // back to the view.
        mModel.getUploadListOfMonthOneYear(startMonth, new Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForMonthOutterBean.MonthData> contentList, Boolean loadFinished) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewAttached()) return;
                        getView().showContentUI();
                        getView().getUploadListOfMonthOneYearSuccess(contentList, loadFinished, false);
                    }
                });
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewAttached()) return;
                        getView().showFailureUI(e);
                        getView().getUploadListOfMonthOneYearFailure(e);
                    }
                });
                return null;
            }
        });
    }

    @Override
    public void getUploadListOfMonthOneYear(final String startMonth, String monthFlag) {
        // Works like the monthFlag overload of getUploadListOfMonth: nothing is posted, and the
        // trailing flag is true.
        mModel.getUploadListOfMonthOneYear(startMonth, monthFlag, new Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForMonthOutterBean.MonthData> contentList, Boolean loadFinished) {
                if (!isViewAttached()) return null;
                getView().showContentUI();
                getView().getUploadListOfMonthOneYearSuccess(contentList, loadFinished, true);
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                if (!isViewAttached()) return null;
                getView().showFailureUI(e);
                getView().getUploadListOfMonthOneYearFailure(e);
                return null;
            }
        });
    }

    @Override
    public void getUploadListOfMonthOneYear(String startMonth, String mapEndMonth, String month, String thumbType) {
        // In the four-argument form both callbacks are posted to the main looper and the success
        // call passes true. None of the four arguments is echoed to the view.
        mModel.getUploadListOfMonthOneYear(startMonth, mapEndMonth, month, thumbType, new Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForMonthOutterBean.MonthData> contentList, Boolean loadFinished) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewAttached()) return;
                        getView().showContentUI();
                        getView().getUploadListOfMonthOneYearSuccess(contentList, loadFinished, true);
                    }
                });
                return null;
            }
        }, new Function1<Exception, Object>() {
            @Override
            public Object invoke(Exception e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewAttached()) return;
                        getView().showFailureUI(e);
                        getView().getUploadListOfMonthOneYearFailure(e);
                    }
                });
                return null;
            }
        });
    }
}
