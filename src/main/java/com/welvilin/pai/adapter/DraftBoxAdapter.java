/*
 * Lists saved receipt drafts (UploadReceiptEvent), each with a title for its bill type, a
 * formatted creation time, and either an uploading label or a delete button. Upload state is read
 * from the UploadManager singleton at bind time, so a row only reflects a change once it is
 * rebound. Deletion goes through a confirmation dialog and then UploadManager.remove.
 */
package com.welvilin.pai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.controller.UploadManager;
import com.welvilin.pai.dialog.TipSelectDialog;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.utils.TimeUtil;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.util.List;

/**
 * 草稿箱
 */
public class DraftBoxAdapter extends BaseQuickAdapter<UploadReceiptEvent, BaseViewHolder> {

    public DraftBoxAdapter(List<UploadReceiptEvent> list) {
        super(R.layout.item_draft, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadReceiptEvent item) {
        TextView title = helper.getView(R.id.title);
        TextView time = helper.getView(R.id.time);
        ImageView delete = helper.getView(R.id.delete_btn);
        TextView uploadingView = helper.getView(R.id.uploading);
        // Bill types 0 to 3 map to fixed titles; any other value leaves the title text unchanged.
        switch (item.getBillType()) {
            case 0://无小票
                title.setText("无小票");
                break;
            case 1://商店购物
                title.setText("商店购物");
                break;
            case 2://网购截图
                title.setText("网购截图");
                break;
            case 3://餐饮小票
                title.setText("餐饮小票");
                break;
        }

        //设置上传时间
        time.setText(TimeUtil.formatTimeYearStr(item.getCreateTime()));

        // A draft that is uploading hides its delete button, so it cannot be deleted from this row
        // until the row is rebound.
        if (UploadManager.getInstance().isUploading(item.getId())) {//上传中
            uploadingView.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
        } else {
            uploadingView.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> {
                // The first callback does nothing. The second asks UploadManager to remove the
                // draft by id and, when remove returns false, tells the user that the receipt is
                // still uploading.
                TipSelectDialog tipDialog = new TipSelectDialog(mContext, "确认删除", "删除后无法找回数据，是否确认删除?", () -> {
                }, () -> {
                    boolean isSuccess = UploadManager.getInstance().remove(item.getId());
                    if (!isSuccess) {
                        ToastUtil.showToast(mContext,"该小票正在上传中，无法删除");
                    }
                });
                tipDialog.setEnsureName("取消");
                tipDialog.setCancelName("确定");
                tipDialog.show();
            });
        }
    }
}
