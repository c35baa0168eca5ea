/*
 * Fragment base that forwards only onDestroy to an optional LifeCycleListener and reports the host
 * activity as its view context.
 */
package com.welvilin.pai.base;

import android.content.Context;

import com.welvilin.pai.listener.LifeCycleListener;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class BaseFragment extends RxFragment {
    public LifeCycleListener mListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null) {
            mListener.onDestroy();
        }
    }


    /**
     * 视图上下文
     */
    public Context getViewContext() {
        return getActivity();
    }

    public void setOnLifeCycleListener(LifeCycleListener listener) {
        mListener = listener;
    }


}
