/*
 * Matches header rows at the start of the list. On each call the registered HeaderItemViews are
 * collected in the adapter's sparse array order, and they take positions 0, 1, and so on in that
 * order.
 */
package com.renmeno.common.rcv.itemview;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：顶部布局的数据和view的注册类
 */
public class HeaderItemView<T> extends BaseItemView<T> {
    public HeaderItemView(Context mContext, int mLayoutId, RcvBaseAdapter<?> mRcvBaseAdapter) {
        super(mContext, mLayoutId, mRcvBaseAdapter);
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, T item, int position) {
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        List<HeaderItemView> mHeaderViews = new ArrayList<>();
        for (int index = 0; index < ((RcvMultipleAdapter) mRcvBaseAdapter).getItemViewSparseArray().size(); index++) {
            BaseItemView itemView = (BaseItemView) (((RcvMultipleAdapter) mRcvBaseAdapter).getItemViewSparseArray()).valueAt(index);
            if (itemView instanceof HeaderItemView) {
                mHeaderViews.add((HeaderItemView) itemView);
            }
        }
        // Positions past the header count belong to data or footers. Example: with headers H0 and
        // H1, position 1 matches only H1, and position 2 matches neither.
        if (position >= mHeaderViews.size()){
            return false;
        }
        return this == mHeaderViews.get(position);
    }
}
