/*
 * Shows each image URL string center-cropped with corners rounded to 5dp, converted to pixels,
 * through GlideUtil, passing shape_5dp_gray_corner as the drawable argument; the constructor gives
 * no data, so it is supplied later.
 */
package com.welvilin.pai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.Utils;

public class UploadDetailPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadDetailPhotoAdapter() {
        super(R.layout.item_upload_detail_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        GlideUtil.loadCenterCropRoundImage(iv, R.drawable.shape_5dp_gray_corner,
                item, Utils.dip2px(mContext, 5));
    }


}
