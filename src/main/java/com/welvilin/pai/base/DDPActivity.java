/*
 * Activity base on BaseMVPActivity that, after the parent's failure handling, shows the network
 * error toast for unknown-host failures.
 */
package com.welvilin.pai.base;

import androidx.viewbinding.ViewBinding;

import com.renmeno.common.base.mvp.BaseMVPActivity;
import com.renmeno.common.base.mvp.BasePresenter;
import com.valvorio.netlibrary.net.utils.NetConstant;

import java.net.UnknownHostException;

public abstract class DDPActivity<P extends BasePresenter, VB extends ViewBinding> extends BaseMVPActivity<P, VB> {

    @Override
    public void showFailureUI(Exception exception) {
        super.showFailureUI(exception);
        // Only an UnknownHostException itself matches; one wrapped in another exception does not.
        if (exception instanceof UnknownHostException) {
            toastShort(NetConstant.netErrMsg);
        }
    }
}
