/*
 * Shows the result of a redemption request. The isSuccess flag given to the constructor chooses
 * either a success image with fixed text, or a failure image with the caller's title and message.
 * DuihuanResultDialog_ViewBinding assigns the view fields and routes the confirm button to
 * onViewClicked, so binding must happen before initView reads those fields. Confirming always
 * closes the dialog, and only a success then opens the detail screen for the order.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.utils.Utils;

/**
 * 兑换提现申请结果
 */
public class DuihuanResultDialog extends BaseDialog {


    ImageView duihuanResultImg;
    TextView duihuanResultTv;
    TextView duihuanResultDes;
    TextView sureTv;
    /**
     * Only the success constructor sets this, and onViewClicked reads it only on success, so the
     * empty default never leaves the dialog.
     */
    private String orderId = "";
    private int goodsType;
    private String errorTitle = "兑换申请提交失败";
    private String errorMessage = "";
    private boolean isSuccess;

    /**
     * Success form: it carries the order id and goods type that onViewClicked forwards, and it
     * leaves errorTitle and errorMessage unused.
     */
    public DuihuanResultDialog(Context context, boolean isSuccess, int goodsType, String orderId) {
        super(context);
        this.isSuccess = isSuccess;
        this.goodsType = goodsType;
        this.orderId = orderId;
    }

    /**
     * Failure form: orderId stays empty, and a null errorTitle passed here replaces the default
     * title.
     */
    public DuihuanResultDialog(Context context, boolean isSuccess, int goodsType, String errorTitle, String errorMessage) {
        super(context);
        this.isSuccess = isSuccess;
        this.goodsType = goodsType;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_duihuan_result;
    }

    @Override
    protected void initView(View v) {
        // The flag is fixed at construction, so the branch taken here matches the one taken in
        // onViewClicked.
        if (isSuccess) {
            duihuanResultImg.setImageResource(R.drawable.duihuan_success);
            duihuanResultTv.setText("兑换申请提交成功");
            duihuanResultDes.setText("您已成功提交兑换申请，\n如超过24小时未到账，请联系客服");
        } else {
            duihuanResultImg.setImageResource(R.drawable.duihuan_fail);
            duihuanResultTv.setText(errorTitle);
            duihuanResultDes.setText(errorMessage);
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // The width is a fixed 315 dp converted to pixels, and the height follows the content.
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }


    public void onViewClicked() {
        // The dialog closes before the success check, so it closes in both outcomes and only
        // success navigates on.
        dismissDialog();
        if (isSuccess) {
            Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
            // The extra keys "orderId" and "goodsType" must match what DuiHuanDetailActivity
            // reads.
            intent.putExtra("orderId", orderId);
            intent.putExtra("goodsType", goodsType);
            mContext.startActivity(intent);
        }
    }

}
