/*
 * Shows the result of one exchange order for a card-type gift. init configures the description
 * WebView and requests the order whose id came in the "orderId" intent extra. renderData then
 * picks the success or failure layout from the order status. On success a second request,
 * getCardInfo, fetches the card code by the order's external number and, when one exists, reveals
 * it with a button that copies it to the clipboard. Both requests end in XYObserver.onSuccess
 * callbacks, so the views are filled only after each response arrives.
 */
package com.welvilin.pai.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.CardBean;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

public class DuiHuanCardDetailActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.duihuan_status_img)
    ImageView duihuanStatusImg;
    @BindView(R.id.duihuan_status_tv)
    TextView duihuanStatusTv;
    @BindView(R.id.invest_phone_number)
    TextView investPhoneNumber;
    @BindView(R.id.invest_money_num)
    TextView investMoneyNum;
    @BindView(R.id.use_paimi_num)
    TextView usePaimiNum;
    @BindView(R.id.submit_time)
    TextView submitTime;
    @BindView(R.id.submit_time_layout)
    LinearLayout submitTimeLayout;
    @BindView(R.id.return_paimi_time)
    TextView returnPaimiTime;
    @BindView(R.id.return_paimi_layout)
    LinearLayout returnPaimiLayout;
    @BindView(R.id.duihuan_fail_layout)
    LinearLayout duihuanFailLayout;
    @BindView(R.id.money_and_paimi)
    TextView moneyAndPaimi;
    @BindView(R.id.success_time)
    TextView successTime;
    @BindView(R.id.card_code_tv)
    TextView cardCodeTv;
    @BindView(R.id.duihuan_success_layout)
    LinearLayout duihuanSuccessLayout;
    @BindView(R.id.duihuan_success_view)
    ScrollView duihuanSuccessView;
    /**
     * The card's usage notes arrive as HTML and are rendered in this WebView, which init
     * configures before any content is loaded.
     */
    @BindView(R.id.card_use_description)
    WebView cardDescription;
    @BindView(R.id.card_code_area)
    LinearLayout cardCodeArea;
    @BindView(R.id.copy_card_code)
    TextView copyCardCode;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("兑换结果详情");

        //富文本可以正确被识别，以及图片自适应
        WebSettings webSettings = cardDescription.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Wide viewport plus overview mode lays the HTML out at page width and then scales it down
        // to fit the screen, so wide images are not cut off.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // With the built-in zoom controls off, neither pinch gestures nor zoom buttons are
        // offered, even though zoom support is switched on below.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        // NARROW_COLUMNS makes text columns no wider than the screen where possible.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // LOAD_NO_CACHE loads every network resource, such as images in the description, from the
        // network rather than from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        //防止网络图片加载问题
        webSettings.setBlockNetworkImage(false);

        //设置充值时间为当前时间
        submitTime.setText(TimeUtil.formatTime(System.currentTimeMillis()));

        // A missing "orderId" extra yields null, which is passed to the request unchanged.
        getOrderDetail(getIntent().getStringExtra("orderId"));
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail(String orderId) {
        // renderData runs only from onSuccess, so if the request does not succeed the views stay
        // as the layout and init left them, including the current-time placeholder.
        Api.getService(ShopApi.class)
                .orderDetail(orderId)
                .startSub(this, new XYObserver<GoodsOrderBean>() {
                    @Override
                    public void onSuccess(GoodsOrderBean goodsOrderBean) {
                        renderData(goodsOrderBean);
                    }
                });
    }

    /**
     * Status 1 selects the success view; every other value stays on the failure layout. Within
     * failure, statuses 2 and 3 get their own captions. A status above 3 shows the return row and
     * failure image but keeps the layout's default caption, and a status below 2 shows neither.
     * Example: status 3 makes the return row visible, shows updateTime as the return time and sets
     * the caption to "已退款".
     */
    private void renderData(GoodsOrderBean goodsOrderBean) {
        if (goodsOrderBean.getOrderStatus() == 1) {
            //兑换成功
            getCardInfo(goodsOrderBean.getExtOrderNum());
            // getCardInfo has only been started above; its response comes later, so the card code
            // area is filled after the rest of this branch has run.
            duihuanFailLayout.setVisibility(View.GONE);
            duihuanSuccessView.setVisibility(View.VISIBLE);
            // getGoods() must be non-null here, and getGoods().getCategory() must be non-null for
            // the description below, or the success time is never set.
            moneyAndPaimi.setText( goodsOrderBean.getGoods().getTitle());
            // The encoding argument makes the HTML decode as UTF-8, matching the
            // default encoding set in init.
            cardDescription.loadDataWithBaseURL(null, Utils.htmlPreBuild(DuiHuanCardDetailActivity.this,
                            goodsOrderBean.getGoods().getCategory().getContent()),
                    "text/html", "UTF-8", null);
            // updateTime is shown as the success time here; in the failure branch the same field
            // is shown as the return time.
            successTime.setText(TimeUtil.StringToDateHm(goodsOrderBean.getUpdateTime()));
        } else {
            //兑换失败
            investPhoneNumber.setText(goodsOrderBean.getGoods().getName());
            investMoneyNum.setText(goodsOrderBean.getGoods().getTitle());
            usePaimiNum.setText(goodsOrderBean.getDealPrice());
            // createTime replaces the current-time placeholder written in init.
            submitTime.setText(TimeUtil.StringToDateHm(goodsOrderBean.getCreateTime()));
            if (goodsOrderBean.getOrderStatus() >= 2) {
                // The bottom border separates the submit row from the return row that becomes
                // visible next.
                submitTimeLayout.setBackgroundResource(R.drawable.bottom_border);
                returnPaimiLayout.setVisibility(View.VISIBLE);
                returnPaimiTime.setText(TimeUtil.StringToDateHm(goodsOrderBean.getUpdateTime()));
                duihuanStatusImg.setImageResource(R.drawable.duihuan_fail);
                if (goodsOrderBean.getOrderStatus() == 2) {
                    duihuanStatusTv.setText("兑换失败");
                } else if (goodsOrderBean.getOrderStatus() == 3) {
                    duihuanStatusTv.setText("已退款");
                }
            }
        }
    }

    /**
     * 获取卡信息
     */
    private void getCardInfo(String extOrderNum) {
        // Called only from the success branch, with the order's external number. A null response
        // or an empty code hides the code area. Otherwise the area is shown with the code
        // prefixed; for example, code ABC123 displays "兑换码： ABC123".
        Api.getService(ShopApi.class)
                .getCardInfo(extOrderNum)
                .startSub(this, new XYObserver<CardBean>() {
                    @Override
                    public void onSuccess(CardBean data) {
                        if (data != null && !TextUtils.isEmpty(data.getCardCode())) {
                            cardCodeArea.setVisibility(View.VISIBLE);
                            cardCodeTv.setText("兑换码： " + data.getCardCode());

                            // The listener captures this response, so a click copies the bare code
                            // (ABC123 in the example) without the display prefix.
                            copyCardCode.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //复制提货码内容
                                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    cmb.setPrimaryClip(ClipData.newPlainText("Label", data.getCardCode()));
                                    ToastUtil.showToast(mContext, "复制成功");
                                }
                            });
                        } else {
                            cardCodeArea.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, because each binding is required.
        return R.layout.activity_duihuan_card_detail;
    }
}
