/*
 * ApiResponseConverter treats a result code equal to either string here as success.
 */
package com.valvorio.netlibrary.net.retrofit;

/**
 * 接口返回状态码
 */

public interface ApiCode
{
    /**
     * 接口成功
     */
    String CODE_SUCCESS = "SUCCESS";

    String _200 = "200";
}
