/*
 * Binds each ShopChannelBean to item_shop_channel by loading its image URL through GlideUtil, with
 * 0 as the drawable argument, and writing its name into channel_name.
 */
package com.welvilin.pai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.ShopChannelBean;
import com.welvilin.pai.utils.GlideUtil;

import java.util.List;

public class ShopChannelAdapter extends BaseQuickAdapter<ShopChannelBean, BaseViewHolder> {

    public ShopChannelAdapter(List<ShopChannelBean> data) {
        super(R.layout.item_shop_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopChannelBean item) {
        ImageView imageView = helper.getView(R.id.channel_img);
        GlideUtil.loadImage(imageView, 0, item.getImg());
        helper.setText(R.id.channel_name, item.getName());
    }
}
