/*
 * Loads bill templates from the server and puts a built-in default template in front of them
 * before passing the list on; request errors reach the failure callback wrapped in an Exception.
 */
package com.welvilin.pai.model;

import com.renmeno.common.function.Function1;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.contract.IUploadTimeContract;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

public class UploadTimeModel implements IUploadTimeContract.IModel {

    /**
     * 获取模板
     */
    @Override
    public void getTemplates(final Function1<List<BillTemplateBean>, Object> success, final Function1<Exception, Object> failure) {
        Api.getService(UploadReceiptApi.class).getBillTemplates().startSub(null, new XYObserver<List<BillTemplateBean>>() {

            @Override
            public void onFailure(Throwable error) {
                failure.invoke(new Exception(error));
            }

            @Override
            public void onSuccess(List<BillTemplateBean> billTemplateBeen) {
                // A null response becomes an empty list, so the caller receives at least the
                // default entry; with three server templates the result holds four, with the
                // default at index 0.
                if (billTemplateBeen == null) {
                    billTemplateBeen = new ArrayList<>();
                }
                billTemplateBeen.add(0, new BillTemplateBean("默认模板"));
                success.invoke(billTemplateBeen);
            }
        });
    }
}
