/*
 * Shows a web page in a WebView under a title bar and saves the state of a tip checkbox to
 * preferences. When the screen is left, it posts an EventBus event whose flag is true if the user
 * left through the image button and false if the user went back. The "main" intent extra picks the
 * event type: NewShowMainEvent when it is true, NewShowEvent otherwise.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.event.NewShowEvent;
import com.welvilin.pai.event.NewShowMainEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.DataPreferences;
import com.gyf.immersionbar.ImmersionBar;

import de.greenrobot.event.EventBus;

public class NewShowActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.new_tip_checkbox)
    CheckBox newTipCheckbox;
    @BindView(R.id.make_money_img)
    ImageView makeMoneyImg;

    private boolean isMain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_show;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .init();
        titleView.setTitle("选择上传场景");
        titleView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Captured once before loading. When the page finishes, the statistics helper gets this
        // start time along with the finished page's URL.
        final long netStartTime = System.currentTimeMillis();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                long netEndTime = System.currentTimeMillis();
                App.get().bdStatisticsUtils.webviewLoadTime(netStartTime, s);
            }

        });
        webView.loadUrl("https://gateway.app.example/h5/want-money05.html");
        // Each check change writes the new state under the "newtip" key. Because the listener is
        // set first, setChecked(true) below stores true whenever the box starts out unchecked.
        newTipCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> DataPreferences.setParam(NewShowActivity.this, "newtip", isChecked));
        // Defaults to false when the extra is absent, which selects NewShowEvent.
        isMain = getIntent().getBooleanExtra("main", false);
        newTipCheckbox.setChecked(true);
    }

    @OnClick(R.id.make_money_img)
    public void onViewClicked() {
        // finish runs before posting, so the true event goes out while the activity is already
        // finishing.
        finish();
        EventBus.getDefault().post(isMain ? new NewShowMainEvent(true) : new NewShowEvent(true));
    }

    @Override
    public void onBackPressed() {
        // The title bar's back arrow also lands here. The default back handling runs first, then
        // the false event is posted.
        super.onBackPressed();
        EventBus.getDefault().post(isMain ? new NewShowMainEvent(false) : new NewShowEvent(false));
    }
}
