/*
 * Binds one emoji image per grid cell, passing the item's img and the empty_shap drawable to
 * GlideUtil; EmojiPagerAdapter creates one instance of this adapter per page.
 */
package com.welvilin.pai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.EmojiListBean;
import com.welvilin.pai.utils.GlideUtil;

import java.util.List;

/**
 * 表情的ItemAdapter
 */
public class EmojiAdapter extends BaseQuickAdapter<EmojiListBean.EmojiBean, BaseViewHolder> {

    /**
     * The list is the slice of emojis for one page, handed in by the pager.
     */
    public EmojiAdapter(List<EmojiListBean.EmojiBean> list) {
        super(R.layout.item_emoji, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmojiListBean.EmojiBean item) {
        ImageView itemEmoji = helper.getView(R.id.item_emoji);
        GlideUtil.loadImage(itemEmoji, R.drawable.empty_shap, item.getImg());
    }
}
