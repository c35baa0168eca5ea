/*
 * Row model for a multi-type list adapter that holds an image path or a set of paths, together
 * with channel-image and emoji fields set directly by callers.
 */
package com.welvilin.pai.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class UploadBitmapBean implements MultiItemEntity {

    /**
     * 图片类型
     */
    public int type;

    public boolean isLongReceipt;

    public String img;

    public List<String> imgs;

    public String channelImg;

    public String emojiStr;

    public boolean isChannelImg;

    public UploadBitmapBean(String img, int type) {
        this.img = img;
        this.type = type;
    }

    @Override
    public int getItemType() {
        // Always reports item type 1, so the adapter puts every instance under one layout whatever
        // the type field holds.
        return 1;
    }
}
