/*
 * Row view for uploads whose status code maps to APPEALING. Date header and time come from the
 * shared base binding, and this view adds nothing more.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.enums.RecordStatus;

public class RcvUploadTimeOfDayAdapterAppealingItemView extends BaseRcvUploadTimeOfDayAdapterItemView {
    public RcvUploadTimeOfDayAdapterAppealingItemView(Context context, RcvBaseAdapter<?> rcvBaseAdapter) {
        super(context, R.layout.item_rcv_upload_time_of_day_appealing, rcvBaseAdapter);
    }
    
    @Override
    public boolean isForViewType(Object t, int position) {
        // Rejects non-upload entries, such as skeleton or empty items, before the status is read.
        if (!(t instanceof UploadBean)) {
            return false;
        }

        return RecordStatus.getByCode(((UploadBean) t).getRecordStatus()) == RecordStatus.APPEALING;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, UploadBean itemModel, int position) {
        super.bindViewHolder(holder, itemModel, position);
    }
}
