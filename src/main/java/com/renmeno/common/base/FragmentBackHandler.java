/*
 * Lets a fragment consume a back press; returning true stops further handling.
 */
package com.renmeno.common.base;

/**
 * 功能描述：可以改变系统返回键的
 */

public interface FragmentBackHandler {

    boolean onBackPressed();

}
