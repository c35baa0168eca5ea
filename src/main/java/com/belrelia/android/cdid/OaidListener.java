/*
 * Receives the device OAID from the MDID library. init starts the library through MdidSdkHelper
 * and registers this object as the listener, then discards the returned error code. When the
 * library calls OnSupport, the code reads the OAID, shuts the supplier down and passes the value
 * to the OaidCallback given at construction.
 */
package com.belrelia.android.cdid;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

public class OaidListener implements IIdentifierListener {

    private OaidCallback callback;

    public OaidListener(OaidCallback callback) {
        this.callback = callback;
    }

    /**
     * 使用 MdidSdkHelper获取设备标识符，他是一种静态方法调用
     *
     * @param context 上下文
     * @return errCode 错误码
     */
    private int initWithHelper(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    /**
     * 使用此方法调用获取设备标识符
     *
     * @param context 上下文
     * @return errCode 错误码
     */
    private int initWithSdk(Context context) {
        MdidSdk sdk = new MdidSdk();
        return sdk.InitSdk(context, this);
    }

    /**
     * 获取到支持的接口后的回调
     *
     * @param isSupport 是否支持获取OAID，true/false
     * @param _supplier SDK提供的IdSupplier
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // With a null supplier the call ends silently, and the callback is not invoked for that
        // notification.
        if (_supplier == null) {
            return;
        }

        // 获取OAID后关闭supplier
        String oaid = _supplier.getOAID();
        _supplier.shutDown();
        // isSupport is never checked, so whatever getOAID returned is forwarded when a callback
        // was supplied.
        if (callback != null) {
            callback.onOaid(oaid);
        }
    }

    public void init(Context context) {
        initWithHelper(context);
    }

    public interface OaidCallback {
        void onOaid(String oaid);
    }
}
