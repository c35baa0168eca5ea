/*
 * Matches footer rows, which sit after all headers and data items. On each call it rebuilds the
 * list of registered footers in the adapter's sparse array order, then maps the position's offset
 * past the headers and data to one footer.
 */
package com.renmeno.common.rcv.itemview;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：底部布局的数据和view的注册类
 */
public class FooterItemView<T> extends BaseItemView<T> {
    public FooterItemView(Context mContext, int mLayoutId, RcvBaseAdapter<?> mRcvBaseAdapter) {
        super(mContext, mLayoutId, mRcvBaseAdapter);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        List<FooterItemView> mFooterViews = new ArrayList<>();
        int mHeaderCount = 0;
        // Casts to RcvMultipleAdapter unconditionally, so a footer must be registered with that
        // adapter type.
        for (int index = 0; index < ((RcvMultipleAdapter) mRcvBaseAdapter).getItemViewSparseArray().size(); index++) {
            BaseItemView itemView = (BaseItemView) (((RcvMultipleAdapter) mRcvBaseAdapter).getItemViewSparseArray()).valueAt(index);
            if (itemView instanceof FooterItemView) {
                mFooterViews.add((FooterItemView) itemView);
            }
            if (itemView instanceof HeaderItemView) {
                ++mHeaderCount;
            }
        }
        if (position < (mHeaderCount + mRcvBaseAdapter.getDataList().size())){
            return false;
        }
        // Example: with 2 headers and 5 data items, position 8 gives offset 1, so only the second
        // registered footer matches.
        return this == mFooterViews.get(position - (mHeaderCount + mRcvBaseAdapter.getDataList().size()));
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, T item, int position) {
    }
}
