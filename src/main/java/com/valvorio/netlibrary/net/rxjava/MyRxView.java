package com.valvorio.netlibrary.net.rxjava;

/**
 * Callback view passed with each observer into LambdaObserver by startSub; its one method shows a
 * message.
 */
public interface MyRxView
{

    void showToast(String message);

}
