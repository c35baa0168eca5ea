/*
 * Shows a placeholder while there is no data. It claims a position when the data list is null or
 * empty and the RcvMultipleAdapter reports at least one skeleton item view. Binding then paints
 * every leaf view of the inflated layout with one solid color.
 */
package com.renmeno.common.rcv.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

/**
 * 说明：骨架布局的数据和view的注册类
 */
public class SkeletonItemView<T> extends BaseItemView<T> {
    public SkeletonItemView(Context mContext, int mLayoutId, RcvBaseAdapter<?> mRcvBaseAdapter) {
        super(mContext, mLayoutId, mRcvBaseAdapter);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if (mRcvBaseAdapter.getDataList() != null && mRcvBaseAdapter.getDataList().size() != 0)
            return false;
        if (mRcvBaseAdapter instanceof RcvMultipleAdapter) {
            RcvMultipleAdapter mRcvMultipleAdapter = (RcvMultipleAdapter) mRcvBaseAdapter;
            return mRcvMultipleAdapter.getSkeletonItemViewCount() > 0;
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, T item, int position) {
        setSkeleton(baseViewHolder.itemView);
    }

    /**
     * Recurses through ViewGroups and colors only the leaves, so container backgrounds stay as
     * laid out. For example, a LinearLayout holding an ImageView and a TextView keeps its own
     * background while both children are colored.
     */
    protected void setSkeleton(View view) {
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++)
                setSkeleton(((ViewGroup) view).getChildAt(index));
        } else
            view.setBackgroundColor(0xFF888888);
    }
}
