/*
 * Footer row for the day list that attaches a view-all click listener held in a replaceable field.
 * The field is read at bind time, so a listener passed to the setter only reaches the footer on
 * its next bind.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.view.View;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.itemview.FooterItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;

public class RcvUploadTimeOfDayAdapterFooterItemView extends FooterItemView<Object> {
    public RcvUploadTimeOfDayAdapterFooterItemView(Context context, RcvBaseAdapter<?> adapter) {
        super(context, R.layout.item_rcv_upload_time_of_day_footer, adapter);
    }

    /**
     * Defaults to a listener that does nothing, so a footer bound before any setter call ignores
     * clicks.
     */
    private View.OnClickListener mOnViewAllClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    @Override
    public void bindViewHolder(BaseViewHolder holder, Object item, int position) {
        super.bindViewHolder(holder, item, position);
        holder.setOnClickListener(R.id.tv_view_all, mOnViewAllClickListener);
    }

    /**
     * Replaces only the field; holders that are already bound keep the old listener until they are
     * bound again.
     */
    public void setOnViewAllClickListener(View.OnClickListener l) {
        mOnViewAllClickListener = l;
    }
}
