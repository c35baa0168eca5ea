/*
 * Renders the month-grouped upload list, where each group row shows its month label and holds a
 * nested RecyclerView that an RcvUploadTimeOfMonthChildAdapter fills with that month's bills. The
 * constructor registers three item views with the multi-type adapter: an empty-state view, a
 * skeleton placeholder and the month row view.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.itemview.SkeletonItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadForMonthOutterBean;

import java.util.ArrayList;

/**
 * 上传页面-按月分组 适配器
 */
public class RcvUploadTimeOfMonthGroupAdapter extends RcvMultipleAdapter<UploadForMonthOutterBean.MonthData> {

    private static class MyItemView extends BaseItemView<UploadForMonthOutterBean.MonthData> {

        public MyItemView(Context context, RcvBaseAdapter<?> adapter) {
            super(context, R.layout.item_rcv_upload_time_of_month_group, adapter);
        }

        @Override
        public void bindViewHolder(BaseViewHolder holder, UploadForMonthOutterBean.MonthData data, int position) {
            holder.setTvText(R.id.tv_date, data.getMonth());
            RecyclerView rcvChild = holder.findViewById(R.id.rcv_upload_time_of_month_child);
            // A new child adapter is built and attached on every bind, so a recycled row starts
            // from an empty child list and never keeps the previous month's adapter.
            RcvUploadTimeOfMonthChildAdapter adapter = new RcvUploadTimeOfMonthChildAdapter(mContext);
            rcvChild.setAdapter(adapter);
            // With no bills, tv_no_bills shows the no-audit-pass message when isNoneAuditPass is
            // true and the no-shopping message otherwise, and the child adapter gets a fresh empty
            // list instead of the bean's list.
            if (data.getBills().size() == 0) {
                if(data.isNoneAuditPass()){
                    holder.setTvText(R.id.tv_no_bills,"没有打包成功的时光哦");
                }else {
                    holder.setTvText(R.id.tv_no_bills,"没有购物哦");
                }
                adapter.setDataList(new ArrayList<>());
            } else {
                adapter.setDataList(data.getBills());
            }
        }
    }

    public RcvUploadTimeOfMonthGroupAdapter(Context context) {
        super(context);
        addItemView(new RcvUploadTimeOfDayAdapterEmptyItemView(context, this));
        // The skeleton placeholder's layout is static, so its bind does nothing.
        addItemView(new SkeletonItemView<Object>(context, R.layout.layout_skeleton, this) {
            @Override
            public void bindViewHolder(BaseViewHolder holder, Object data, int position) {

            }
        });
        addItemView(new MyItemView(context, this));
    }
}
