package com.welvilin.pai.base;

import android.content.Context;

/**
 * MVP 所有界面基类
 */
public interface IBaseView<T> {
    /**
     * 显示数据
     */
    void showData(T data);

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 关闭加载框
     */
    void closeLoading();

    /**
     * 获取contex上下文对象
     */
    Context getViewContext();
}
