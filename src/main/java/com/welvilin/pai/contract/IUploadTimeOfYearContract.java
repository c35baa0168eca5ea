/*
 * MVP contract for yearly upload-audit data. The presenter asks either for a single year by params
 * string, or for the wider scope by year and dataCount. The model answers through a three-argument
 * callback that carries the YearData list and two Booleans. These line up with the view's data,
 * loadFinished and noneNotAudit parameters; failures come back as an exception.
 */
package com.welvilin.pai.contract;

import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.function.Function1;
import com.renmeno.common.function.Function3;
import com.welvilin.pai.bean.UploadForYearOutterBean;

import java.util.List;

public interface IUploadTimeOfYearContract {

    /**
     * Unlike the other contracts, the flags here are primitive booleans, so a boxed null from the
     * model would throw when unboxed on the way to the view.
     */
    interface IView extends IBaseView{
        //获取当年年审核数据成功
        void getUploadListOfYearSuccess(String year, List<UploadForYearOutterBean.YearData> data, boolean loadFinished, boolean noneNotAudit);

        //获取当年年审核数据失败
        void getUploadListOfYearFailure(Exception e);

        //获取所有年审核数据成功
        void getUploadListOfYearOneYearSuccess(List<UploadForYearOutterBean.YearData> data, boolean loadFinished, boolean noneNotAudit);

        //获取所有年审核数据失败
        void getUploadListOfYearOneYearFailure(Exception e);
    }

    /**
     * The wider query takes dataCount as well as the year, and the model overload receives it
     * unchanged as its second argument.
     */
    interface IPresenter {
        //获取当年年数据
        void getUploadListOfYear(String params);
        //获取所有年数据
        void getUploadListOfYearOneYear(String year,int dataCount);
    }

    /**
     * Because Function3 yields both Booleans, the model, not the presenter, decides loadFinished
     * and noneNotAudit here.
     */
    interface IModel extends IBaseModel{
        //获取当年年数据
        void getUploadListOfYear(String params,
                                  Function3<List<UploadForYearOutterBean.YearData>, Boolean, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);
        //获取所有年数据
        void getUploadListOfYearOneYear(String params,
                                  int dataCount,
                                  Function3<List<UploadForYearOutterBean.YearData>, Boolean, Boolean, Object> onSuccess,
                                  Function1<Exception,Object> onFailure);
    }

}
