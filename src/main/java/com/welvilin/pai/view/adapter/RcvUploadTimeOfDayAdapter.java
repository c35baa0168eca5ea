/*
 * Multi-type adapter for the day list of uploads. It registers an empty view, a skeleton
 * placeholder and four status-specific upload views, each of which decides through isForViewType
 * which entries it renders. A tap on an upload row opens its detail screen.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.itemview.SkeletonItemView;
import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.ui.activity.UploadDetailActivity;

public class RcvUploadTimeOfDayAdapter extends RcvMultipleAdapter<UploadBean> {
    public RcvUploadTimeOfDayAdapter(Context context) {
        super(context);
        addItemView(new RcvUploadTimeOfDayAdapterEmptyItemView(context, this));
        // The skeleton layout is static, so binding has nothing to fill in.
        addItemView(new SkeletonItemView<Object>(context, R.layout.layout_skeleton, this) {
            @Override
            public void bindViewHolder(BaseViewHolder holder, Object itemModel, int position) {
                
            }
        });
        addItemView(new RcvUploadTimeOfDayAdapterCheckingItemView(context, this));
        addItemView(new RcvUploadTimeOfDayAdapterCheckSuccessItemView(context, this));
        addItemView(new RcvUploadTimeOfDayAdapterCheckFailedItemView(context, this));
        addItemView(new RcvUploadTimeOfDayAdapterAppealingItemView(context, this));
        this.setOnItemClickListener(new OnItemClickListener<UploadBean>() {
            @Override
            public void onClick(BaseViewHolder holder, UploadBean itemModel, int position) {
                // Passes the record id and its one-year flag to the detail screen.
                UploadDetailActivity.start(mContext, itemModel.getId(), itemModel.isOneYear());
            }
        });
    }
}
