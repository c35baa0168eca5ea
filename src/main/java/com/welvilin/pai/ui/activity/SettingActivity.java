/*
 * Builds the settings screen. init wires each row either to its target screen or to a web page
 * opened through openWebPage, hides the invitation row unless Utils.needShowInviteEntry allows it,
 * and offers the coupon guide on the first visit. onResume fetches the profile and badge count
 * again every time the screen comes to the front. Logout passes through a confirmation dialog,
 * then a server call, then the app-wide logout and a fresh login task. Network results arrive
 * through XYObserver callbacks that write directly into mBinding.
 */
package com.welvilin.pai.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.BadgeApi;
import com.welvilin.pai.api.LoginApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.BadgeCountBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.databinding.ActivityAboutUsBinding;
import com.welvilin.pai.databinding.ActivitySettingBinding;
import com.welvilin.pai.dialog.TipSelectDialog;
import com.welvilin.pai.ui.guide.MyLightShape;
import com.welvilin.pai.ui.guide.MyOnBottomPosCallback;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.Utils;
import com.renmeno.common.util.device.AppUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import retrofit2.Response;
import zhy.com.highlight.HighLight;

/**
 * Settings and profile hub, opened from the home avatar or nickname: profile, wallet, coupons,
 * badges, drafts, customer service, help, invitations, update check, about and logout. The first
 * visit points out the coupon entry once.
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivitySettingBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.ivBack.setOnClickListener(v -> finish());
        // One listener is shared by the avatar, nickname and edit icon, so all three open the
        // profile editor.
        View.OnClickListener editInformation = v -> startActivity(new Intent(this, EditInformationActivity.class));
        mBinding.headImg.setOnClickListener(editInformation);
        mBinding.nicknameTv.setOnClickListener(editInformation);
        mBinding.editImg.setOnClickListener(editInformation);
        mBinding.walletLayout.setOnClickListener(v -> startActivity(new Intent(this, MyPaimiActivity.class)));
        mBinding.couponLayout.setOnClickListener(v -> startActivity(new Intent(this, CouponListActivity.class)));
        mBinding.badgeBtn.setOnClickListener(v -> openWebPage("我的徽章", "https://gateway.shop.example/mobile-web/badges"));
        mBinding.draftBoxLayout.setOnClickListener(v -> startActivity(new Intent(this, DraftBoxActivity.class)));
        mBinding.customerLayout.setOnClickListener(v -> startActivity(new Intent(this, KeFuActivity.class)));
        // The URL is formatted when the row is tapped, not in init, so it carries the token held
        // at that moment. The invitation link works the same way.
        mBinding.questionLayout.setOnClickListener(v -> openWebPage("常见问题",
                String.format("https://gateway.app.example/h5/webView/common-problem.html?access_token=%s", App.get().getToken())));
        // Inviting friends opens from level 3, as on the home page.
        int shareVisibility = Utils.needShowInviteEntry() ? View.VISIBLE : View.GONE;
        // The row and its divider share one visibility, so no stray divider is left when the row
        // is hidden.
        mBinding.shareLayout.setVisibility(shareVisibility);
        mBinding.shareLayoutDivider.setVisibility(shareVisibility);
        mBinding.shareLayout.setOnClickListener(v -> openWebPage("邀请有礼",
                String.format("https://gateway.shop.example/mobile-web/invite?access_token=%s", App.get().getToken())));
        // Prefixed with "v"; for example, a version name of 2.3.1 shows as v2.3.1.
        mBinding.tvCheckVersion.setText("v" + AppUtil.getVersionName(this));
        mBinding.updateLayout.setOnClickListener(v -> App.get().getNewVersion(this));
        mBinding.aboutLayout.setOnClickListener(v -> showAbout());
        // logout is passed to the dialog as a method reference, so no request is made until the
        // dialog calls it.
        mBinding.logoutTv.setOnClickListener(v -> new TipSelectDialog(mContext, "确定要退出登录吗？", this::logout).show());
        showCouponGuideOnce();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so changes made in EditInformationActivity show at once.
        getUserInfo();
        getBadgeCount();
    }

    private void getUserInfo() {
        Api.getService(UserInfoApi.class).getUserInfo().startSub(this, new XYObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // A null body leaves the avatar and nickname as they were.
                if (userInfoBean != null) {
                    GlideUtil.loadCircle(mBinding.headImg, R.drawable.avatar_default, userInfoBean.getAvatar());
                    mBinding.nicknameTv.setText(userInfoBean.getNickName());
                }
            }
        });
    }

    private void getBadgeCount() {
        Api.getService(BadgeApi.class).getBadgeCount().startSub(this, new XYObserver<BadgeCountBean>() {
            @Override
            public void onSuccess(BadgeCountBean badgeCountBean) {
                if (badgeCountBean != null) {
                    // Shows the count followed by a unit, e.g. 3 shows as "3枚". A null body leaves
                    // the old text.
                    mBinding.badgeTextTv.setText(badgeCountBean.getCount() + "枚");
                }
            }
        });
    }

    /**
     * Every web entry on this screen goes through here, with the title and address under the
     * extras "title" and "url".
     */
    private void openWebPage(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * "About us" in a dialog: the version, the user agreement and the privacy policy.
     */
    private void showAbout() {
        // Inflated fresh on each call with no parent, so every tap builds a new dialog view.
        ActivityAboutUsBinding aboutBinding = ActivityAboutUsBinding.inflate(LayoutInflater.from(this));
        aboutBinding.textVersion.setText("v" + AppUtil.getVersionName(this));
        aboutBinding.userProtocol.setOnClickListener(v -> openWebPage("用户服务协议",
                "https://gateway.app.receiptsnap.example/h5/registration-agreement.html"));
        aboutBinding.usPersonal.setOnClickListener(v -> openWebPage(getString(R.string.privacy_policy_tv_title_text),
                "https://gateway.app.receiptsnap.example/h5/privacy-agreement.html"));
        // The dialog has no buttons of its own; the two links inside it open pages over it.
        new AlertDialog.Builder(this).setView(aboutBinding.getRoot()).show();
    }

    /**
     * Points out the coupon entry the first time settings open; a tap anywhere dismisses it.
     */
    private void showCouponGuideOnce() {
        // The default of false makes the first visit read false and go on.
        if ((Boolean) DataPreferences.getParam(this, "KEY_COUPON_GUIDE", false)) {
            return;
        }
        // The flag is stored before the guide is posted, so the guide is not offered again even if
        // the screen closes before it appears.
        DataPreferences.setParam(this, "KEY_COUPON_GUIDE", true);
        // Posted so the rows are laid out before the highlight measures them.
        mBinding.getRoot().post(() -> new HighLight(this)
                .autoRemove(true)
                .intercept(true)
                .addHighLight(R.id.coupon_guide_layout, R.layout.layout_coupon_guide, new MyOnBottomPosCallback(), new MyLightShape(0))
                .show());
    }

    /**
     * Ends the session on the server, then logs out here, whatever the answer, and replaces every
     * open screen with the login screen. The local logout waits for the request, which still needs
     * the token.
     */
    private void logout() {
        // Response<Void> lets the call succeed with an empty body.
        Api.getService(LoginApi.class).logout().startSub(this, new XYObserver<Response<Void>>() {
            // Success needs no handling of its own; all the work happens in onComplete.
            @Override
            public void onSuccess(Response<Void> response) {
            }

            @Override
            public void onComplete() {
                App.get().logout();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one included,
                // so back cannot return to settings.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
