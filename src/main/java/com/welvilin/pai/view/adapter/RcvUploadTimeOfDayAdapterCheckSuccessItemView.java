/*
 * Renders one upload record whose status code maps to CHECK_SUCCESS as a row in the day list.
 * isForViewType claims only UploadBean items with that status. bindViewHolder first lets the base
 * class bind, then renders the comma-separated content as emoji image spans and shows at most one
 * of three bill panels, chosen by bill type. Each panel is styled from the current bill template,
 * or from built-in drawables and colors when no template is active. It then fills up to three
 * goods thumbnails with an overflow counter, and each visible thumbnail opens the image viewer.
 * Panel, marker, thumbnail and counter states are reset on each bind because RecyclerView holders
 * are reused across rows.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.controller.BillTemplateManager;
import com.welvilin.pai.enums.BillType;
import com.welvilin.pai.enums.ImgType;
import com.welvilin.pai.enums.RecordStatus;
import com.welvilin.pai.ui.activity.ShowImageActivity;
import com.welvilin.pai.ui.view.UrlImageSpan;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核成功的信息
 *
 */
public class RcvUploadTimeOfDayAdapterCheckSuccessItemView extends BaseRcvUploadTimeOfDayAdapterItemView {
    /**
     * 构造方法
     * @param context
     * @param adapter
     */
    public RcvUploadTimeOfDayAdapterCheckSuccessItemView(Context context, RcvBaseAdapter<?> adapter) {
        super(context, R.layout.item_rcv_upload_time_of_day_check_success, adapter);
    }

    /**
     * Returns false for anything that is not an UploadBean, so other items in the same adapter
     * never reach the cast or the status lookup. Upload records are claimed only when their status
     * code maps to CHECK_SUCCESS, which leaves other statuses to sibling item views such as the
     * checking one.
     */
    @Override
    public boolean isForViewType(Object item, int position) {
        if (!(item instanceof UploadBean)) {
            return false;
        }
        UploadBean uploadBean = (UploadBean) item;
        return RecordStatus.getByCode(uploadBean.getRecordStatus()) == RecordStatus.CHECK_SUCCESS;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final UploadBean itemData, int position) {
        // The base binding runs first, so the fields set below overwrite any shared setup on the
        // same holder.
        super.bindViewHolder(holder, itemData, position);

        //emoji
        holder.setVisibility(R.id.tv_emoji, TextUtils.isEmpty(itemData.getContent())? View.GONE : View.VISIBLE);
        holder.setTvText(R.id.tv_emoji, getEmoji(holder.getTextView(R.id.tv_emoji), itemData));

        // All three panels are hidden first, so a holder reused from another bill type shows only
        // the panel chosen below; a bill type outside the three handled cases leaves all three
        // hidden.
        holder.setVisibility(R.id.cl_no_receipts, View.GONE);
        holder.setVisibility(R.id.cl_shop, View.GONE);
        holder.setVisibility(R.id.cl_restaurant, View.GONE);

        BillType billType = BillType.getByCode(itemData.getBillType());
        // recognizeResult is dereferenced on the next lines without a null check, so a
        // check-success record must carry one.
        final UploadBean.RecognizeResultBean recognizeResult = itemData.getRecognizeResult();

        // A null template means none is active; each branch then falls back to local drawables and
        // color resources instead of the template's images and colors.
        BillTemplateBean curBillTemplate = BillTemplateManager.getInstance().getCurBillTemplate();
        // The date and price strings are built once, before branching, because every panel shows
        // the same two values.
        String dateStr = Utils.getSplitTime(recognizeResult.getPurchaseTime());
        String totalStr = MathUtil.getUploadRecordFormatPrice(recognizeResult.getTotalPrice());
        // Records without a receipt get the icon panel, whose background and icon come from the
        // template's no-bill day image and no-bill icon.
        if (billType == BillType.NO_RECEIPTS) {
            holder.setVisibility(R.id.cl_no_receipts, View.VISIBLE);
            if (curBillTemplate == null) {
                holder.setBackgroundResource(R.id.cl_no_receipts, R.drawable.upload_record_unknown_key_info_layout_bg);
                holder.setIvImage(R.id.iv_no_receipts_icon, R.drawable.super_market_icon);
                holder.setTvTextColor(R.id.tv_no_receipts_name, mContext.getResources().getColor(R.color.text_color_ff333333));
                holder.setTvTextColor(R.id.tv_no_receipts_time, mContext.getResources().getColor(R.color.text_color_ff999999));
                holder.setTvTextColor(R.id.tv_no_receipts_money, mContext.getResources().getColor(R.color.text_color_ff333333));
            } else {
                GlideUtil.loadBg(holder.findViewById(R.id.cl_no_receipts), curBillTemplate.getNoneBillDayImg());
                GlideUtil.loadImage(holder.getImageView(R.id.iv_no_receipts_icon), 0, curBillTemplate.getNoneBillIcon());
                Utils.setTextColor(holder.getTextView(R.id.tv_no_receipts_name), curBillTemplate.getShopNameColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_no_receipts_time), curBillTemplate.getTimeColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_no_receipts_money), curBillTemplate.getMoneyColor());
            }
            holder.setTvText(R.id.tv_no_receipts_name, recognizeResult.getShopName());
            holder.setTvText(R.id.tv_no_receipts_time, dateStr);
            holder.setTvText(R.id.tv_no_receipts_money, totalStr);

        } else if (billType == BillType.SHOP || billType == BillType.ESHOP) {
            holder.setVisibility(R.id.cl_shop, View.VISIBLE);
            if (curBillTemplate == null) {
                holder.setBackgroundResource(R.id.cl_shop, R.drawable.upload_record_key_info_layout_bg);
                holder.setTvTextColor(R.id.tv_shop_name, mContext.getResources().getColor(R.color.text_color_ff333333));
                holder.setTvTextColor(R.id.tv_shop_time, mContext.getResources().getColor(R.color.text_color_ff999999));
                holder.setTvTextColor(R.id.tv_shop_money, mContext.getResources().getColor(R.color.text_color_ff333333));
            } else {
                GlideUtil.loadBg(holder.findViewById(R.id.cl_shop), curBillTemplate.getCommonBillDayImg());
                Utils.setTextColor(holder.getTextView(R.id.tv_shop_name), curBillTemplate.getShopNameColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_shop_time), curBillTemplate.getTimeColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_shop_money), curBillTemplate.getMoneyColor());
            }
            // The more marker and the gray placeholder are reset before the scan, so with no
            // receipt images the placeholder stays and the marker stays hidden.
            holder.setVisibility(R.id.iv_shop_receipt_more, View.GONE);
            holder.setIvImage(R.id.iv_shop_receipt, R.drawable.shape_5dp_gray_corner);
            // count tallies receipt and long-receipt images only; the scan breaks on the second
            // match, so it never issues more than two loads.
            int count = 0;
            for (int i = 0; itemData.getUploadImgs() != null && i < itemData.getUploadImgs().size(); i++) {
                ImgType type = ImgType.getByCode(itemData.getUploadImgs().get(i).getImgType());
                if (type == ImgType.RECEIPT || type == ImgType.LONG_RECEIPT) {
                    // Each match loads into the same view, so with two or more receipts the second
                    // one is the last request made for that view. The corner radius is 3dp
                    // converted to pixels.
                    GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_shop_receipt), R.drawable.shape_5dp_gray_corner, itemData.getUploadImgs().get(i).getImgUrl(), Utils.dip2px(mContext, 3));
                    count++;
                }
                // Two matches show the more marker. For example, images [goods, receipt, long
                // receipt] reach count 2 at the third image, which shows the marker and stops the
                // loop.
                if (count > 1) {
                    holder.setVisibility(R.id.iv_shop_receipt_more, View.VISIBLE);
                    break;
                }
            }

            holder.setTvText(R.id.tv_shop_name, recognizeResult.getShopName());
            holder.setTvText(R.id.tv_shop_time, dateStr);
            holder.setTvText(R.id.tv_shop_money, totalStr);


        } else if (billType == BillType.RESTAURANT) {
            // The restaurant panel repeats the shop panel's receipt scan, but uses the catering
            // icon and its own more marker.
            holder.setVisibility(R.id.cl_restaurant, View.VISIBLE);

            if (curBillTemplate == null) {
                holder.setBackgroundResource(R.id.cl_restaurant, R.drawable.upload_record_key_info_layout_bg);
                holder.setIvImage(R.id.iv_restaurant_icon, R.drawable.restautant_icon);
                holder.setTvTextColor(R.id.tv_restaurant_name, mContext.getResources().getColor(R.color.text_color_ff333333));
                holder.setTvTextColor(R.id.tv_restaurant_time, mContext.getResources().getColor(R.color.text_color_ff999999));
                holder.setTvTextColor(R.id.tv_restaurant_money, mContext.getResources().getColor(R.color.text_color_ff333333));
            } else {
                GlideUtil.loadBg(holder.findViewById(R.id.cl_restaurant), curBillTemplate.getCommonBillDayImg());
                GlideUtil.loadImage(holder.getImageView(R.id.iv_restaurant_icon), 0, curBillTemplate.getCateringBillIcon());
                Utils.setTextColor(holder.getTextView(R.id.tv_restaurant_name), curBillTemplate.getShopNameColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_restaurant_time), curBillTemplate.getTimeColor());
                Utils.setTextColor(holder.getTextView(R.id.tv_restaurant_money), curBillTemplate.getMoneyColor());
            }
            // Reset before the scan for the same reason as in the shop panel: a reused holder must
            // not keep a stale marker or thumbnail.
            holder.setVisibility(R.id.iv_restaurant_more, View.GONE);
            holder.setIvImage(R.id.iv_restaurant_receipt, R.drawable.shape_5dp_gray_corner);
            int count = 0;
            for (int i = 0; itemData.getUploadImgs() != null && i < itemData.getUploadImgs().size(); i++) {
                ImgType type = ImgType.getByCode(itemData.getUploadImgs().get(i).getImgType());
                if (type == ImgType.RECEIPT || type == ImgType.LONG_RECEIPT) {
                    GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_restaurant_receipt), R.drawable.shape_5dp_gray_corner, itemData.getUploadImgs().get(i).getImgUrl(), Utils.dip2px(mContext, 3));
                    count++;
                }
                if (count > 1) {
                    holder.setVisibility(R.id.iv_restaurant_more, View.VISIBLE);
                    break;
                }
            }

            holder.setTvText(R.id.tv_restaurant_name, recognizeResult.getShopName());
            holder.setTvText(R.id.tv_restaurant_time, dateStr);
            holder.setTvText(R.id.tv_restaurant_money, totalStr);
        }

        // Collects goods image URLs in upload order; a null image list leaves the list empty,
        // which keeps all three goods slots hidden below.
        final List<String> goodsImgs = new ArrayList<>();
        for (int i = 0; itemData.getUploadImgs() != null && i < itemData.getUploadImgs().size(); i++) {
            ImgType type = ImgType.getByCode(itemData.getUploadImgs().get(i).getImgType());
            if (type == ImgType.GOODS) {
                goodsImgs.add(itemData.getUploadImgs().get(i).getImgUrl());
            }
        }
        // These resets run before the size cases, so a reused holder with fewer goods shows no
        // stale thumbnails; with zero goods every slot stays GONE and the counter stays blank.
        holder.setVisibility(R.id.iv_goods_1, View.GONE);
        holder.setVisibility(R.id.iv_goods_2, View.GONE);
        holder.setVisibility(R.id.iv_goods_3, View.GONE);
        holder.setTvText(R.id.tv_goods_more, "");
        if (goodsImgs.size() == 1) {
            holder.setVisibility(R.id.iv_goods_1, View.VISIBLE);
            // Unused slots are INVISIBLE rather than GONE, so they keep their space in the layout.
            holder.setVisibility(R.id.iv_goods_2, View.INVISIBLE);
            holder.setVisibility(R.id.iv_goods_3, View.INVISIBLE);

            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods_1), R.drawable.shape_5dp_gray_corner, goodsImgs.get(0), Utils.dip2px(mContext, 5));
        } else if (goodsImgs.size() == 2) {
            holder.setVisibility(R.id.iv_goods_1, View.VISIBLE);
            holder.setVisibility(R.id.iv_goods_2, View.VISIBLE);
            holder.setVisibility(R.id.iv_goods_3, View.INVISIBLE);

            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods_1), R.drawable.shape_5dp_gray_corner, goodsImgs.get(0), Utils.dip2px(mContext, 5));
            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods_2), R.drawable.shape_5dp_gray_corner, goodsImgs.get(1), Utils.dip2px(mContext, 5));

        } else if (goodsImgs.size() >= 3) {
            holder.setVisibility(R.id.iv_goods_1, View.VISIBLE);
            holder.setVisibility(R.id.iv_goods_2, View.VISIBLE);
            holder.setVisibility(R.id.iv_goods_3, View.VISIBLE);

            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods_1), R.drawable.shape_5dp_gray_corner, goodsImgs.get(0), Utils.dip2px(mContext, 5));
            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods_2), R.drawable.shape_5dp_gray_corner, goodsImgs.get(1), Utils.dip2px(mContext, 5));
            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_goods_3), R.drawable.shape_5dp_gray_corner, goodsImgs.get(2), Utils.dip2px(mContext, 5));
            // Only images beyond the third are counted: 5 goods images show three thumbnails and
            // "+2", while exactly 3 clear the text.
            if (goodsImgs.size() > 3) {
                holder.setTvText(R.id.tv_goods_more, "+" + (goodsImgs.size() - 3));
            } else {
                holder.setTvText(R.id.tv_goods_more, "");
            }
        }

        // Each thumbnail opens the viewer at its own index over all goods images, titled with the
        // record's creation time passed through Utils.getSplitTime. A new ArrayList is built on
        // every click. Listeners are set on all three slots even when a slot is hidden, but hidden
        // views do not receive touches.
        holder.setOnClickListener(R.id.iv_goods_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageActivity.start(mContext, Utils.getSplitTime(itemData.getCreateTime()), new ArrayList<String>(goodsImgs), 0);
            }
        });

        holder.setOnClickListener(R.id.iv_goods_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageActivity.start(mContext, Utils.getSplitTime(itemData.getCreateTime()), new ArrayList<String>(goodsImgs), 1);
            }
        });

        holder.setOnClickListener(R.id.iv_goods_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageActivity.start(mContext, Utils.getSplitTime(itemData.getCreateTime()), new ArrayList<String>(goodsImgs), 2);
            }
        });
    }

    /**
     * Turns comma-separated content into placeholder text with one UrlImageSpan per entry; empty
     * content gives an empty string. Each entry reserves the three characters "12 ": the span
     * covers the first two, and the space separates entries. For example, content "a,b" builds "12
     * 12 " with spans over [0,2) and [3,5), each built from its entry and the target TextView.
     * String.split drops trailing empty entries, so "a,b," also yields two spans.
     */
    private CharSequence getEmoji(TextView textView, UploadBean itemData) {
        if (TextUtils.isEmpty(itemData.getContent())) {
            return "";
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
