/*
 * Shows each string of the list as an image in a preview row by passing the string, with the 0
 * argument unchanged, to GlideUtil.loadImage for the item_preview view.
 */
package com.welvilin.pai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.utils.GlideUtil;

import java.util.List;

public class LongReceiptPreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LongReceiptPreviewAdapter(List<String> data) {
        super(R.layout.item_long_receipt_preview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.item_preview);
        GlideUtil.loadImage(iv, 0, item);
    }
}
