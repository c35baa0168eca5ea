/*
 * Binds a month card for a bean that has at least one bill and is not flagged isNoneAuditPass. The
 * card shows the month label, the month total, the bill count and details of the bean's
 * getMostHigh bill: shop, time, amount and receipt thumbnail. The card background and the money
 * text colour follow BillTemplateManager's current template, with built-in defaults when none is
 * set.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.bean.UploadForMonthBean;
import com.welvilin.pai.bean.UploadForYearBean;
import com.welvilin.pai.controller.BillTemplateManager;
import com.welvilin.pai.ui.view.UrlImageSpan;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.utils.Utils;

public class RcvUploadTimeOfYearChildAdapterHaveDataItemView extends BaseItemView<UploadForYearBean> {

    public RcvUploadTimeOfYearChildAdapterHaveDataItemView(Context context, RcvBaseAdapter<?> adapter) {
        super(context, R.layout.item_rcv_upload_time_of_year_child_have_data, adapter);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if (!(item instanceof UploadForYearBean)) {
            return false;
        }
        UploadForYearBean bean = (UploadForYearBean) item;
        // This view takes a bean only when billCount > 0 and isNoneAuditPass is false. The no-data
        // view accepts every other UploadForYearBean, so each bean matches exactly one of the two.
        if (bean.getBillCount() > 0&&!bean.isNoneAuditPass()) {
            return true;
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, UploadForYearBean bean, int position) {
        // With no current template, the static year background drawable and white total-money text
        // are used. Otherwise the template's common year image and money colour replace them.
        BillTemplateBean curBillTemplate = BillTemplateManager.getInstance().getCurBillTemplate();
        if (curBillTemplate == null) {
            holder.setBackgroundResource(R.id.cl_content, R.drawable.upload_record_year_content_bg);
            holder.setTvTextColor(R.id.tv_total_money, mContext.getResources().getColor(R.color.text_color_ffffffff));
        } else {
            GlideUtil.loadBg(holder.findViewById(R.id.cl_content), curBillTemplate.getCommonYearImg());
            Utils.setTextColor(holder.getTextView(R.id.tv_total_money), curBillTemplate.getMoneyColor());
        }

        holder.setTvText(R.id.tv_month, bean.getMonth());
        holder.setTvText(R.id.tv_total_money, "累计消费：\n" + MathUtil.getUploadRecordFormatPrice(bean.getMonthAmount()));
        holder.setTvText(R.id.tv_shop_name, bean.getMostHigh().getShopName());
        holder.setTvText(R.id.tv_time, TimeUtil.StringToDateMdHm(bean.getMostHigh().getCreateTime()));
        holder.setTvText(R.id.tv_money, MathUtil.getUploadRecordFormatPrice(bean.getMostHigh().getAmount()));
        // The count is shown with a trailing plus sign, so 7 bills gives "7+".
        holder.setTvText(R.id.tv_count, bean.getBillCount() + "+");

        String fileIv = bean.getMostHigh().getBill();
        // An empty bill image URL sets image resource 0. Otherwise the receipt loads
        // centre-cropped with 5dp rounded corners and the shape_5dp_gray_corner drawable.
        if (TextUtils.isEmpty(fileIv)) {
            holder.setIvImage(R.id.iv_receipt, 0);
        } else {
            GlideUtil.loadCenterCropRoundImage(holder.getImageView(R.id.iv_receipt), R.drawable.shape_5dp_gray_corner,
                    fileIv, Utils.dip2px(mContext, 5.0));
        }
    }

    /**
     * 将内容中逗号分隔的emoji转换为图片span
     */
    private SpannableString getEmoji(TextView textView, UploadForMonthBean item) {
        // Each comma-separated entry gets a three-character slot "12 ", and its first two
        // characters are covered by a UrlImageSpan. For example, "a,b" gives "12 12 " with spans
        // at 0–2 and 3–5. Empty content returns an empty SpannableString.
        if (TextUtils.isEmpty(item.getContent())) {
            return new SpannableString("");
        }
        String[] split = item.getContent().split(",");
        String spaceStr = "";
        for (String ignored : split) {
            spaceStr = spaceStr + "12 ";
        }
        SpannableString spannableString = new SpannableString(spaceStr);
        for (int i = 0; i < split.length; i++) {
            UrlImageSpan urlImageSpan = new UrlImageSpan(mContext, split[i], textView);
            spannableString.setSpan(urlImageSpan, (i * 3), (i * 3 + 2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
