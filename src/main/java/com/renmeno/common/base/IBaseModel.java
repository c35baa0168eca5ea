/*
 * Marker type bounding the model parameter of BasePresenter; it declares no members.
 */
package com.renmeno.common.base;

public interface IBaseModel {
}
