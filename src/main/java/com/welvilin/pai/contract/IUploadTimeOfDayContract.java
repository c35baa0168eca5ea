/*
 * MVP contract for daily upload reports, keyed by an int diff, with one call for the current month
 * and one for a full year. The presenter passes diff to the model, which reports a list of
 * UploadBean or an exception.
 */
package com.welvilin.pai.contract;

import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.function.Function1;
import com.welvilin.pai.bean.UploadBean;

import java.util.List;

public interface IUploadTimeOfDayContract {

    /**
     * Only the current-month success echoes diff back, so the view can tell which period the list
     * belongs to. The year-wide success and both failure methods carry no diff.
     */
    interface IView extends IBaseView{
        //获取当月日报表成功
        void getUploadListOfDaySuccess(int diff, List<UploadBean> data);
        //获取当月日报表失败
        void getUploadListOfDayFailure(Exception e);
        //获取所有日报表成功
        void getUploadListOfDayOneYearSuccess(List<UploadBean> data);
        //获取所有日报表失败
        void getUploadListOfDayOneYearFailure(Exception e);
    }

    interface IPresenter {
        //获取当月日报表
        void getUploadListOfDay(int diff);
        //获取所有日报表
        void getUploadListOfDayOneYear(int diff);
    }

    /**
     * The model's success callbacks hold only the list, so the diff handed to the view has to be
     * kept by the presenter from its own call.
     */
    interface IModel extends IBaseModel{
        //获取当月日报表
        void getUploadListOfDay(int diff,
                                Function1<List<UploadBean>, Object> onSuccess,
                                Function1<Exception,Object> onFailure);
        //获取所有日报表
        void getUploadListOfDayOneYear(int diff,
                                Function1<List<UploadBean>, Object> onSuccess,
                                Function1<Exception,Object> onFailure);
    }

}
