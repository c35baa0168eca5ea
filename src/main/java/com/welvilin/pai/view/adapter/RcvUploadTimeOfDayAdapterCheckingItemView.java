/*
 * Row view for upload records whose status code maps to CHECKING in the day list. It supplies its
 * own layout and the status test that routes those records here, and leaves all binding to the
 * base class.
 */
package com.welvilin.pai.view.adapter;

import android.content.Context;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.enums.RecordStatus;

/**
 * 审核中信息
 *
 */
public class RcvUploadTimeOfDayAdapterCheckingItemView extends BaseRcvUploadTimeOfDayAdapterItemView {
    public RcvUploadTimeOfDayAdapterCheckingItemView(Context context, RcvBaseAdapter<?> adapter) {
        super(context, R.layout.item_rcv_upload_time_of_day_checking, adapter);
    }

    /**
     * Rejects non-UploadBean items before the cast, then claims a record only when its status maps
     * to CHECKING.
     */
    @Override
    public boolean isForViewType(Object item, int position) {
        if (!(item instanceof UploadBean)) {
            return false;
        }
        UploadBean uploadBean = (UploadBean) item;
        return RecordStatus.getByCode(uploadBean.getRecordStatus()) == RecordStatus.CHECKING;
    }

    /**
     * Only the base binding runs, so this row shows nothing beyond what the base class and the
     * checking layout provide.
     */
    @Override
    public void bindViewHolder(BaseViewHolder holder, UploadBean itemData, int position) {
        super.bindViewHolder(holder, itemData, position);
    }
}
