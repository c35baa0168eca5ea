/*
 * Binds a month row that has no bill to display, showing the month label and a message in
 * tv_no_bills.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.itemview.BaseItemView;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadForYearBean;

public class RcvUploadTimeOfYearChildAdapterNoDataItemView extends BaseItemView<UploadForYearBean> {

    public RcvUploadTimeOfYearChildAdapterNoDataItemView(Context context, RcvBaseAdapter<?> adapter) {
        super(context, R.layout.item_rcv_upload_time_of_year_child_no_data, adapter);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        if (!(item instanceof UploadForYearBean)) {
            return false;
        }
        UploadForYearBean bean = (UploadForYearBean) item;
        // This is the complement of the have-data view's test: it matches when the count is zero
        // or isNoneAuditPass is true. A month whose bills exist but are flagged isNoneAuditPass
        // therefore lands here.
        if (bean.getBillCount() == 0||bean.isNoneAuditPass()) {
            return true;
        }
        return false;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, UploadForYearBean bean, int position) {
        holder.setTvText(R.id.tv_month, bean.getMonth());
        // The no-audit-pass message takes precedence over the no-shopping message, even when the
        // bill count is zero.
        if(bean.isNoneAuditPass()){
            holder.setTvText(R.id.tv_no_bills,"没有打包成功的时光哦");
        }else {
            holder.setTvText(R.id.tv_no_bills,"没有购物哦");
        }
    }
}
