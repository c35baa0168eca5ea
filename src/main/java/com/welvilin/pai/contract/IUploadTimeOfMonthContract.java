/*
 * MVP contract for monthly upload-audit records in two scopes: a single year and a wider range.
 * The presenter exposes overloads taking one params string, a start and end month, or a start and
 * end year with months. Each overload is mirrored on the model with a success callback that gets
 * MonthData groups and a Boolean, and a failure callback that gets an exception. The view's
 * success methods take two Booleans, loadFinished and noneNotAudit. The model callback gives only
 * one Boolean, so at least one flag, plus the year string, must come from the presenter.
 */
package com.welvilin.pai.contract;

import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.bean.UploadForMonthOutterBean;

import java.util.List;

/**
 * Describe: 月审核明细
 */
public interface IUploadTimeOfMonthContract {

    /**
     * The Boolean parameters are boxed, so a presenter may pass null, and the view must treat null
     * as distinct from false.
     */
    interface IView extends IBaseView{
        //获取当年月审核成功
        void getUploadListOfMonthSuccess(String year, List<UploadForMonthOutterBean.MonthData> data, Boolean loadFinished, Boolean noneNotAudit);
        //获取当年月审核失败
        void getUploadListOfMonthFailure(Exception e);
        //获取所有年月审核成功
        void getUploadListOfMonthOneYearSuccess(List<UploadForMonthOutterBean.MonthData> data, Boolean loadFinished, Boolean noneNotAudit);
        //获取所有年月审核失败
        void getUploadListOfMonthOneYearFailure(Exception e);
    }

    interface IPresenter {
        //获取当年月审核
        void getUploadListOfMonth(String params);
        /**
         * This range overload identifies the period by two month strings instead of a single
         * params string.
         */
        void getUploadListOfMonth(String startMonth, String endMonth);
        //获取所有年月审核
        void getUploadListOfMonthOneYear(String params);
        /**
         * Month-range form of the wider-scope query, matching the model overload that takes
         * startMonth and endMonth.
         */
        void getUploadListOfMonthOneYear(String startMonth, String endMonth);
        /**
         * Four-part range form for spans that cross a year boundary, with a start year and month
         * and an end year and month.
         */
        void getUploadListOfMonthOneYear(String startYear,String startMonth,String endYear, String endMonth);
    }

    interface IModel extends IBaseModel{
        //获取当年月明细
        void getUploadListOfMonth(String params,
                                  Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);

        /**
         * Same callbacks as the params form, so a presenter can share one success handler between
         * the two overloads.
         */
        void getUploadListOfMonth(String startMonth, String endMonth, Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);

        //获取所有月明细
        void getUploadListOfMonthOneYear(String params,
                                  Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);

        void getUploadListOfMonthOneYear(String startMonth, String endMonth, Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);

        /**
         * The argument order is startYear, startMonth, endYear, endMonth, not the two years first,
         * so callers must keep the pairs interleaved.
         */
        void getUploadListOfMonthOneYear(String startYear,String startMonth,String endYear, String endMonth, Function2<List<UploadForMonthOutterBean.MonthData>, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);
    }

}
