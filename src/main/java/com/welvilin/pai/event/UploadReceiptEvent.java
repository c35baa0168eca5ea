/*
 * Holds one receipt waiting for upload: its type code, image paths, chosen emoji addresses and
 * recognition result. The constructor stamps the creation time and reuses that timestamp as the
 * id. The id and time have getters only, while the other fields are filled through setters before
 * the draft is saved.
 */
package com.welvilin.pai.event;

import com.welvilin.pai.bean.RequestUploadReceipt;

import java.util.Date;
import java.util.List;

/**
 * 一张待上传的小票，上传前以 JSON 保存为草稿
 */
public class UploadReceiptEvent {

    private long id;
    private Date createTime;
    /*** 0 无小票，1 商店购物，2 网购截图，3 餐饮小票 ***/
    private int billType;
    private List<String> filePathList;
    /*** 表情地址，逗号分隔 ***/
    private String emojiStrs;
    private RequestUploadReceipt.RecognizeResult recognizeResult;

    /**
     * id and createTime come from one Date, so id equals getCreateTime().getTime(). Two drafts
     * made in the same millisecond therefore share an id.
     */
    public UploadReceiptEvent() {
        createTime = new Date();
        id = createTime.getTime();
    }

    public long getId() {
        return id;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getBillType() {
        return billType;
    }

    /**
     * The raw code is stored unchecked, so a value outside 0 to 3 is kept as given and
     * BillType.getByCode returns null for it.
     */
    public void setBillType(int billType) {
        this.billType = billType;
    }

    public List<String> getFilePathList() {
        return filePathList;
    }

    public void setFilePathList(List<String> filePathList) {
        this.filePathList = filePathList;
    }

    public String getEmojiStrs() {
        return emojiStrs;
    }

    public void setEmojiStrs(String emojiStrs) {
        this.emojiStrs = emojiStrs;
    }

    public RequestUploadReceipt.RecognizeResult getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(RequestUploadReceipt.RecognizeResult recognizeResult) {
        this.recognizeResult = recognizeResult;
    }
}
