/*
 * Request body for uploading a receipt, filled through setters and never read back, since it has
 * no getters. It carries the title, the chosen emoji addresses, the bill type, an ordered image
 * list and details typed in by hand. Two JsonObject values are public fields that callers assign
 * directly.
 */
package com.welvilin.pai.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 上传小票的请求体
 */
public class RequestUploadReceipt {

    private String title;
    /*** 表情地址，逗号分隔 ***/
    private String content;
    private int billType;
    private List<RequestImagesBean> uploadImgs;
    private RecognizeResult recognizeResult;
    /*** 极验行为验证数据 ***/
    public JsonObject behavior;
    /*** 风控数据 ***/
    public JsonObject wellAware;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * For example, two emoji addresses a and b are sent as the single string "a,b".
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setUploadImgs(List<RequestImagesBean> uploadImgs) {
        this.uploadImgs = uploadImgs;
    }

    public void setRecognizeResult(RecognizeResult recognizeResult) {
        this.recognizeResult = recognizeResult;
    }

    public static class RequestImagesBean {
        private int imgType;
        private int sortIndex;
        private String imgUrl;

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public void setSortIndex(int sortIndex) {
            this.sortIndex = sortIndex;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * 手动填写的小票信息，也随 UploadReceiptEvent 保存在草稿中
     */
    public static class RecognizeResult {
        private String purchaseTime;
        /*** 金额（分） ***/
        private int totalPrice;
        private EShop eshop;

        /**
         * Leaves eshop null, unlike the int constructor, which wraps the channel id in a new
         * EShop.
         */
        public RecognizeResult() {
        }

        public RecognizeResult(int shopChannelId) {
            this.eshop = new EShop(shopChannelId);
        }

        public void setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
        }

        /**
         * For example, 19.99 yuan is sent as 1999.
         */
        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setEshop(EShop eshop) {
            this.eshop = eshop;
        }

        /**
         * 网购渠道
         */
        public static class EShop {
            private int id;

            public EShop(int id) {
                this.id = id;
            }
        }
    }
}
