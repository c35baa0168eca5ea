/*
 * Selects the empty-state layout. It claims a position only when the adapter's data list is null
 * or empty, the adapter is a RcvMultipleAdapter, and that adapter reports no skeleton item views.
 * This is the opposite of SkeletonItemView's count check, so for the same adapter state the two
 * never both match.
 */
package com.renmeno.common.rcv.itemview;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

/**
 * 说明：空布局的数据和view的注册类
 */
public class EmptyItemView<T> extends BaseItemView<T> {
    public EmptyItemView(Context mContext, int mLayoutId, RcvBaseAdapter<?> mRcvBaseAdapter) {
        super(mContext, mLayoutId, mRcvBaseAdapter);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if(mRcvBaseAdapter.getDataList() != null && mRcvBaseAdapter.getDataList().size() != 0)
            return false;
        if(mRcvBaseAdapter instanceof RcvMultipleAdapter){
            RcvMultipleAdapter mRcvMultipleAdapter = (RcvMultipleAdapter) mRcvBaseAdapter;
            return mRcvMultipleAdapter.getSkeletonItemViewCount() <= 0;
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, T item, int position) {
    }
}
