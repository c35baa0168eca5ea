/*
 * Single-row-type adapter for bills: each row shows a period label plus an amount and a count,
 * each split into a value and a unit by MathUtil. The period string may hold only a year or a year
 * and month joined by '-', and the label layout follows which form arrives.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.BillBean;
import com.welvilin.pai.utils.MathUtil;

public class RcvBillMonthAdapter extends RcvMultipleAdapter<BillBean> {
    public RcvBillMonthAdapter(Context context) {
        super(context);
        addItemView(new MyItemView(context, this));
    }

    private static class MyItemView extends BaseItemView<BillBean> {
        public MyItemView(Context context, RcvBaseAdapter<?> rcvBaseAdapter) {
            super(context, R.layout.item_rcv_bill_month, rcvBaseAdapter);
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, BillBean itemModel, int position) {
            // Index 0 holds the displayed number and index 1 its unit, as the tv_money and
            // tv_money_unit pair below shows.
            String[] month_f = MathUtil.getBillFormatPrice(itemModel.getTotalAmount());
            String[] month_t = MathUtil.getBillFormatTimes(itemModel.getTimes());
            String timeQuantum = itemModel.getTimeQuantum();// year, or year-month
            // "YYYY" gives one part and is shown as "YYYY年". "YYYY-MM" gives two parts and is
            // shown as "MM月" above "YYYY年" on a second line.
            String[] split = timeQuantum.split("-");
            if (split.length == 1) {
                holder.setTvText(R.id.tv_date, split[0] + "年");
            } else {
                holder.setTvText(R.id.tv_date, split[1] + "月\n" + split[0] + "年");
            }
            holder.setTvText(R.id.tv_money, month_f[0]);
            holder.setTvText(R.id.tv_money_unit, month_f[1]);
            holder.setTvText(R.id.tv_time, month_t[0]);
            holder.setTvText(R.id.tv_time_unit, month_t[1]);
        }
    }
}
