/*
 * One receipt upload record: bill type, audit status, emoji string, creation time, audit note, a
 * link to the audit rules, recognised receipt details and the uploaded images. Only recordStatus
 * and the local oneYear flag can be changed; the other fields and every nested bean stay as
 * received.
 */
package com.welvilin.pai.bean;

import java.util.List;

/**
 * 一条小票上传记录
 */
public class UploadBean {

    private String id;
    /*** 小票类型，见 BillType ***/
    private int billType;
    /*** 审核状态，见 RecordStatus ***/
    private int recordStatus;
    /*** 表情地址，逗号分隔 ***/
    private String content;
    private String createTime;
    /*** 审核意见 ***/
    private String auditContent;
    private FirstViewAuditBean firstViewAudit;
    private RecognizeResultBean recognizeResult;
    private List<UploadImgsBean> uploadImgs;
    /*** 本地：是否为一年前的记录 ***/
    private boolean oneYear;

    public String getId() {
        return id;
    }

    public int getBillType() {
        return billType;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * Splitting the value on commas gives the emoji addresses; for example, "a,b" yields two.
     */
    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public FirstViewAuditBean getFirstViewAudit() {
        return firstViewAudit;
    }

    public RecognizeResultBean getRecognizeResult() {
        return recognizeResult;
    }

    public List<UploadImgsBean> getUploadImgs() {
        return uploadImgs;
    }

    public boolean isOneYear() {
        return oneYear;
    }

    public void setOneYear(boolean oneYear) {
        this.oneYear = oneYear;
    }

    public static class FirstViewAuditBean {
        /*** 审核规则页面 ***/
        private String frontEndUrl;

        public String getFrontEndUrl() {
            return frontEndUrl;
        }
    }

    public static class RecognizeResultBean {
        private String shopName;
        private String purchaseTime;
        /*** 金额（分） ***/
        private int totalPrice;

        public String getShopName() {
            return shopName;
        }

        public String getPurchaseTime() {
            return purchaseTime;
        }

        /**
         * For example, 2350 here is 23.50 yuan.
         */
        public int getTotalPrice() {
            return totalPrice;
        }
    }

    public static class UploadImgsBean {
        /*** 图片类型，见 ImgType ***/
        private int imgType;
        private String imgUrl;

        public int getImgType() {
            return imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
