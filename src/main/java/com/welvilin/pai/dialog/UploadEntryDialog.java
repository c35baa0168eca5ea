/*
 * Shows a bottom sheet with four entries for starting a receipt upload. Three of them ask for
 * camera permission through RxPermissions first; the online-order entry goes straight on.
 * intentReceipt then reads a per-entry preference flag. When the flag is true, it opens the
 * matching capture or channel screen; otherwise it opens UploadGuideActivity with a type number
 * for that entry. The dialog is dismissed in both cases. The view fields must already be assigned
 * by UploadEntryDialog_ViewBinding when initView subscribes to their clicks, and the close image
 * reaches onViewClicked through that binding.
 */
package com.welvilin.pai.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.ui.activity.ReceiptKeyMsgActivity;
import com.welvilin.pai.ui.activity.ShopChannelActivity;
import com.welvilin.pai.ui.activity.TakeReceiptActivity;
import com.welvilin.pai.ui.activity.UploadGuideActivity;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UploadEntryDialog extends BaseDialog {
    /**
     * These views are package-private so UploadEntryDialog_ViewBinding, in the same package, can
     * assign them from the layout ids of the same names; they are null until that binding runs.
     */
    ImageView deleteImg;
    LinearLayout shoppingEntryLayout;
    LinearLayout netOrderLayout;
    LinearLayout restaurantLayout;
    TextView shoppingKeyMsg;

    public UploadEntryDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        // Each entry passes a layout id that intentReceipt matches. The online-order entry skips
        // the permission request and passes its view's own id, which equals R.id.net_order_layout
        // because the binding looks the view up by that id.
        RxViewUtil.clicks(shoppingEntryLayout).subscribe(o -> {
            requestCameraPermissions(R.id.shopping_entry_layout);
        });
        RxViewUtil.clicks(netOrderLayout).subscribe(o -> {
            intentReceipt(netOrderLayout.getId());
        });
        RxViewUtil.clicks(restaurantLayout).subscribe(o -> {
            requestCameraPermissions(R.id.restaurant_layout);
        });
        RxViewUtil.clicks(shoppingKeyMsg).subscribe(o -> {
            requestCameraPermissions(R.id.shopping_key_msg);
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.delete_img) {
            dismissDialog();
        }
    }

    /**
     * mContext is cast to Activity, so the dialog must be built with an Activity context or a
     * click throws ClassCastException. If camera access is granted, intentReceipt runs with the
     * same id; if it is denied, only a toast is shown and the dialog stays open.
     */
    private void requestCameraPermissions(int id) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        intentReceipt(id);
                    } else {
                        Toast.makeText(mContext, "部分功能被禁止，被禁止的功能将无法使用", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void intentReceipt(int id) {
        // Each flag reads as false when it was never stored, which sends the user to the guide
        // screen. Guide types are shopping 1, online order 2, restaurant 3 and key info 0, and the
        // billType extra uses the same 1 and 3. An id that matches no branch does nothing and
        // leaves the dialog open.
        Boolean defaultValue = false;
        if (id == R.id.shopping_entry_layout) {
            if ((Boolean) DataPreferences.getParam(mContext, "KEY_NEW_BILL_SHOP_TIP", defaultValue)) {
                Intent intent = new Intent(mContext, TakeReceiptActivity.class);
                intent.putExtra("billType", 1);
                mContext.startActivity(intent);
            } else {
                UploadGuideActivity.start(mContext, 1, false);
            }
            dismissDialog();
        } else if (id == R.id.net_order_layout) {
            if ((Boolean) DataPreferences.getParam(mContext, "KEY_NEW_BILL_NET_SHOP_TIP", defaultValue)) {
                Intent intent = new Intent(mContext, ShopChannelActivity.class);
                mContext.startActivity(intent);
            } else {
                UploadGuideActivity.start(mContext, 2, false);
            }
            dismissDialog();
        } else if (id == R.id.restaurant_layout) {
            if ((Boolean) DataPreferences.getParam(mContext, "KEY_NEW_BILL_RESTAUTANT_TIP", defaultValue)) {
                Intent intent = new Intent(mContext, TakeReceiptActivity.class);
                intent.putExtra("billType", 3);
                mContext.startActivity(intent);
            } else {
                UploadGuideActivity.start(mContext, 3, false);
            }
            dismissDialog();
        } else if (id == R.id.shopping_key_msg) {
            if ((Boolean) DataPreferences.getParam(mContext, "KEY_NEW_BILL_UNKNOWN_TIP", defaultValue)) {
                Intent intent = new Intent(mContext, ReceiptKeyMsgActivity.class);
                mContext.startActivity(intent);
            } else {
                UploadGuideActivity.start(mContext, 0, false);
            }
            dismissDialog();
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // Anchors the dialog at the bottom, full screen width, with a fixed height of 300 dp
        // converted to pixels and the content behind dimmed.
        dialogView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogView.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        dialogView.setHeight(Utils.dip2px(mContext, 300));
        dialogView.setDimBehind(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.upload_entry_dialog;
    }
}
