/*
 * Shared binding for the upload rows of the day list: it shows the row's time and decides whether
 * a date header opens the row. The header appears on the first row, or when the row's day string
 * differs from the previous row's. When the day repeats, the header is hidden and a connecting top
 * line is shown instead. Subclasses choose which records they render and add their own bindings on
 * top of this one.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.utils.TimeUtil;

import java.text.ParseException;

public abstract class BaseRcvUploadTimeOfDayAdapterItemView extends BaseItemView<UploadBean> {
    public BaseRcvUploadTimeOfDayAdapterItemView(Context context, int layoutId, RcvBaseAdapter<?> rcvBaseAdapter) {
        super(context, layoutId, rcvBaseAdapter);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, UploadBean itemModel, int position) {
        // The first row always starts a group, so it shows the date and hides the line that would
        // join it to a row above.
        if (position == 0) {
            try {
                String currentDate = TimeUtil.getUploadTime(itemModel.getCreateTime());
                holder.setVisibility(R.id.tv_date, View.VISIBLE);
                holder.setTvText(R.id.tv_date, currentDate);
                holder.setVisibility(R.id.view_top_line, View.GONE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Reads the neighbour from the adapter's full data list. The day comparison runs only
            // when that entry is an UploadBean, not another kind of entry.
            Object t = mRcvBaseAdapter.getDataList().get(position - 1);
            // Date header only when the day differs from the previous item
            if (t instanceof UploadBean) {
                try {
                    String currentDate = TimeUtil.getUploadTime(itemModel.getCreateTime());
                    String lastDate = TimeUtil.getUploadTime(((UploadBean) t).getCreateTime());
                    // Example: two uploads from the same day give equal strings, so the second row
                    // hides its date and shows the top line, and a different day reverses both.
                    holder.setVisibility(R.id.tv_date, TextUtils.equals(currentDate, lastDate) ? View.GONE : View.VISIBLE);
                    holder.setTvText(R.id.tv_date, currentDate);
                    holder.setVisibility(R.id.view_top_line, TextUtils.equals(currentDate, lastDate) ? View.VISIBLE : View.GONE);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs for every position. A parse failure is printed and leaves the time text unset by
        // this call.
        try {
            holder.setTvText(R.id.tv_time, TimeUtil.StringToDateHms(itemModel.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
