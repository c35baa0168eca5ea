/*
 * MVP contract for monthly bill details. The view calls the presenter with a params string. The
 * presenter passes the same string to the model with a success callback that gets the bill list
 * and a Boolean, and a failure callback that gets the exception. Each result is then relayed to
 * the matching success or failure method on the view. The model callback carries no month string,
 * so the month given to getBillOfMonthSuccess has to come from the presenter side.
 */
package com.welvilin.pai.contract;

import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.bean.BillBean;

import java.util.List;

/**
 * Describe: 月账单明细，协议类
 */
public interface IBillMonthContract {

    /**
     * Each request has a paired success and failure method, and exactly one of them is expected
     * per request.
     */
    interface IView extends IBaseView{
        //获取当月账单明细成功
        void getBillOfMonthSuccess(String month, List<BillBean> data, Boolean loadFinished);
        //获取当月账单明细失败
        void getBillOfMonthFailure(Exception e);
        //获取所有账单明细成功
        void getBillOfMonthOneYearSuccess(List<BillBean> data, Boolean loadFinished);
        //获取所有账单明细失败
        void getBillOfMonthOneYearFailure(Exception e);
    }

    interface IPresenter {
        //获取当月账单明细
        void getBillOfMonth(String params);
        //获取所有账单明细
        void getBillOfMonthOneYear(String params);
    }

    /**
     * The third type parameter of each callback is its return type; these signatures leave the
     * returned value unused.
     */
    interface IModel extends IBaseModel{
        //获取当月账单明细
        void getBillOfMonth(String params,
                            Function2<List<BillBean>, Boolean, Object> onSuccess,
                            Function1<Exception,Object> onFailure);
        //获取所有账单明细
        void getBillOfMonthOneYear(String params,
                                   Function2<List<BillBean>, Boolean, Object> onSuccess,
                                   Function1<Exception,Object> onFailure);
    }

}
