/*
 * Lists the months of one year inside a year group row, using the have-data or no-data item view
 * for each month bean. Tapping a month asks the hosting UploadTimeActivity to show that year and
 * month.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.renmeno.common.rcv.listener.OnItemClickListener;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.bean.UploadForYearBean;
import com.welvilin.pai.view.activity.UploadTimeActivity;

/**
 * 上传页面-按月分组 适配器
 */
public class RcvUploadTimeOfYearChildAdapter extends RcvMultipleAdapter<UploadForYearBean> {

    public RcvUploadTimeOfYearChildAdapter(Context context, String yearStr) {
        super(context);
        addItemView(new RcvUploadTimeOfYearChildAdapterHaveDataItemView(context, this));
        addItemView(new RcvUploadTimeOfYearChildAdapterNoDataItemView(context, this));
        setOnItemClickListener(new OnItemClickListener<UploadForYearBean>() {
            @Override
            public void onClick(BaseViewHolder holder, UploadForYearBean bean, int position) {
                try {
                    // The year and month labels are turned into numbers by stripping their "年" and
                    // "月" suffixes, so a label of "5月" becomes 5. If either label still fails to
                    // parse, the exception is caught and printed, and showSpecifiedMonth is never
                    // called.
                    int year = Integer.parseInt(yearStr.replace("年", ""));
                    int monthStr = Integer.parseInt(bean.getMonth().replace("月", ""));
                    ((UploadTimeActivity) mContext).showSpecifiedMonth(year, monthStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
