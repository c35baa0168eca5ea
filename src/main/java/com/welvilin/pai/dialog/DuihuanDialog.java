/*
 * Confirmation dialog for exchanging a goods item, shown over a WebView page. Tapping the exchange
 * button starts a GeeTest check, then a verification-code screen; only an OK result from that
 * screen leads to orderGoods, which posts the order with GeeTest values and device details. The
 * server reply is shown in a DuihuanResultDialog, the page's JavaScript is told to reload its
 * list, and for fuel-card goods (type 3) it is also told the outcome. goodsType selects the
 * heading text and which extra order fields are sent.
 */
package com.welvilin.pai.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.ui.activity.SendVerifyCodeActivity;
import com.welvilin.pai.utils.GeeTestUtils;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.utils.activityresult.OnActivityResultCallBack;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.JsonObject;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

/**
 * 商品兑换弹框
 */
public class DuihuanDialog extends BaseDialog {

    @BindView(R.id.close_icon)
    ImageView closeIcon;

    @BindView(R.id.invest_value)
    TextView investValue;

    @BindView(R.id.invest_title)
    TextView investTitle;

    @BindView(R.id.need_paimi_num)
    TextView needPaimiNum;

    @BindView(R.id.duihuan_tv)
    TextView duihuanTv;

    private String goodsId;//商品id
    private String userPhone;//兑换手机号
    private int paimiNum;//填入需要的拍米数量
    private int goodsType;//商品类型
    /**
     * Only set by the cash-exchange constructor; stays 0 otherwise, and initView shows it only for
     * type 4.
     */
    private int cashPrice;//现金兑换的时候需要传入现金价值
    private String title;//商品标题
    private WebView mWebView;//刷新需要
    private GT3GeetestUtils gt3GeetestUtils;//极验验证工具
    /**
     * Only set by the constructor taking cardNumber; null otherwise, so orderGoods then leaves the
     * cardNumber field out.
     */
    private String cardNumber;//卡内号

    public DuihuanDialog(Context context, WebView webView, GT3GeetestUtils gt3GeetestUtils, int goodsType,String goodsId, String userPhone ,String title, int paimiNum) {
        super(context);
        this.goodsId = goodsId;
        this.userPhone = userPhone;
        this.paimiNum = paimiNum;
        this.goodsType = goodsType;
        this.title = title;
        this.mWebView = webView;
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    //现金兑换
    public DuihuanDialog(Context context, WebView webView, GT3GeetestUtils gt3GeetestUtils, int goodsType,String goodsId, String userPhone ,String title, int paimiNum, int xianJinPrice) {
        // Same as the first constructor plus the cash value that type 4 shows in place of the
        // title.
        super(context);
        this.goodsId = goodsId;
        this.userPhone = userPhone;
        this.paimiNum = paimiNum;
        this.goodsType = goodsType;
        this.cashPrice = xianJinPrice;
        this.title = title;
        this.mWebView = webView;
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    /**
     * Adds the card number, which orderGoods sends whenever it is non-null, whatever goodsType is.
     */
    public DuihuanDialog(Context context, WebView webView, GT3GeetestUtils gt3GeetestUtils, int goodsType,String goodsId, String userPhone ,String cardNumber,String title, int paimiNum) {
        super(context);
        this.goodsId = goodsId;
        this.userPhone = userPhone;
        this.paimiNum = paimiNum;
        this.goodsType = goodsType;
        this.cardNumber = cardNumber;
        this.title = title;
        this.mWebView = webView;
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    @Override
    protected void initView(View view) {
        investValue.setText(title);
        needPaimiNum.setText(String.valueOf(paimiNum));
        // Chooses the heading by goodsType: 1 goods description, 2 phone top-up, 3 fuel-card
        // top-up, 4 cash exchange; any other value keeps the layout's heading.
        switch (goodsType) {
            case 1:
                investTitle.setText("商品描述");
                break;
            case 2:
                investTitle.setText("手机充值");
                break;
            case 3:
                investTitle.setText("加油卡充值");
                break;
            case 4:
                investTitle.setText("现金兑换");
                // For cash exchange the title text is replaced by the cash price formatted by
                // MathUtil.getPriceInt.
                investValue.setText(MathUtil.getPriceInt(cashPrice));
                break;
        }

        // The dialog closes right after the check starts; the GeeTest and verification callbacks
        // still use mContext, which must stay a live FragmentActivity.
        RxViewUtil.clicks(duihuanTv).subscribe(o -> {
            checkPoint();
            dismissDialog();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_duihuan;
    }

    @OnClick({R.id.close_icon})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.close_icon) {
            dismissDialog();
        }
    }

    //验证码验证
    private void checkPoint() {
        // Passes the current user's name and the exchange scene to the check; only success
        // continues toward an order.
        GeeTestUtils.checkPoint(mContext, gt3GeetestUtils, GeeTestUtils.DeepKnowScene.DUIHUAN, App.get().getUserInfo().getUserName(), new GeeTestUtils.GeeTestCallBack() {
            @Override
            public void success() {
                // Casts mContext to FragmentActivity to host the verification screen, so the
                // dialog must be built with such a context or this throws ClassCastException.
                SendVerifyCodeActivity.start(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(), SendVerifyCodeActivity.Type.EXCHANGE, new OnActivityResultCallBack() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // Cancelled or failed verification returns without ordering.
                        if (resultCode != Activity.RESULT_OK) return;
                        orderGoods();
                    }
                });
            }

            @Override
            public void fail() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    final void orderGoods() {
        // Taken before the request is built so the recorded time covers the whole order call.
        long startTime = System.currentTimeMillis();
        final JsonObject params = new JsonObject();
        params.addProperty("goodsId", goodsId);
        params.addProperty("userPhone", userPhone);
        params.addProperty("userId", App.userId);
        if (goodsType == 4) {
            //现金兑换加上微信昵称
            params.addProperty("wechatNickName", App.get().getUserInfo().getUserInfoBean().getWechatUser().getNickname());
        }


        if (cardNumber != null) {
            //加油卡兑换的时候加上卡内号
            params.addProperty("cardNumber", cardNumber);
        }

        // behavior carries the static GeeTestUtils challenge and seccode values, read at the
        // moment the order is built.
        JsonObject behaviorObj = new JsonObject();
        params.add("behavior", behaviorObj);
        behaviorObj.addProperty("mobile", userPhone);//用户手机号
        behaviorObj.addProperty("challenge", GeeTestUtils.challenge);
        behaviorObj.addProperty("seccode", GeeTestUtils.seccode);
        behaviorObj.addProperty("sdk", "v1.1.7_20200909");
        behaviorObj.addProperty("clientType", "native");

        // wellAware adds the scene name, phone, device model and the GeeTestUtils session id.
        JsonObject wellAwareObj = new JsonObject();
        params.add("wellAware", wellAwareObj);
        wellAwareObj.addProperty("scene", "礼品兑换");
        wellAwareObj.addProperty("phone", userPhone);
        wellAwareObj.addProperty("machineType", Utils.getSystemModel());
        wellAwareObj.addProperty("sceneId", "YOUR_SCENE_ID");
        wellAwareObj.addProperty("session_id", GeeTestUtils.sessionId);

        // Of the outcomes below, success and both error callbacks show a DuihuanResultDialog and
        // refresh the page; onFailure only records the elapsed time.
        Api.getService(ShopApi.class)
                .orderGoods(params)
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Timing is recorded on success and in onFailure, not in the two error
                        // callbacks.
                        recordOrder(startTime);
                        new DuihuanResultDialog(mContext, true, goodsType, s).show();
                        // Both scripts are posted in order, so for type 3
                        // informExchangeResult(true) runs before initList().
                        if (goodsType == 3) {
                            //加油卡兑换成功后调用回调
                            callbackResult(true);
                        }
                        refreshPage();
                    }

                    @Override
                    public void onHttpError(int code, String message, String url) {
                        super.onHttpError(code, message, url);
                        // HTTP errors pass the request url to the result dialog, while onApiError
                        // passes an empty string.
                        new DuihuanResultDialog(mContext, false, goodsType, "兑换申请提交失败", url).show();
                        if (goodsType == 3) {
                            //加油卡兑换失败后调用回调
                            callbackResult(false);
                        }
                        refreshPage();
                    }

                    @Override
                    public void onApiError(int code, String message, String url) {
                        super.onApiError(code, message, url);
                        new DuihuanResultDialog(mContext, false, goodsType, "当前无法兑换商品", "").show();
                        if (goodsType == 3) {
                            //加油卡兑换失败后调用回调
                            callbackResult(false);
                        }
                        refreshPage();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        recordOrder(startTime);
                    }
                });
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // Fixed width of 315 dp converted to pixels, height fitting the content.
        dialogView.setWidth(Utils.dip2px(mContext, 315.0));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    //加油卡兑换结果回调WebView
    private void callbackResult(boolean ret) {
        // Builds the call from the boolean, e.g. false gives informExchangeResult(false).
        runJS("informExchangeResult(" + ret + ")");
    }

    //刷新WebView
    private void refreshPage() {
        runJS("initList()");
    }

    private void runJS(final String js) {
        try {
            // Without a WebView no script runs and nothing is reported to the page.
            if (mWebView == null) return;

            // post queues the script on the WebView's UI thread, where evaluateJavascript has to
            // be called; the script's return value is ignored.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            });
        } catch (final Exception e) {

        }

    }

    //记录加载订单时长
    private void recordOrder(long startTime) {
        // Passes the start time captured in orderGoods to the app's statistics helper through
        // orderLoadTime.
        App.get().bdStatisticsUtils.orderLoadTime(startTime);
    }
}
