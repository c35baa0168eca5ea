package com.welvilin.pai.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.renmeno.common.rcv.adapter.RcvBaseAdapter;
import com.renmeno.common.rcv.viewholder.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.bean.UploadBean;
import com.welvilin.pai.dialog.ExplainDialog;
import com.welvilin.pai.enums.RecordStatus;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Row view for uploads whose status code maps to CHECK_FAILED, adding an appeal action to the
 * shared date and time binding. Tapping tv_appeal opens an ExplainDialog. Confirmed text is posted
 * as "reason" to the explain endpoint for the record's id, and network messages are shown as
 * toasts. On success the record's status code is changed in place and the row is redrawn. Because
 * the code no longer maps to CHECK_FAILED, a different item view can take the row.
 */
public class RcvUploadTimeOfDayAdapterCheckFailedItemView extends BaseRcvUploadTimeOfDayAdapterItemView {
    public RcvUploadTimeOfDayAdapterCheckFailedItemView(Context context, RcvBaseAdapter<?> rcvBaseAdapter) {
        super(context, R.layout.item_rcv_upload_time_of_day_check_failed, rcvBaseAdapter);
    }

    @Override
    public boolean isForViewType(Object t, int position) {
        if (!(t instanceof UploadBean)) {
            return false;
        }

        return RecordStatus.getByCode(((UploadBean) t).getRecordStatus()) == RecordStatus.CHECK_FAILED;
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, UploadBean itemData, int position) {
        super.bindViewHolder(holder, itemData, position);
        // The listener captures this bind's item and position; a rebind installs a new listener
        // with current values.
        holder.setOnClickListener(R.id.tv_appeal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainDialog explainDialog = new ExplainDialog(mContext, new ExplainDialog.ExplainCallback() {
                    @Override
                    public void explain(String content) {
                        request(content, itemData, position);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                explainDialog.show();
            }
        });
    }

    private void request(String content, UploadBean itemData, int adapterPosition) {
        // The request body is a single "reason" field holding the user's text.
        HashMap<String, String> data = new HashMap<>();
        data.put("reason", content);
        Api.getService(UploadReceiptApi.class).explain(itemData.getId(), data)
                .startSub(new MyRxView() {
                    @Override
                    public void showToast(String msg) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    }
                }, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        // Changes the local record in place rather than reloading the list, then
                        // redraws only this row so its view type is chosen again from the new
                        // code.
                        itemData.setRecordStatus(4);
                        mRcvBaseAdapter.notifyItemChanged(adapterPosition);
                    }
                });
    }
}
