/*
 * Renders the coin history screen as one flat list of three row kinds: date headers, a title row
 * with a filter button, and history entries. The constructor maps each view type to a layout.
 * convert switches on the holder's view type and casts the item to the bean that type expects, so
 * each item must be of that class or the cast throws ClassCastException. Filter taps are forwarded
 * to the listener given to setOnFilterClickListener, which is read at tap time, so it may be set
 * after rows are bound. Tapping a history entry opens a detail screen chosen by its vary type.
 */
package com.welvilin.pai.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.PaimiItemBean;
import com.welvilin.pai.bean.PaimiItemDateBean;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.HelpDetailActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;

import java.util.List;

/**
 * 描述: 拍币历史
 */

public class PaimiHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type for date headers; the library picks the layout by matching an item's getItemType
     * against these values.
     */
    public static final int TYPE_DATE = 0;

    public static final int TYPE_HISTORY = 1;

    public static final int TYPE_TITLE = 2;

    /**
     * Read when the filter is tapped, not when the row is bound; while it is null, taps on the
     * filter do nothing.
     */
    View.OnClickListener filterClickListener;

    public void setOnFilterClickListener(View.OnClickListener listener) {
        filterClickListener = listener;
    }

    public PaimiHistoryAdapter(List<MultiItemEntity> data) {
        super(data);
        // Date headers share item_paimi_date with the gift record and finished task adapters.
        addItemType(TYPE_DATE, R.layout.item_paimi_date);
        addItemType(TYPE_HISTORY, R.layout.item_paimi_history);
        addItemType(TYPE_TITLE, R.layout.item_paimi_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_DATE:
                PaimiItemDateBean dateBean = (PaimiItemDateBean) item;
                TextView dateTv = helper.getView(R.id.date_tv);
                dateTv.setText(dateBean.getTime());
                // Only the header at adapter position 0 hides its top separator. Both branches are
                // needed because holders are recycled, and a line hidden for position 0 would
                // otherwise stay hidden when the holder is reused lower down.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.date_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.date_line).setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_TITLE:
                // The listener is set again on every bind and only forwards to
                // filterClickListener, so replacing that field later still takes effect.
                helper.getView(R.id.tv_filter).setOnClickListener(v -> {
                    if (filterClickListener != null) {
                        filterClickListener.onClick(v);
                    }
                });
                break;
            case TYPE_HISTORY:
                PaimiItemBean itemBean = (PaimiItemBean) item;
                TextView tvDes = helper.getView(R.id.paimi_des_tv);
                TextView tvNickName = helper.getView(R.id.paimi_wx_tv);
                TextView tvTime = helper.getView(R.id.paimi_time_tv);
                TextView tvValue = helper.getView(R.id.tv_paimi_value);
                tvTime.setText("完成时间：" + itemBean.getCreateTime());
                tvDes.setText(itemBean.getRemark());
                // Only a null nickname hides the line; an empty string still shows the label with
                // nothing after it.
                if (itemBean.getNickName() != null) {
                    tvNickName.setVisibility(View.VISIBLE);
                    tvNickName.setText("提现账户微信昵称：" + itemBean.getNickName());
                } else {
                    tvNickName.setVisibility(View.GONE);
                }
                // Operator 0 prints the variable as is in gray; any other operator prints it in
                // orange with a "+" in front, so a variable of 50 shows "+50".
                if (itemBean.getOperator() == 0) {
                    tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.gray_1A1A1A));
                    tvValue.setText(itemBean.getVariable() + "");
                } else {
                    tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F56C1A));
                    tvValue.setText("+" + itemBean.getVariable());
                }
                // Rows flagged isFirst hide their separator line; every other row shows it.
                helper.getView(R.id.item_history_line).setVisibility(itemBean.isFirst() ? View.GONE : View.VISIBLE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 按变动类型跳转到对应的详情页
                        if (itemBean.getVaryType() == 1) {
                            Intent intent = new Intent(mContext, UploadDetailActivity.class);
                            intent.putExtra("id", itemBean.getRelevanceId());
                            mContext.startActivity(intent);
                        } else if (itemBean.getVaryType() == 6) {
                            Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
                            intent.putExtra("orderId", itemBean.getRelevanceId());
                            intent.putExtra("goodsType", 2);
                            mContext.startActivity(intent);
                        } else if (itemBean.getVaryType() == 7) {
                            Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
                            intent.putExtra("orderId", itemBean.getRelevanceId());
                            intent.putExtra("goodsType", 1);
                            mContext.startActivity(intent);
                        } else if (itemBean.getVaryType() == 13) {
                            Intent intent = new Intent(mContext, HelpDetailActivity.class);
                            intent.putExtra("id", itemBean.getRelevanceId());
                            mContext.startActivity(intent);
                        } else if (itemBean.getVaryType() == 14) {
                            Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
                            intent.putExtra("orderId", itemBean.getRelevanceId());
                            intent.putExtra("goodsType", 4);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
        }
    }
}
