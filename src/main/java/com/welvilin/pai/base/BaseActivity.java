/*
 * Base activity that inflates the layout from getLayoutId, binds views with ButterKnife and then
 * calls init in onCreate. It registers itself with AppManager on create and removes itself on
 * destroy. It forwards every lifecycle step to an optional LifeCycleListener. A logout broadcast
 * receiver is kept only while the activity is resumed.
 */
package com.welvilin.pai.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvilin.pai.controller.AppManager;
import com.welvilin.pai.listener.LifeCycleListener;
import com.welvilin.pai.receiver.LoginOutBroadcastReceiver;
import com.welvilin.pai.utils.ToastTool;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Extending RxAppCompatActivity gives subscriptions lifecycle binding, and MyRxView exposes
 * showToast to the network layer.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements MyRxView {
    protected Unbinder unBinder;
    public Context mContext;
    public LifeCycleListener mListener;
    private Toast mToast;
    public LoginOutBroadcastReceiver locallReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener != null) {
            mListener.onCreate(savedInstanceState);
        }
        // The listener is called before this, so a listener set during construction sees onCreate
        // first.
        AppManager.getAppManager().addActivity(this);

        // The content view must exist before ButterKnife.bind, or the bound views would not be
        // found.
        setContentView(getLayoutId());
        mContext = this;
        unBinder = ButterKnife.bind(this);
        // init runs after binding so subclasses can use their bound views; mToast is only created
        // after init returns.
        init();
        mToast = ToastTool.initBaseToast(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mListener != null) {
            mListener.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mListener != null) {
            mListener.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.onResume();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welvilin.pai.loginout");
        locallReceiver = new LoginOutBroadcastReceiver();
        // A new receiver is registered on every resume and stored in locallReceiver, so the
        // matching unregister in onPause always targets the current instance.
        registerReceiver(locallReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mListener != null) {
            mListener.onPause();
        }
        // Pairs with the registration in onResume; an activity that is paused without a prior
        // resume would have nothing registered here.
        unregisterReceiver(locallReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mListener != null) {
            mListener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListener != null) {
            mListener.onDestroy();
        }
        if (unBinder != null) {
            unBinder.unbind();
        }
        // Removes this activity from the manager that onCreate added it to.
        AppManager.getAppManager().finishActivity(this);

    }

    /**
     * 视图上下文
     */
    public Context getViewContext() {
        return mContext;
    }

    /**
     * 设置生命周期监听者
     *
     * @param listener 生命周期监听者
     */
    public void setOnLifeCycleListener(LifeCycleListener listener) {
        mListener = listener;
    }

    /**
     * 使用默认配置，屏蔽系统字体大小设置对布局的影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        final Configuration configuration = new Configuration();
        //这里设置成默认值是关键
        configuration.setToDefaults();
        // Runs on every getResources call, so each lookup sees the default configuration even
        // after a system font size change.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 获取布局Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     * 操作ui
     */
    protected abstract void init();

    /**
     * 弹出提示
     *
     * @param message 提示信息
     */
    @Override
    public void showToast(String message) {
        // Empty or null messages are dropped instead of shown.
        if (!TextUtils.isEmpty(message)) {
            ToastTool.showToast(mToast, this, message);
        }
    }
}
