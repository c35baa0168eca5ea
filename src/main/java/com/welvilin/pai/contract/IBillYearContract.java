/*
 * MVP contract for a year's bill list. The presenter takes a params string and asks the model with
 * two callbacks. The model's list and Boolean match getBillOfYearSuccess argument for argument,
 * and an exception is routed to getBillOfYearFailure.
 */
package com.welvilin.pai.contract;

import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function2;
import com.welvilin.pai.bean.BillBean;

import java.util.List;

public interface IBillYearContract {

    interface IView extends IBaseView{
        //获取当年账单列表成功
        void getBillOfYearSuccess(List<BillBean> data, Boolean loadFinished);
        //获取当年账单列表失败
        void getBillOfYearFailure(Exception e);
    }

    interface IPresenter {
        //获取当年账单列表
        void getBillOfYear(String params);
    }

    /**
     * The success callback's arguments are in the same order as the view's success method, so a
     * presenter can forward them unchanged.
     */
    interface IModel extends IBaseModel{
        //获取当年账单列表
        void getBillOfYear(String params,
                           Function2<List<BillBean>, Boolean, Object> onSuccess,
                           Function1<Exception,Object> onFailure);
    }

}
