/*
 * Full-screen dialog announcing a reward. The message text is shown as given, and extraJson is
 * parsed with Gson into a PushExtraBean whose experience and paimi values decide which of two gain
 * badges appear. The view fields are assigned by RewardDialog_ViewBinding, which also sends taps
 * on the close text and the outer layout to onViewClicked, where both dismiss.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.PushExtraBean;
import com.google.gson.Gson;

public class RewardDialog extends BaseDialog {
    TextView addExpNum;
    FrameLayout expAddLayout;
    TextView expCloseScreen;
    RelativeLayout expLayout;
    TextView rewardContent;
    TextView addPaimiNum;
    FrameLayout paimiAddLayout;
    private String content, extraJson;

    public RewardDialog(Context context, String content, String extraJson) {
        super(context);
        this.content = content;
        this.extraJson = extraJson;
    }

    @Override
    protected void initView(View contentView) {
        rewardContent.setText(content);
        // Gson returns null for null or empty input, and then the badges keep their layout
        // visibility; malformed JSON throws JsonSyntaxException out of initView.
        PushExtraBean pushExtraBean = new Gson().fromJson(extraJson, PushExtraBean.class);
        if (pushExtraBean != null) {
            String experience = pushExtraBean.getExperience();
            String paimi = pushExtraBean.getPaimi();
            // A value counts only if non-empty and not the exact string "0", so "00" still shows.
            // For example, experience "10" with paimi "0" falls to the next branch and shows only
            // the experience badge.
            if (!TextUtils.isEmpty(experience) && !"0".equals(experience)
                    && !TextUtils.isEmpty(paimi) && !"0".equals(paimi)) {
                expAddLayout.setVisibility(View.VISIBLE);
                paimiAddLayout.setVisibility(View.VISIBLE);
                addExpNum.setText(experience);
                addPaimiNum.setText(paimi);
            } else if (!TextUtils.isEmpty(experience) && !"0".equals(experience)) {
                expAddLayout.setVisibility(View.VISIBLE);
                paimiAddLayout.setVisibility(View.GONE);
                addExpNum.setText(experience);
            } else if (!TextUtils.isEmpty(paimi) && !"0".equals(paimi)) {
                expAddLayout.setVisibility(View.GONE);
                paimiAddLayout.setVisibility(View.VISIBLE);
                addPaimiNum.setText(paimi);
            } else {
                expAddLayout.setVisibility(View.GONE);
                paimiAddLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // No width, height or dimming is set here; the dialog is switched to full screen instead.
        getDialogView().setFullScreen(true);
    }

    public void onViewClicked(View view) {
        // Both bound IDs close the dialog; any other ID is ignored.
        switch (view.getId()) {
            case R.id.exp_close_screen:
                dismissDialog();
                break;
            case R.id.exp_layout:
                dismissDialog();
                break;
        }
    }

    private void fullScreenImmersive(View view) {
        // The sticky immersive flag exists from API 19, so older versions skip the call. The flags
        // hide the status and navigation bars and lay content out beneath them.
        if (Build.VERSION.SDK_INT >= 19) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward_exp;
    }
}
