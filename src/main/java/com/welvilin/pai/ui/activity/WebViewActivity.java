/*
 * Hosts a web page in a WebView and links it to native features. The intent extras pick the URL,
 * the title, the bar style and the task ids. init builds and loads the WebView, and the page then
 * calls back through the object registered as "js2android" to read the login token, open reward,
 * order and video dialogs, or start a share. Every way out (back key, back icon, close buttons,
 * the page's goBack) runs through finishJob. For the video-guide type, finishJob hands control to
 * the page's own back() script once the page has loaded; for other types it finishes and reports
 * the task to the server. Picker and share results come back through onActivityResult, which reads
 * the callback and camera path the chrome client stored when it launched the picker.
 */
package com.welvilin.pai.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.NewManTaskBean;
import com.welvilin.pai.bean.PushExtraBean;
import com.welvilin.pai.dialog.DuihuanDialog;
import com.welvilin.pai.dialog.LoadingDialog;
import com.welvilin.pai.dialog.LuckyDrawGetNothingDialog;
import com.welvilin.pai.dialog.VideoBackDialog;
import com.welvilin.pai.dialog.VideoFinishDialog;
import com.welvilin.pai.listener.OnGoMainTaskListener;
import com.welvilin.pai.thirdpart.QQ;
import com.welvilin.pai.thirdpart.ThirdShareCallback;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.Weibo;
import com.welvilin.pai.ui.view.OpenRedEnvelopeDiaglogFragment;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.SnowFlake;
import com.welvilin.pai.utils.UserInfoUtils;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.io.File;
import java.util.HashMap;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.ResponseBody;

/**
 * Screen that shows one web page, chosen by the "url" extra, with a native title bar. The bridge
 * methods and the dialogs they open share its fields (type, ids, webView, gt3GeetestUtils).
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Platform strings the page passes to share(). They are matched in both share() and
     * shareWithBitmap(), so a new platform needs a case in each.
     */
    public static final String PLATFORM_WEIXIN = "WEIXIN";
    public static final String PLATFORM_WEIXIN_CIRCLE = "WEIXIN_CIRCLE";
    public static final String PLATFORM_WEIBO = "SINA";
    public static final String PLATFORM_QQ = "QQ";

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView backIconIv;
    @BindView(R.id.iv_close)
    RelativeLayout ivClose;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_title)
    TextView titleView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.bottom_close_btn)
    TextView bottomCloseBtn;
    /**
     * Kept as a field because onActivityResult reads the picker callback and camera path that this
     * client stores.
     */
    private MyWebChromeClient myWebChromeClient;
    /**
     * url is the page loaded at start and stays fixed; getToken compares each page's host against
     * it. type selects the cache mode, the exit path in finishJob and the task reported on exit.
     * The id fields are null when their extras are absent.
     */
    private String url, title, type, luckyDrawId, regressTaskId, activityProgressId, taskProgressId;
    private boolean isAd; // 是否为首次进入的广告,finish之后跳到主页
    private GT3GeetestUtils gt3GeetestUtils;
    LoadingDialog loadingDialog;
    /**
     * Set on the first onPageFinished and never cleared. finishJob uses it to decide whether the
     * page's back() script exists to take over the exit.
     */
    private boolean isH5Ok;
    // The page now shown; only a page on the host the app opened gets the token.
    private volatile String pageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        // Geetest helper created here and released in onDestroy. The order dialogs receive it.
        ImmersionBar.with(this).init();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // 显示loading
        loadingDialog = new LoadingDialog(this);
        // Shown before anything loads; dismissed by onPageFinished, or by onDestroy if the page
        // never finishes.
        loadingDialog.show();

        isAd = getIntent().getBooleanExtra("isAd", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        luckyDrawId = getIntent().getStringExtra("luckyDrawId");
        regressTaskId = getIntent().getStringExtra("regressTaskId");
        activityProgressId = getIntent().getStringExtra("activityProgressId");
        taskProgressId = getIntent().getStringExtra("taskProgressId");
        // When false, the layout's own colours stay. When true, the text and back icon switch to
        // dark so they stay visible on white.
        boolean isTitleBarWhite = getIntent().getBooleanExtra("isTitleBarWhite", false);

        titleView.setText(title);

        if (isTitleBarWhite) {
            statusBar.setBackgroundColor(Color.WHITE);
            titleBar.setBackgroundColor(Color.WHITE);
            titleView.setTextColor(Color.BLACK);
            backIconIv.setImageResource(R.drawable.icon_back_dark);
        }

        // Settings, clients and the bridge are set inside initWebview before loadUrl, so the first
        // page already sees them.
        initWebview();
    }

    /**
     * Configures the WebView, installs both clients and the "js2android" bridge, then loads url.
     * The bridge is added before loadUrl.
     */
    protected void initWebview() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();

        webSettings.setAllowContentAccess(true);

        // 加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);

        //支持js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A video-guide page is never served from cache, so each visit fetches it fresh. Every
        // other type uses an app cache under the app's files directory in "web_cache".
        if (!TextUtils.isEmpty(type) && "VIDEO_GUIDE_VISITED".equals(type)) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            // 设置缓存路径
            webSettings.setAppCachePath(getFilesDir().getAbsolutePath() + "/web_cache/");
            // 设置启用缓存
            webSettings.setAppCacheEnabled(true);
        }

        // 设置选择器
        myWebChromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(myWebChromeClient);

        // Taken once, before loading starts. Each later onPageFinished, including those for links
        // followed inside the page, reports load time from this same start.
        long netStartTime = System.currentTimeMillis();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Updated as each navigation begins, before the new page's scripts run, so
                // getToken judges the page that is actually calling it.
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // Marks the page as able to run its own back() script.
                isH5Ok = true;
                //网络计时结束
                long netEndTime = System.currentTimeMillis();
                App.get().bdStatisticsUtils.webviewLoadTime(netStartTime, url);
            }

            // The base handler cancels the load, so a page with a certificate error does not open.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler
                    , SslError sslError) {
                // 证书错误时取消加载
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }
        });
        // The top close icon starts hidden. The page can show bottomCloseBtn through
        // showBottomCloseBtn.
        ivClose.setVisibility(View.GONE);
        webView.addJavascriptInterface(new JS2Android(), "js2android");
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The bridge is removed and the WebView destroyed before super.onDestroy. The Geetest
        // helper and the loading dialog are released after it.
        if (webView != null) {
            webView.removeJavascriptInterface("js2android");
            webView.destroy();
        }
        super.onDestroy();
        gt3GeetestUtils.destory();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // share() installs a Wechat callback that refers to this activity; clearing it here keeps
        // the callback from outliving the screen.
        Wechat.getInstance().clearShareCallback();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finishJob();
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.bottom_close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon goes through onBackPressed, so it behaves exactly like the system
                // back key.
                onBackPressed();
                break;
            case R.id.iv_close:
            case R.id.bottom_close_btn:
                finishJob();
                break;
        }
    }

    /**
     * 调接口告知任务完成
     */
    private void finishNewTask(String type) {

        if ("SURVEY".equals(type) && !TextUtils.isEmpty(activityProgressId) && !TextUtils.isEmpty(taskProgressId)) {
            Api.getService(TaskApi.class)
                    .getSurveyTaskStatus(activityProgressId, taskProgressId)
                    .startSub(this, new XYObserver<String>() {
                        @Override
                        public void onSuccess(String provider) {
                        }
                    });
        }

        if ("REGRESS_TASK".equals(type) && !TextUtils.isEmpty(regressTaskId)) {
            Api.getService(TaskApi.class)
                    .finishRegressTask(regressTaskId)
                    .startSub(this, new XYObserver<ResponseBody>() {
                        @Override
                        public void onSuccess(ResponseBody provider) {
                        }
                    });
        } else if (!"SURVEY".equals(type)){
            // Example: type "REGRESS_TASK" with an empty regressTaskId reaches here and is sent as
            // taskType "REGRESS_TASK".
            HashMap<String, String> map = new HashMap<>();
            map.put("taskType", type);
            Api.getService(TaskApi.class)
                    .finishNewTask(map)
                    .startSub(this, new XYObserver<String>() {
                        @Override
                        public void onSuccess(String provider) {
                        }
                    });
        }
    }

    /**
     * 显示观看后弹层
     */
    private void showVideoDialog(String watchTime, String duration, String isOverTime) {
        // The dialog's callback ignores the task bean it gets. It only calls apiSaveWatch, which
        // closes this screen.
        VideoFinishDialog videoFinishDialog = new VideoFinishDialog(this, new OnGoMainTaskListener() {
            @Override
            public void goTask(NewManTaskBean.TasksBean tasksBean) {
                apiSaveWatch(watchTime, duration, isOverTime);
            }
        });
        videoFinishDialog.show();
    }

    /**
     * Reports watch progress without closing the screen. getVideoTimeEnd calls it from the bridge
     * thread, and the response is ignored.
     */
    public void apiWatch(String watchTime, String duration, String isOverTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("watchTime", watchTime);
        map.put("duration", duration);
        map.put("isOverTime", isOverTime);
        Api.getService(TaskApi.class)
                .saveWatch(map)
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String provider) {
                    }
                });
    }

    /**
     * Closes the screen first, then sends the requests. finish() only schedules the activity's
     * end, so the calls below still run.
     */
    public void apiSaveWatch(String watchTime, String duration, String isOverTime) {

        clearVideoData();
        finish();

        // Only "1" also reports the task as done, using this screen's type. Any other value,
        // including null, sends just the watch record.
        if ("1".equals(isOverTime)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("taskType", type);
            Api.getService(TaskApi.class)
                    .finishNewTask(map)
                    .startSub(this, new XYObserver<String>() {
                        @Override
                        public void onSuccess(String provider) {
                        }
                    });
        }
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("watchTime", watchTime);
        map2.put("duration", duration);
        map2.put("isOverTime", isOverTime);
        Api.getService(TaskApi.class)
                .saveWatch(map2)
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String provider) {
                    }
                });
    }

    /**
     * imgData may be null, in which case the share goes out without an image. QQ does nothing here
     * because share() hands QQ shares over directly.
     */
    private void shareWithBitmap(String content, Bitmap imgData, String title, String desc, String platform) {
        // 微信场景: 0 会话, 1 朋友圈
        switch (platform) {
            case PLATFORM_WEIXIN:
                Wechat.getInstance().shareUrlToWx(content, title, desc, imgData, 0);
                break;
            case PLATFORM_WEIXIN_CIRCLE:
                Wechat.getInstance().shareUrlToWx(content, title, desc, imgData, 1);
                break;
            case PLATFORM_QQ:
                break;
            case PLATFORM_WEIBO:
                Weibo.getInstance().shareUrl(this, content, title, desc, imgData);
                break;
        }
    }


    /**
     * 任务完成跳转
     */
    private void nextStep() {
        LoginBean loginBean = UserInfoUtils.getUserInfo(getApplicationContext());
        if (loginBean != null) {
            if (loginBean.getUserInfoBean() != null) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, InformationNameActivity.class));
            }
        } else {
            startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
            App.get().logout();
        }
        // Zero animations, so the hand-over from this screen looks instant.
        overridePendingTransition(0, 0);
    }

    /**
     * Common exit path. A video-guide page that has loaded gets its back() script and the screen
     * stays open; the page decides what follows, for example by calling getVideoParams. A
     * video-guide page that has not loaded closes at once. Any other type closes, reports the task
     * when type is set, and routes onward when the screen opened as an ad.
     */
    private void finishJob() {
        if (!TextUtils.isEmpty(type) && "VIDEO_GUIDE_VISITED".equals(type)) {
            if (isH5Ok) {
                // Calls back() defined by the loaded page. If the page lacks it, nothing happens
                // and the screen stays open.
                webView.loadUrl("javascript:back()");
            } else {
                clearVideoData();
                finish();
            }
        } else {
            finish();
            if (!TextUtils.isEmpty(type)) {
                finishNewTask(type);
            }

            if (isAd) {
                nextStep();
            }
        }
    }
    // ----------------------------------------------------------------
    // I. 文件选择器
    public class MyWebChromeClient extends WebChromeClient {
        public ValueCallback<Uri[]> mFilePathCallbacks;
        /**
         * Request code matched in onActivityResult. Any other code there is treated as a share
         * result.
         */
        public static final int REQUEST_FILE_PICKER = 1000;
        /**
         * Set each time a chooser is built and read once in onActivityResult. A file at this path
         * means the camera took the photo.
         */
        public String cameraFilePath;

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(view.getContext())
                    .setTitle(mContext.getString(R.string.app_name))
                    .setMessage(message)
                    .setPositiveButton("OK",
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setCancelable(false)
                    .show();

            // true tells the WebView this client shows the dialog itself and will settle result.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(view.getContext())
                    .setTitle("JsConfirm")
                    .setMessage(message)
                    .setPositiveButton("OK",
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            })
                    .setCancelable(false)
                    .show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String title, String defaultValue, final JsPromptResult result) {
            final EditText et = new EditText(view.getContext());
            et.setText(defaultValue);

            new AlertDialog.Builder(view.getContext())
                    .setTitle(title)
                    .setView(et)
                    .setPositiveButton("OK",
                            new AlertDialog.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The page's prompt() receives whatever text is in the field,
                                    // starting from defaultValue.
                                    result.confirm(et.getText().toString());
                                }
                            })
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    result.cancel();
                                }
                            })
                    .setCancelable(false)
                    .show();

            return true;
        }

        // For Android 5.0+
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallbacks, FileChooserParams fileChooserParams) {
            // Stored until onActivityResult answers it with a file Uri or with null. The WebView
            // expects one answer for each chooser call.
            mFilePathCallbacks = filePathCallbacks;
            // fileChooserParams are not read; the chooser is always for images.
            startActivityForResult(createDefaultOpenableIntent(), REQUEST_FILE_PICKER);
            return true;
        }

        /***系统选择Intent**/
        private Intent createDefaultOpenableIntent() {
            // Create and return a chooser with the default OPENABLE
            // action and the camera option.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");

            // The camera intent is an extra choice and the gallery intent the main one, so the
            // user picks either source from one list.
            Intent chooser = createChooserIntent(createCameraIntent());
            chooser.putExtra(Intent.EXTRA_INTENT, intent);
            return chooser;
        }

        /***定义选择类型 相机或图库**/
        private Intent createChooserIntent(Intent... intents) {
            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
            chooser.putExtra(Intent.EXTRA_TITLE, "选择图片来源");
            return chooser;
        }

        /***调用相机拍照**/
        private Intent createCameraIntent() {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The photo is written to a "browser-photos" folder under the public DCIM directory.
            // mkdirs has no effect when the folder already exists.
            File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator +
                    "browser-photos");
            cameraDataDir.mkdirs();
            // A fresh SnowFlake.uuid() name per chooser keeps one photo from overwriting another.
            cameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + SnowFlake.uuid() + ".jpg";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraFilePath)));
            return cameraIntent;
        }
    }


    // II. 处理activity自定义返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picker results are handled here; all other request codes are passed to the share SDKs
        // below.
        if (requestCode == MyWebChromeClient.REQUEST_FILE_PICKER) {
            if (null != myWebChromeClient.mFilePathCallbacks) {
                // A null intent or a result other than RESULT_OK gives null. When the camera
                // writes to EXTRA_OUTPUT it may return no data, so the camera file is checked
                // next.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                File cameraFile = new File(myWebChromeClient.cameraFilePath);
                // Cleared so the next chooser call makes a new path.
                myWebChromeClient.cameraFilePath = null;
                if (null != result) {
                    // The picked content Uri is turned into a file path, then into a file Uri for
                    // the page.
                    String realPath = FileUtils.getFilePath(this, result);
                    File file = new File(realPath);
                    Uri uri = Uri.fromFile(file);
                    myWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else if (cameraFile.exists()) {
                    Uri uri = Uri.fromFile(cameraFile);
                    myWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    // null tells the WebView the choice was cancelled, so the page's file input
                    // can be used again.
                    myWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
        } else {
            // Weibo and QQ both receive every result that is not from the picker; a success is
            // logged with jAnalytics and a failure shown as a toast.
            Weibo.getInstance().shareCallBack(intent, new ThirdShareCallback() {
                @Override
                public void shareSucc() {
                    App.get().jAnalytics.inviteFirendConfirm();
                }

                @Override
                public void shareFail(String errorMsg) {
                    showToast(errorMsg);
                }
            });
            QQ.getInstance().shareCallBack(requestCode, resultCode, intent, new ThirdShareCallback() {
                @Override
                public void shareSucc() {
                    App.get().jAnalytics.inviteFirendConfirm();
                }

                @Override
                public void shareFail(String errorMsg) {
                    showToast(errorMsg);
                }
            });
        }
    }

    // end
    // --------------------------------------------------------------------------------------------
    public class JS2Android {
        @JavascriptInterface
        public void showBottomCloseBtn() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomCloseBtn.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public String getToken() {
            // Returns "" before any page has started and whenever the current page's host differs
            // from the host of url. The host check is an exact string match, so another subdomain
            // gets "".
            if (pageUrl == null || !TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) return "";
            // On a matching host, a stored token comes back as "Bearer " plus the token, and an
            // empty token as "".
            return TextUtils.isEmpty(App.get().getToken()) ? "" : "Bearer " + App.get().getToken();
        }

        @JavascriptInterface
        public void goBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs the same finishJob path as the back key.
                    onBackPressed();
                }
            });
        }

        @JavascriptInterface
        public void setTitleBarShow(boolean isShow) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    statusBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    titleBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            });
        }

        @JavascriptInterface
        public String getLuckyDrawId() {
            // The draw id from the intent, or null once the page has reset it.
            return luckyDrawId;
        }

        @JavascriptInterface
        public void resetLuckyDrawId() {
            // Lets the page mark the draw id as used, so a later getLuckyDrawId returns null.
            luckyDrawId = null;
        }

        @JavascriptInterface
        public void showGetPaimiDialog(String paimi) {
            // The amount goes in one field and the other stays empty; the bean is sent to the
            // reward dialog as JSON.
            PushExtraBean pushExtraBean = new PushExtraBean();
            pushExtraBean.setPaimi(paimi);
            pushExtraBean.setExperience("");
            Gson gson = new Gson();
            showRewardDialog(gson.toJson(pushExtraBean));
        }

        @JavascriptInterface
        public void showGetExperienceDialog(String experience) {
            PushExtraBean pushExtraBean = new PushExtraBean();
            pushExtraBean.setPaimi("");
            pushExtraBean.setExperience(experience);
            Gson gson = new Gson();
            showRewardDialog(gson.toJson(pushExtraBean));
        }

        @JavascriptInterface
        public void showGetNothingDialog() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new LuckyDrawGetNothingDialog(WebViewActivity.this).show();
                }
            });
        }

        // 下单
        @JavascriptInterface
        public void order(boolean isCard, String cardId, String goodsRecommId, String thirdId, String cardName, int cashPrice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A card order is dialog type 1 and any other goods order type 2. The oil-card
                    // and cash-out methods below use 3 and 4.
                    int cardType = isCard ? 1 : 2;
                    new DuihuanDialog(WebViewActivity.this, webView, gt3GeetestUtils, cardType, cardId, thirdId, cardName, cashPrice).show();
                }
            });
        }

        @JavascriptInterface
        public void orderForOilCard(String cardId, String goodsRecommId, String thirdId, String number, String thirdName, int cashPrice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new DuihuanDialog(WebViewActivity.this, webView, gt3GeetestUtils, 3, cardId, thirdId, number, thirdName, cashPrice).show();
                }
            });
        }

        @JavascriptInterface
        public void orderForCashOut(String cardId, String goodsRecommId, String thirdId, int cash, String thirdName, int cashPrice) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cash-out dialog gets no WebView, unlike types 1 to 3.
                    new DuihuanDialog(mContext, null, gt3GeetestUtils, 4, cardId, thirdId, thirdName, cashPrice, cash).show();
                }
            });
        }

        @JavascriptInterface
        public void share(String locationUrl, String imgData, String title, String desc, String platform) {
            // An empty title or description falls back to the app name.
            String finalTitle = TextUtils.isEmpty(title) ? getString(R.string.app_name) : title;
            String finalDesc = TextUtils.isEmpty(desc) ? getString(R.string.app_name) : desc;
            // QQ is given the image address as it is. Other platforms first load that address into
            // a bitmap with Glide.
            if (TextUtils.equals(platform, PLATFORM_QQ)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QQ.getInstance().shareUrl(WebViewActivity.this, locationUrl, finalTitle, finalDesc, imgData, new ThirdShareCallback() {
                            @Override
                            public void shareSucc() {
                                App.get().jAnalytics.inviteFirendConfirm();
                            }

                            @Override
                            public void shareFail(String errorMsg) {
                                showToast(errorMsg);
                            }
                        });
                    }
                });
            } else {
                final String finalLocationUrl = locationUrl;
                if (TextUtils.isEmpty(imgData)) {
                    shareWithBitmap(finalLocationUrl, null, finalTitle, finalDesc, platform);
                } else {
                    Glide.with(WebViewActivity.this)
                            .asBitmap()
                            .load(imgData)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    shareWithBitmap(finalLocationUrl, resource, finalTitle, finalDesc, platform);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // If the image fails to load, the share still goes out without
                                    // one.
                                    shareWithBitmap(finalLocationUrl, null, finalTitle, finalDesc, platform);
                                }
                            });
                }
            }
            // Runs as soon as the share is started, not when it ends. For Wechat this installs the
            // success callback that onDestroy clears; the other platforms are only logged.
            switch (platform) {
                case PLATFORM_WEIXIN:
                    Wechat.getInstance().setShareCallback(new ThirdShareCallback() {
                        @Override
                        public void shareSucc() {
                            App.get().jAnalytics.inviteFirendConfirm();
                        }

                        @Override
                        public void shareFail(String errorMsg) {

                        }
                    });
                    App.get().jAnalytics.inviteFirendWx();
                    break;
                case PLATFORM_WEIXIN_CIRCLE:
                    Wechat.getInstance().setShareCallback(new ThirdShareCallback() {
                        @Override
                        public void shareSucc() {
                            App.get().jAnalytics.inviteFirendConfirm();
                        }

                        @Override
                        public void shareFail(String errorMsg) {

                        }
                    });
                    App.get().jAnalytics.inviteFirendCircle();
                    break;
                case PLATFORM_QQ:
                    App.get().jAnalytics.inviteFirendQQ();
                    break;
                case PLATFORM_WEIBO:
                    App.get().jAnalytics.inviteFirendWeibo();
                    break;
            }
            // Logged for every share call, whatever the platform.
            App.get().jAnalytics.inviteDialog();
        }

        /**
         * [0]: "watchTime" 已经观看的时长
         * [1]: "duration" 总时长
         * [2]: "isOverTime" 是否可完成
         * [3]: "backTime" 返回弹层倒计时
         */
        @JavascriptInterface
        public void getVideoParams(String watchTime, String duration, String isOverTime, String backTime) {

            // The back dialog opens only when isOverTime is exactly "0" and all four values are
            // non-empty; anything else opens the finish dialog. Example: ("120","300","0","15")
            // opens the back dialog with 15 seconds, while ("300","300","1","15") or
            // ("120","300","0","") opens the finish dialog.
            if (TextUtils.isEmpty(isOverTime) || !"0".equals(isOverTime) || TextUtils.isEmpty(watchTime) || TextUtils.isEmpty(duration)
                    || TextUtils.isEmpty(backTime)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showVideoDialog(watchTime, duration, isOverTime);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showVideoBackDialog(watchTime, duration, isOverTime, backTime);
                    }
                });
            }
        }

        /**
         * [0]: "watchTime" 已经观看的时长
         * [1]: "duration" 总时长
         * [2]: "isOverTime" 是否可完成
         * [3]: "extra" 额外参数
         * [4]: "showFinishDialog" 为1时弹出观看完成弹层
         */
        @JavascriptInterface
        public void getVideoTimeEnd(String watchTime, String duration, String isOverTime, String extra, String showFinishDialog) {
            // Progress is saved on every call. The finish dialog opens only when showFinishDialog
            // is "1".
            apiWatch(watchTime, duration, isOverTime);
            if (TextUtils.equals("1", showFinishDialog)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showVideoDialog(watchTime, duration, isOverTime);
                    }
                });
            }
        }
    }

    /**
     * 显示领取红包弹框
     */
    public void showRewardDialog(String data) {
        // The reward fragment goes on the back stack under the tag "reward". commit() applies it
        // later, not at once.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        OpenRedEnvelopeDiaglogFragment openRedEnvelopeDiaglogFragment = OpenRedEnvelopeDiaglogFragment.newInstance(data);
        transaction.add(openRedEnvelopeDiaglogFragment, "reward");
        transaction.commit();
    }

    /**
     * 后退弹层
     */
    private void showVideoBackDialog(String watchTime, String duration, String isOverTime, String backTime) {
        // An empty or "NaN" countdown becomes "30". Example: backTime "NaN" shows a 30 second
        // countdown.
        if (TextUtils.isEmpty(backTime) || "NaN".equals(backTime)) {
            backTime = "30";
        }
        // The first action resumes play through the page's startPlay() on the UI thread. The
        // second saves the watch time and closes the screen through apiSaveWatch.
        VideoBackDialog backDialog = new VideoBackDialog(this, backTime, () -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webView != null) {
                        webView.loadUrl("javascript:startPlay()");
                    }

                }
            });
        }, () -> {
            apiSaveWatch(watchTime, duration, isOverTime);
        });

        backDialog.show();
        // The dialog cannot be dismissed, so the user must pick one of the two actions.
        backDialog.getDialogView().setCancelable(false);
    }

    private void clearVideoData() {
    }
}
