package com.welvilin.pai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.databinding.ActivityNetShopGuideBinding;
import com.welvilin.pai.utils.DataPreferences;
import com.gyf.immersionbar.ImmersionBar;

/**
 * How-to guide of one upload type: 0 key info without a receipt, 1 shopping receipt, 2 online
 * order screenshots, 3 restaurant receipt. Opened before the first upload of a type, "got it"
 * goes on to that type's capture screen, and the ticked "don't show again" box stores the flag
 * UploadEntryDialog checks. Opened from a capture screen's help button, it only shows the guide.
 */
public class UploadGuideActivity extends BaseActivity {

    private static final String[] TITLES = {"关键信息上传指引", "购物小票拍摄指引", "网购截图上传指引", "餐饮小票拍摄指引"};
    private static final String[] SEEN_KEYS = {"KEY_NEW_BILL_UNKNOWN_TIP", "KEY_NEW_BILL_SHOP_TIP",
            "KEY_NEW_BILL_NET_SHOP_TIP", "KEY_NEW_BILL_RESTAUTANT_TIP"};

    public static void start(Context context, int type, boolean fromQuestion) {
        Intent intent = new Intent(context, UploadGuideActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("fromQuestion", fromQuestion);
        context.startActivity(intent);
    }

    private ActivityNetShopGuideBinding mBinding;
    private int type;
    private boolean fromQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_shop_guide;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivityNetShopGuideBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        type = getIntent().getIntExtra("type", 1);
        fromQuestion = getIntent().getBooleanExtra("fromQuestion", false);
        mBinding.titleView.setTitle(TITLES[type]);
        mBinding.titleView.setBackListener(v -> finish());
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.setWebViewClient(new WebViewClient());
        // The type goes along in the query, so the page can show that type's guide.
        mBinding.webView.loadUrl("https://gateway.app.example/h5/want-money05.html?type=" + type);
        mBinding.tipLayout.setVisibility(fromQuestion ? View.GONE : View.VISIBLE);
        mBinding.newTipCheckbox.setChecked(true);
        mBinding.guideKnow.setOnClickListener(v -> onKnowClicked());
    }

    private void onKnowClicked() {
        if (!fromQuestion) {
            if (mBinding.newTipCheckbox.isChecked()) {
                DataPreferences.setParam(this, SEEN_KEYS[type], true);
            }
            startCapture();
        }
        finish();
    }

    /**
     * The screen UploadEntryDialog opens for the type once its guide has been seen.
     */
    private void startCapture() {
        Intent intent;
        if (type == 0) {
            intent = new Intent(this, ReceiptKeyMsgActivity.class);
        } else if (type == 2) {
            intent = new Intent(this, ShopChannelActivity.class);
        } else {
            intent = new Intent(this, TakeReceiptActivity.class);
            intent.putExtra("billType", type);
        }
        startActivity(intent);
    }
}
