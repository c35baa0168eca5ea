/*
 * Template list adapter that highlights one row by marking its name view selected.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvSimpleAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.BillTemplateBean;

public class RcvTemplateAdapter extends RcvSimpleAdapter<BillTemplateBean> {
    /**
     * Starts at 0, so the first template is highlighted until a selection is made.
     */
    private int mSelectedIndex = 0;

    public RcvTemplateAdapter(Context context) {
        super(context, R.layout.item_rcv_template);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, BillTemplateBean itemModel, int position) {
        holder.setTvText(R.id.tv_name, itemModel.getName());
        holder.setSelected(R.id.tv_name, mSelectedIndex == position);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Both the old and the new rows are redrawn, so the old row loses its highlight.
     */
    public void setSelectedIndex(int selectedIndex) {
        int old = mSelectedIndex;
        mSelectedIndex = selectedIndex;
        notifyItemChanged(old);
        notifyItemChanged(selectedIndex);
    }
}
