/*
 * Renders the year-grouped upload list, where each group row shows a year label and a nested
 * RecyclerView. That inner list shows the year's months through RcvUploadTimeOfYearChildAdapter.
 * The constructor registers an empty-state layout specific to uploads, a skeleton placeholder and
 * the year row view with the multi-type adapter.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.itemview.EmptyItemView;
import com.renmeno.common.rcv.itemview.SkeletonItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadForYearOutterBean;

/**
 * 上传页面-按年分组 适配器
 */
public class RcvUploadTimeOfYearGroupAdapter extends RcvMultipleAdapter<UploadForYearOutterBean.YearData> {

    private static class MyItemView extends BaseItemView<UploadForYearOutterBean.YearData> {

        public MyItemView(Context context, RcvBaseAdapter<?> adapter) {
            super(context, R.layout.item_rcv_upload_time_of_year_group, adapter);
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, UploadForYearOutterBean.YearData data, int position) {
            holder.setTvText(R.id.tv_date, data.getYear());

            RecyclerView rcvChild = holder.findViewById(R.id.rcv_upload_time_of_year_child);
            // The year label is passed to the child adapter so a month tap can parse the year from
            // it. A new adapter on each bind stops a recycled row from keeping another year's
            // month list.
            RcvUploadTimeOfYearChildAdapter adapter = new RcvUploadTimeOfYearChildAdapter(mContext, data.getYear());
            rcvChild.setAdapter(adapter);
            adapter.setDataList(data.getMonthData());
        }
    }

    public RcvUploadTimeOfYearGroupAdapter(Context context) {
        super(context);
        addItemView(new EmptyItemView<>(context, R.layout.layout_empty_view_for_upload, this));
        // The skeleton placeholder has nothing to bind.
        addItemView(new SkeletonItemView<Object>(context, R.layout.layout_skeleton, this) {
            @Override
            public void bindViewHolder(BaseViewHolder holder, Object data, int position) {

            }
        });
        addItemView(new MyItemView(context, this));
    }


}
