/*
 * Declares two overloads of one callback, taking either an UploadReceiptBean or an
 * UploadBitmapBean with a position.
 */
package com.welvilin.pai.listener;

import com.welvilin.pai.bean.UploadBitmapBean;
import com.welvilin.pai.bean.UploadReceiptBean;

/**
 * 图片点击后
 */
public interface DeleteReceiptListener {
    void  deleteReceiptImage(UploadReceiptBean uploadReceiptBean, int position);
    void  deleteReceiptImage(UploadBitmapBean uploadBitmapBean, int position);
}
