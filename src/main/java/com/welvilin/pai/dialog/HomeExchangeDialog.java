/*
 * Reports that an item was redeemed, putting the caller's goods name into the tip text. Goods type
 * 4 swaps in different content and button text. The ensure button notifies OnEnsureListener and
 * closes, and the cancel button only closes.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class HomeExchangeDialog extends BaseDialog {

    private OnEnsureListener ensureListener;
    private String goodsName;
    private int goodsType;

    public HomeExchangeDialog(Context context, int goodsType, String goodsName, OnEnsureListener ensureListener) {
        super(context);
        this.ensureListener = ensureListener;
        this.goodsType = goodsType;
        this.goodsName = goodsName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_exchange;
    }

    @Override
    protected void initView(View v) {
        TextView tipTv = v.findViewById(R.id.tip_tv);
        // The goods name is concatenated as is, so a null name shows as "null".
        tipTv.setText(goodsName + "兑换成功");

        // Only type 4 changes the content and button text; every other type keeps the layout's own
        // text.
        if (goodsType == 4) {
            TextView tipContent = v.findViewById(R.id.tip_content);
            tipContent.setText("现金已打入您绑定的【微信零钱账户】");
            TextView tipEnsure = v.findViewById(R.id.tip_ensure);
            tipEnsure.setText("兑换详情");
        }
        // The listener runs before dismissal, so it fires while the dialog is still shown.
        v.findViewById(R.id.tip_ensure).setOnClickListener(view -> {
            if (null != ensureListener) {
                ensureListener.ensure();
            }
            dismissDialog();
        });

        v.findViewById(R.id.tip_cancel).setOnClickListener(v1 -> dismissDialog());
    }


    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        int width = Utils.dip2px(mContext, 315);
        // If the dp conversion gives 0 or less, two thirds of the screen is used instead, so a
        // 1080 px screen gives 720 px.
        if (width <= 0) {
            width = Utils.getScreenWidth(mContext) * 2 / 3;
        }
        dialogView.setWidth(width);
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface OnEnsureListener {
        void ensure();
    }
}
