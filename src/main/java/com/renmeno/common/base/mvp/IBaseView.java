/*
 * View contract with no-op defaults; by default the empty, failure and content states each just
 * call hideLoadingUI.
 */
package com.renmeno.common.base.mvp;

/**
 * 描述：base view
 */

public interface IBaseView {
    default void showLoadingUI() { //显示加载中ui

    }

    default void hideLoadingUI() {  //隐藏加载中ui

    }

    default void showEmptyUI() {    //显示无数据中ui
        hideLoadingUI();
    }

    default void showFailureUI(Exception e) {   //显示失败ui
        hideLoadingUI();
    }

    default void showContentUI() {  //显示有数据ui
        hideLoadingUI();
    }
}
