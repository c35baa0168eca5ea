/*
 * Loads yearly upload summaries through the model and passes them to the view. Each request gives
 * the model a success callback and an error callback. Both drop their result if the view has
 * detached by the time it runs. On success the view first switches to its content state, and on
 * error to its failure state, and only then receives the data or the exception.
 */
package com.welvilin.pai.presenter;

import android.os.Handler;
import android.os.Looper;

import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function3;
import com.welvilin.pai.bean.UploadForYearOutterBean;
import com.welvilin.pai.contract.IUploadTimeOfYearContract;
import com.welvilin.pai.model.UploadTimeOfYearModel;

import java.util.List;

/**
 * The model answers on its own worker thread, so every result is posted to the main looper
 * before it reaches the view.
 */
public class UploadTimeOfYearPresenter extends BasePresenter<IUploadTimeOfYearContract.IView, UploadTimeOfYearModel>
        implements IUploadTimeOfYearContract.IPresenter {

    @Override
    public void getUploadListOfYear(final String startYear) {
        // The success callback gets the list plus two flags: whether loading finished and whether
        // more can be loaded. It returns null only because Function3 must return a value.
        mModel.getUploadListOfYear(startYear, new Function3<List<UploadForYearOutterBean.YearData>, Boolean, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForYearOutterBean.YearData> contentList, Boolean loadFinished, Boolean canLoadMore) {
                // Posting to one looper also keeps results in the order in which the model
                // delivered them.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The attach check runs when the posted task runs, not when the model
                        // answers, so a view that detached in between receives nothing.
                        if (!isViewAttached()) return;
                        getView().showContentUI();
                        // The requested year goes back with the data, so the view can tell a
                        // refresh of the current year from a load of earlier years.
                        getView().getUploadListOfYearSuccess(startYear, contentList, loadFinished, canLoadMore);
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
                        // The generic failure state is shown first, so the view's own failure
                        // handler runs on top of it.
                        getView().showFailureUI(e);
                        getView().getUploadListOfYearFailure(e);
                    }
                });
                return null;
            }
        });
    }

    @Override
    public void getUploadListOfYearOneYear(String startYear, int dataCount) {
        // Same flow as getUploadListOfYear, but this call also passes dataCount to the model. The
        // requested year is not handed back to the view, so this callback alone cannot tell which
        // year it answers.
        mModel.getUploadListOfYearOneYear(startYear, dataCount, new Function3<List<UploadForYearOutterBean.YearData>, Boolean, Boolean, Object>() {
            @Override
            public Object invoke(List<UploadForYearOutterBean.YearData> contentList, Boolean loadFinished, Boolean canLoadMore) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isViewAttached()) return;
                        getView().showContentUI();
                        getView().getUploadListOfYearOneYearSuccess(contentList, loadFinished, canLoadMore);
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
                        getView().getUploadListOfYearOneYearFailure(e);
                    }
                });
                return null;
            }
        });
    }
}
