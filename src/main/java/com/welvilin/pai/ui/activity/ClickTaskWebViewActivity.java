/*
 * Shows a click task's web page and lets the user mark it as read only after the page has loaded
 * and a five-second countdown has run. init reads the task bean from the intent, shows a loading
 * dialog and hands off to initWebview, which configures the WebView and loads the task URL. The
 * first onPageFinished closes the dialog and starts the countdown, and the timer's onFinish
 * enables the read button. Tapping that button reports the task id to the server and closes the
 * screen on success. While the countdown runs, back navigation asks for confirmation first.
 */
package com.welvilin.pai.ui.activity;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.ClickTaskDetailBean;
import com.welvilin.pai.dialog.LoadingDialog;
import com.welvilin.pai.dialog.TipSelectDialog;
import com.welvilin.pai.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import okhttp3.ResponseBody;

public class ClickTaskWebViewActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.read_btn)
    TextView readBtn;

    /**
     * Filled from the "clickTaskDetailBean" intent extra in init and dereferenced there and in
     * initWebview and finishClickTask, so the extra must be present.
     */
    ClickTaskDetailBean clickTaskDetailBean;
    LoadingDialog loadingDialog;

    /**
     * Set by the first onPageFinished so later page-finished callbacks do not restart the timer;
     * onBackPressed also reads it to tell whether counting has begun.
     */
    boolean hasDoCountDown = false;
    /**
     * Runs 5000 ms with 1000 ms ticks; onTick shows whole seconds left by integer division, e.g.
     * 3400 ms / 1000 gives "3秒".
     */
    CountDownTimer countDownTimer = new CountDownTimer(5 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            readBtn.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // This is the only place the button is enabled, so finishClickTask cannot be triggered
            // before the countdown ends.
            readBtn.setText("已阅读");
            readBtn.setEnabled(true);

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_click_task_web_view;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Must run before initWebview and setTitle, because both read the bean.
        clickTaskDetailBean = (ClickTaskDetailBean) getIntent().getSerializableExtra("clickTaskDetailBean");
        initWebview();
        titleView.setTitle(clickTaskDetailBean.getTaskTitle());
        titleView.setBackListener(view -> onBackPressed());
        // Disabled from the start; only the timer's onFinish turns it back on.
        readBtn.setEnabled(false);
    }

    /**
     * 初始化WebView配置
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebview() {
        // 设置缓存路径
        String cachePath = getFilesDir().getAbsolutePath() + "/web_cache/";
        //声明WebSettings子类
        WebSettings webSettings = webView.getSettings();

        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // 是否开启 本地DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 缩放操作
        webSettings.setSupportZoom(true);
        //不使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //js新打开网页
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //仅查询多窗口支持，不改变设置
        webSettings.supportMultipleWindows();
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置Content Provider的访问权限
        webSettings.setAllowContentAccess(true);
        //设置需要在加载网页资源时是否加载图像
        webSettings.setLoadsImagesAutomatically(true);
        // 支持开启缓存
        webSettings.setAppCacheEnabled(true);


        // The cache directory sits under the app's private files directory, built in cachePath
        // above.
        webSettings.setAppCachePath(cachePath);
        webSettings.setAppCacheEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog that init opened before the load started.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Skips the countdown when the activity is already closing, so the timer never
                // starts against a screen that is going away.
                if (!isFinishing()) {
                    if (!hasDoCountDown) {
                        hasDoCountDown = true;
                        // Gives the label its starting value before the timer's first tick
                        // arrives.
                        readBtn.setText(("5秒"));
                        countDownTimer.start();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                //证书校验失败时不继续加载
                handler.cancel();
            }
        });

        webView.loadUrl(clickTaskDetailBean.getUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is nulled here, hence the check; cancelling keeps onTick and onFinish from
        // touching readBtn after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirmation appears only while counting; before the page loads or after the button is
        // enabled, back closes at once. The prompt embeds the button's current text, i.e. the
        // seconds still left.
        if (hasDoCountDown && !readBtn.isEnabled()) {
            // The first action is empty, so the user stays on the page; the second finishes the
            // activity.
            TipSelectDialog dialog = new TipSelectDialog(
                    this,
                    "当前尚未完成任务，" + readBtn.getText() + "后可点击完成，确定要离开吗？",
                    () -> {

                    }, () -> {
                finish();
            });
            // The ensure button carries the stay label and the cancel button carries the leave
            // label.
            dialog.setEnsureName("取消");
            dialog.setCancelName("确定离开");
            dialog.show();
        } else {
            finish();
        }
    }

    @OnClick(R.id.read_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.read_btn) {
            // Sends the completion request; the button is enabled only after the countdown.
            finishClickTask();
        }
    }

    /**
     * 完成浏览任务
     */
    private void finishClickTask() {
        // Reports completion with the task id; only a successful response closes the screen, and
        // with no onFailure override here the user stays on the page.
        Api.getService(TaskApi.class)
                .clickTask(clickTaskDetailBean.getId())
                .startSub(this, new XYObserver<ResponseBody>() {

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        finish();
                    }
                });
    }

}
