/*
 * Congratulates the user on a new level, reading the level name from the logged-in user's info.
 * Its button, wired by HighLevelUpgradeDialog_ViewBinding, closes the dialog and adds a
 * ShareThirdpartFragment for sharing the upgrade. The dialog spans the full width and can be
 * dismissed with back.
 */
package com.welvilin.pai.dialog;

import android.app.FragmentTransaction;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.ui.view.ShareThirdpartFragment;

public class HighLevelUpgradeDialog extends BaseDialog {

    /**
     * These fields are assigned by the binding class and must be bound before initView reads
     * textTv.
     */
    TextView textTv;
    TextView btn;

    public HighLevelUpgradeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.high_level_upgrade_dialog;
    }

    @Override
    protected void initView(View v) {
        String levelName = App.get().getUserInfo().getLevelName();
        textTv.setText(String.format("恭喜你\n升级为%s", levelName));
        // Cancelable set to true lets the back key close the dialog without sharing.
        getDialogView().setCancelable(true);
    }

    public void onViewClicked(View view) {
        dismissDialog();
        ShareThirdpartFragment shareThirdpartFragment = ShareThirdpartFragment.newInstanceForLevelUpgrade();
        // mContext must be a BaseActivity, because any other Context makes this cast throw
        // ClassCastException.
        FragmentTransaction ft = ((BaseActivity) mContext).getFragmentManager().beginTransaction();
        // The fragment is added without a container, tagged "SHARE", and commit schedules it
        // instead of running it at once.
        ft.add(shareThirdpartFragment, "SHARE");
        ft.commit();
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
