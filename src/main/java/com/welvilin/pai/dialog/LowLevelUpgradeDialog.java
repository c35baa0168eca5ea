/*
 * Congratulates the user on a new level and snapshots that level from the logged-in user's info.
 * Its button, wired by a binding class, closes the dialog and opens GoodsChangeActivity when the
 * level is 4, or MyLevelActivity otherwise. The dialog spans the full width and back can close it.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.ui.activity.GoodsChangeActivity;
import com.welvilin.pai.ui.activity.MyLevelActivity;

public class LowLevelUpgradeDialog extends BaseDialog {

    TextView textTv;
    TextView btn;

    /**
     * This is 0 until initView runs, so a click before then opens MyLevelActivity.
     */
    int level;

    public LowLevelUpgradeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.low_level_upgrade_dialog;
    }

    @Override
    protected void initView(View v) {
        LoginBean loginBean = App.get().getUserInfo();
        // The level is captured once here, and onViewClicked uses this snapshot rather than
        // reading it again.
        level = loginBean.getLevel();
        String levelName = loginBean.getLevelName();
        textTv.setText(String.format("恭喜你\n升级为%s", levelName));
        getDialogView().setCancelable(true);
    }

    public void onViewClicked(View view) {
        dismissDialog();

        // Level 4 goes to GoodsChangeActivity and any other value goes to MyLevelActivity, so for
        // example level 3 opens MyLevelActivity.
        if (level == 4) {
            Intent intent = new Intent(mContext, GoodsChangeActivity.class);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MyLevelActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface NewCouponCallback {
        void onDialogDismiss();
    }
}
