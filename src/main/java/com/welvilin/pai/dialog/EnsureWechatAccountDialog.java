/*
 * Asks the user to confirm the WeChat nickname from the logged-in user's profile before an
 * exchange continues. The two constructors give two modes. With a callback, confirming only
 * notifies the caller. With a GT3GeetestUtils and a GoodsBean, confirming opens a DuihuanDialog
 * priced for the user's level. Cancelling sends the user to EditInformationActivity to change
 * their details, and both buttons dismiss first.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.ui.activity.EditInformationActivity;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;

/**
 * 请确认您的微信号
 */
public class EnsureWechatAccountDialog extends BaseDialog {

    /**
     * This and goodsBean are set only by the goods constructor and stay null in callback mode.
     */
    private GT3GeetestUtils gt3GeetestUtils;
    private GoodsBean goodsBean;
    /**
     * Set only by the callback constructor, so it is null in goods mode.
     */
    private EnsureWechatAccountCallback callback;

    public EnsureWechatAccountDialog(Context context, GT3GeetestUtils gt3GeetestUtils, GoodsBean goodsBean) {
        super(context);
        this.gt3GeetestUtils = gt3GeetestUtils;
        this.goodsBean = goodsBean;
    }

    public EnsureWechatAccountDialog(Context context, EnsureWechatAccountCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ensure_wechat_account;
    }

    @Override
    protected void initView(View v) {

        TextView tv = v.findViewById(R.id.wx_nickname);
        // This needs the user info to include a WeChat user with a nickname when the view is
        // built.
        tv.setText(App.get().getUserInfo().getUserInfoBean().getWechatUser().getNickname());
        v.findViewById(R.id.ensure_btn).setOnClickListener(view -> {
            dismissDialog();
            if (callback != null) {
                callback.onEnsure();
            }

            // In callback mode both fields are null, so confirming ends here after onEnsure.
            if (gt3GeetestUtils == null || goodsBean == null) {
                return;
            }
            // The field name is built from the user's level, so level 2 asks for "level2".
            GoodsBean.Level levelBean = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + App.get().getUserInfo().getLevel());
            int unitPrice = goodsBean.getPrice();

            // A matching per-level entry overrides the base price, so a base price of 100 with a
            // level entry of 80 gives a unitPrice of 80.
            if (levelBean != null) {
                unitPrice = levelBean.getPrice();
            }

            DuihuanDialog duihuanDialog = new DuihuanDialog(mContext, null, gt3GeetestUtils,
                    goodsBean.getGoodsType(), goodsBean.getId(), App.get().getUserInfo().getUserName(),
                    goodsBean.getName(), unitPrice, goodsBean.getRedUnitPrice());
            duihuanDialog.show();

        });

        v.findViewById(R.id.cancel_btn).setOnClickListener(view -> {
            dismissDialog();
            Intent intent = new Intent(mContext, EditInformationActivity.class);
            mContext.startActivity(intent);
        });
    }


    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // The width is two thirds of the screen width, so a 1080 px screen gives 720 px.
        dialogView.setWidth(Utils.getScreenWidth(mContext) * 2 / 3);
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface EnsureWechatAccountCallback {
        void onEnsure();
    }
}
