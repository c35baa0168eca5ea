/*
 * Fragment base on BaseMVPFragment that shows the network error toast when the failure message
 * names an unknown host.
 */
package com.welvilin.pai.base;

import androidx.viewbinding.ViewBinding;

import com.renmeno.common.base.mvp.BaseMVPFragment;
import com.renmeno.common.base.mvp.BasePresenter;
import com.valvorio.netlibrary.net.utils.NetConstant;

public abstract class DDPFragment<P extends BasePresenter, VB extends ViewBinding> extends BaseMVPFragment<P, VB> {


    @Override
    public void showFailureUI(Exception exception) {
        super.showFailureUI(exception);
        // Matches by message text, so an exception whose message begins
        // "java.net.UnknownHostException" triggers the toast whatever its actual class.
        if (exception != null && exception.getMessage() != null &&
                exception.getMessage().startsWith("java.net.UnknownHostException")) {
            toastShort(NetConstant.netErrMsg);
        }
    }

}
