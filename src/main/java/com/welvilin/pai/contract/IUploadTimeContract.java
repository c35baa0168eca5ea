/*
 * MVP contract for loading the bill templates. It needs no input; the model reports the template
 * list or an exception, and these map directly to the view's two methods.
 */
package com.welvilin.pai.contract;

import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.function.Function1;
import com.welvilin.pai.bean.BillTemplateBean;

import java.util.List;

public interface IUploadTimeContract {

    interface IView extends IBaseView{
        void getTemplatesSuccess(List<BillTemplateBean> data);

        void getTemplatesFailure(Exception e);
    }

    interface IPresenter {
        void getTemplates();
    }

    interface IModel extends IBaseModel{
        /**
         * Only the list reaches the view on success, so an empty list counts as success, not
         * failure.
         */
        void getTemplates(Function1<List<BillTemplateBean>, Object> onSuccess,
                    Function1<Exception,Object> onFailure);
    }

}
