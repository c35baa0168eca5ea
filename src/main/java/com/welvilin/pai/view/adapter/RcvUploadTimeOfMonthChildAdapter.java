/*
 * Simple adapter for one month's upload records, one row per UploadForMonthBean. The constructor
 * registers a row click that opens the upload detail screen with the record's id and one-year
 * flag. Binding chooses between two looks by whether the record has a bill image URL. Without one,
 * the row is a no-receipt card styled from the bill template or local resources. With one, the
 * bill photo sits under a cover, and the text uses text_color_ffffffff. A goods tile shows the
 * first goods image with a count, and the content is rendered as emoji image spans.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renmeno.common.rcv.adapter.RcvSimpleAdapter;
import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.bean.UploadForMonthBean;
import com.welvilin.pai.controller.BillTemplateManager;
import com.welvilin.pai.ui.activity.ShowImageActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;
import com.welvilin.pai.ui.view.UrlImageSpan;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.utils.Utils;

import java.util.ArrayList;

/**
 * 上传月效果子适配器
 *
 */
public class RcvUploadTimeOfMonthChildAdapter extends RcvSimpleAdapter<UploadForMonthBean> {
    public RcvUploadTimeOfMonthChildAdapter(Context context) {
        super(context, R.layout.item_rcv_upload_time_of_month_child);
        setOnItemClickListener(new OnItemClickListener<UploadForMonthBean>() {
            @Override
            public void onClick(BaseViewHolder holder, UploadForMonthBean itemData, int position) {
                UploadDetailActivity.start(mContext, itemData.getId(), itemData.isOneYear());
            }
        });
    }
    @Override
    protected void bindViewHolder(BaseViewHolder holder, UploadForMonthBean itemData, int position) {
        // An empty bill URL selects the no-receipt card. Setting resource 0 on iv_receipt clears
        // any bill photo left in a reused holder, so only the background set below shows.
        if (TextUtils.isEmpty(itemData.getBill())) {
            holder.setVisibility(R.id.iv_receipt_cover, View.GONE);
            holder.setVisibility(R.id.iv_icon, View.VISIBLE);
            holder.setIvImage(R.id.iv_receipt, 0);

            BillTemplateBean curBillTemplate = BillTemplateManager.getInstance().getCurBillTemplate();
            // With no active template, the card uses the local unknown-bill background, the
            // supermarket icon and one fixed text color; otherwise the template's no-bill month
            // image, no-bill icon and per-field colors apply.
            if (curBillTemplate == null) {
                holder.setBackgroundResource(R.id.iv_receipt, R.drawable.upload_record_for_month_unknow_bg);
                holder.setIvImage(R.id.iv_icon, R.drawable.super_market_icon);
                holder.setTvTextColor(R.id.tv_shop_name, mContext.getResources().getColor(R.color.text_color_ff333333));
                holder.setTvTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_ff333333));
                holder.setTvTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.text_color_ff333333));
            } else {
                GlideUtil.loadBg(holder.findViewById(R.id.iv_receipt), curBillTemplate.getNoneBillMonthImg());
                GlideUtil.loadImage(holder.getImageView(R.id.iv_icon), 0, curBillTemplate.getNoneBillIcon());
                Utils.setTextColor(holder.getTextView(R.id.tv_shop_name), curBillTemplate.getShopNameColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_time), curBillTemplate.getTimeColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_money), curBillTemplate.getMoneyColor());
            }
        } else {
            // With a bill, the cover is shown and the icon hidden, and the bill URL loads as a
            // center-cropped image with a 5dp corner radius. All three text fields get the same
            // color resource whether or not a template is active.
            holder.setVisibility(R.id.iv_receipt_cover, View.VISIBLE);
            holder.setVisibility(R.id.iv_icon, View.GONE);
            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_receipt), R.drawable.shape_5dp_gray_corner, itemData.getBill(), Utils.dip2px(mContext, 5));
            holder.setTvTextColor(R.id.tv_shop_name, mContext.getResources().getColor(R.color.text_color_ffffffff));
            holder.setTvTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_ffffffff));
            holder.setTvTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.text_color_ffffffff));
        }

        // getImgs() is dereferenced here without a null check, so it must be non-null. No images
        // gives placeholder text at 14 and a default image. Otherwise the text is the count plus
        // "+" at 20 (4 images give "4+"), with the first image as the tile; setTextSize(float)
        // takes scaled pixels.
        if (itemData.getImgs().size() == 0) {
            holder.getTextView(R.id.tv_goods_more).setTextSize(14);
            holder.setTvText(R.id.tv_goods_more, "无商品图片");
            holder.setVisibility(R.id.iv_goods_cover, View.GONE);
            GlideUtil.loadImage(holder.getImageView(R.id.iv_goods), 0, R.drawable.upload_record_goods_default_img);
        } else {
            holder.getTextView(R.id.tv_goods_more).setTextSize(20);
            holder.setTvText(R.id.tv_goods_more, itemData.getImgs().size() + "+" );
            holder.setVisibility(R.id.iv_goods_cover, View.VISIBLE);
            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods), R.drawable.shape_5dp_gray_corner, itemData.getImgs().get(0), Utils.dip2px(mContext, 5));
        }

        // Opens the viewer at index 0 over a new copy of all goods images, titled with the
        // creation time passed through Utils.getSplitTime. The listener is set even when there are
        // no images, in which case the copy is empty.
        holder.setOnClickListener(R.id.iv_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageActivity.start(mContext, Utils.getSplitTime(itemData.getCreateTime()), new ArrayList<String>(itemData.getImgs()), 0);
            }
        });

        holder.setTvText(R.id.tv_shop_name, itemData.getShopName());
        // The same bill test picks the time format: StringToDateMd without a bill,
        // StringToDateMdHm with one.
        if (TextUtils.isEmpty(itemData.getBill())) {
            holder.setTvText(R.id.tv_time, TimeUtil.StringToDateMd(itemData.getCreateTime()));
        } else {
            holder.setTvText(R.id.tv_time, TimeUtil.StringToDateMdHm(itemData.getCreateTime()));
        }
        holder.setTvText(R.id.tv_money, MathUtil.getUploadRecordFormatPrice(itemData.getAmount()));
        holder.setTvText(R.id.tv_emoji, getEmoji(holder.getTextView(R.id.tv_emoji), itemData));
    }
    /**
     * Builds the same "12 " placeholders and spans as the day view's emoji helper: one
     * three-character slot per comma-separated entry, with the span over its first two characters.
     * Content "x" gives "12 " with a span over [0,2). Empty content returns an empty
     * SpannableString rather than a plain string.
     */
    private SpannableString getEmoji(TextView textView, UploadForMonthBean itemData) {
        if (TextUtils.isEmpty(itemData.getContent())) {
            return new SpannableString("");
        }

        String temp = itemData.getContent();
        String[] emojis = temp.split(",");

        StringBuilder sb = new StringBuilder();
        for (String ignored: emojis) {
            sb.append("12 ");

        }
        SpannableString spannableString = new SpannableString(sb.toString());

        for (int i = 0; i < emojis.length; i++) {
            UrlImageSpan imageSpan = new UrlImageSpan(mContext, emojis[i], textView);
            spannableString.setSpan(imageSpan, i * 3, i * 3 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
