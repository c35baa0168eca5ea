/*
 * A mutable static, so an assignment anywhere changes the text every later reader gets.
 */
package com.valvorio.netlibrary.net.utils;

public class NetConstant {
    /**
     * 网络连接异常提示内容
     */
    public static String netErrMsg = "当前网络异常，请重试";
}
