/*
 * Lists the receipts being prepared for upload, in two row kinds. Image rows hold an
 * UploadBitmapBean; key-info rows hold an UploadReceiptBean and show its shop name, parse time and
 * formatted total price. Each row's delete button, and deleteImage, look up the item's current
 * index, remove it from the adapter data and then tell DeleteReceiptListener which item went and
 * at what index it was.
 */
package com.welvilin.pai.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.UploadBitmapBean;
import com.welvilin.pai.bean.UploadReceiptBean;
import com.welvilin.pai.listener.DeleteReceiptListener;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.MathUtil;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class ReceiptImageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Image rows are type 1; the key-info layout item_key_msg is type 0.
     */
    public static final int TYPE_IMAGE_RECEIPT = 1;

    public static final int TYPE_NO_RECEIPT = 0;

    /**
     * May be null; removal from the list still happens without it.
     */
    private DeleteReceiptListener listener;

    public ReceiptImageAdapter(List<MultiItemEntity> data, DeleteReceiptListener listener) {
        super(data);
        addItemType(TYPE_NO_RECEIPT, R.layout.item_key_msg);
        addItemType(TYPE_IMAGE_RECEIPT, R.layout.item_receipt_image);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Branches on the item's own type rather than the holder's; an item of any other type gets
        // nothing bound.
        if (item.getItemType() == TYPE_IMAGE_RECEIPT) {
            UploadBitmapBean uploadBitmapBean = (UploadBitmapBean) item;
            RoundImageView receiptImg = helper.getView(R.id.receipt_img);
            // Channel images and long receipts load from channelImg; all other images load from
            // img.
            if (uploadBitmapBean.isChannelImg || uploadBitmapBean.isLongReceipt) {
                GlideUtil.loadImage(receiptImg, R.drawable.long_receipt_preview, uploadBitmapBean.channelImg);
            } else {
                GlideUtil.loadImage(receiptImg, R.drawable.long_receipt_preview, uploadBitmapBean.img);
            }
            helper.getView(R.id.receipt_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at tap time and not captured at bind, because earlier
                    // removals shift later rows. The listener gets the index the item had before
                    // it was removed.
                    int position = getData().indexOf(uploadBitmapBean);
                    remove(position);
                    if (listener != null) {
                        listener.deleteReceiptImage(uploadBitmapBean, position);
                    }

                }
            });
        } else if (item.getItemType() == TYPE_NO_RECEIPT) {
            UploadReceiptBean uploadReceiptBean = (UploadReceiptBean) item;
            helper.setText(R.id.key_msg_shop_name, uploadReceiptBean.getShopName());
            helper.setText(R.id.key_msg_time, uploadReceiptBean.getParseTime());
            // The total price is formatted by MathUtil.getPriceInt before display.
            helper.setText(R.id.key_msg_money, MathUtil.getPriceInt(uploadReceiptBean.getTotalPrice()));
            helper.getView(R.id.key_msg_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getData().indexOf(uploadReceiptBean);
                    remove(position);
                    if (listener != null) {
                        listener.deleteReceiptImage(uploadReceiptBean, position);
                    }
                }
            });
        }
    }

    /**
     * Removes an image row from outside the adapter, with the same order of steps as the delete
     * button: find the index, remove, then notify.
     */
    public void deleteImage(UploadBitmapBean bean){
        int position = getData().indexOf(bean);
        remove(position);
        if (listener != null) {
            listener.deleteReceiptImage(bean, position);
        }
    }
}
