/*
 * Shows the outcome of one phone-bill exchange order. init() sets up the description WebView, then
 * passes the "orderId" extra of the launching intent to getOrderDetail, whose success callback
 * hands the returned GoodsOrderBean to renderData. renderData picks a panel from the order status.
 * Status 1 fills the success panel; any other status fills the submitted-order rows, and a status
 * of 2 or more also adds the return time and a failure image.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

/**
 * 电话费  兑换详情
 */
public class DuiHuanPhoneDetailActivity extends BaseActivity {


    /**
     * These fields are package-private because DuiHuanPhoneDetailActivity_ViewBinding writes them
     * directly. They are null until that binding runs, and init() dereferences titleView and
     * cardDescription.
     */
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
    @BindView(R.id.return_paimi_time)
    TextView returnPaimiTime;
    @BindView(R.id.submit_time_layout)
    LinearLayout submitTimeLayout;
    @BindView(R.id.return_paimi_layout)
    LinearLayout returnPaimiLayout;
    @BindView(R.id.duihuan_fail_layout)
    LinearLayout duihuanFailLayout;
    @BindView(R.id.duihuan_success_layout)
    LinearLayout duihuanSuccessLayout;
    @BindView(R.id.money_and_paimi)
    TextView moneyAndPaimi;
    @BindView(R.id.success_time)
    TextView successTime;
    @BindView(R.id.card_use_description)
    WebView cardDescription;
    @BindView(R.id.phone_number_tv)
    TextView phoneNumberTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duihuan_phone_detail;
    }


    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("兑换结果详情");
        // The WebView only shows HTML passed in by renderData. A wide viewport with overview mode
        // fits the page to the view's width, and gesture zoom is allowed while the on-screen zoom
        // buttons stay hidden.
        WebSettings settings = cardDescription.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setBlockNetworkImage(false);
        // getStringExtra returns null when the intent has no "orderId", and that null is passed on
        // to the request unchanged.
        getOrderDetail(getIntent().getStringExtra("orderId"));
    }

    /**
     * 请求订单详情
     * @param order
     */
    private void getOrderDetail(String order){
        Api.getService(ShopApi.class).orderDetail(order)
                .startSub(this, new XYObserver<GoodsOrderBean>() {
                    // Only success is handled here, so the screen keeps its layout defaults unless
                    // a GoodsOrderBean arrives.
                    @Override
                    public void onSuccess(GoodsOrderBean o) {
                        renderData(o);
                    }
                });
    }


    /**
     * 渲染数据
     * @param detail
     */
    private void renderData(GoodsOrderBean detail){
        // Status 1 means success here. The failure panel is hidden and the success panel is shown,
        // filled with the goods title, the update time as the success time, and the user's phone.
        if (detail.getOrderStatus() == 1){
            duihuanFailLayout.setVisibility(View.GONE);
            duihuanSuccessLayout.setVisibility(View.VISIBLE);
            moneyAndPaimi.setText(detail.getGoods().getTitle());
            successTime.setText(TimeUtil.StringToDateHm(detail.getUpdateTime()));
            phoneNumberTv.setText(detail.getUserPhone());
            // The HTML is the goods' category content run through the project's own
            // Utils.htmlPreBuild, not ButterKnife's Utils. getGoods() and getCategory() must be
            // non-null, or this line throws a NullPointerException.
            cardDescription.loadDataWithBaseURL(null, Utils.htmlPreBuild(this,detail.getGoods().getCategory().getContent()), "text/html; charset=UTF-8", "UTF-8", null);
        }else{
            investPhoneNumber.setText(detail.getUserPhone());
            investMoneyNum.setText(detail.getGoods().getTitle());
            usePaimiNum.setText(detail.getDealPrice());
            submitTime.setText(TimeUtil.StringToDateHm(detail.getCreateTime()));

            // Trace: status 2 shows the return row and the failure image with "兑换失败", and status 3
            // does the same with "已退款". A status above 3 gets the row and image but keeps the
            // layout's text, and 0 or below shows only the submitted rows.
            if (detail.getOrderStatus() >= 2){
                // The border on the submit row separates it from the return row that is made
                // visible just below.
                submitTimeLayout.setBackgroundResource(R.drawable.bottom_border);
                returnPaimiLayout.setVisibility(View.VISIBLE);
                returnPaimiTime.setText(TimeUtil.StringToDateHm(detail.getUpdateTime()));
                duihuanStatusImg.setImageResource(R.drawable.duihuan_fail);
                if (detail.getOrderStatus() == 2){
                    duihuanStatusTv.setText("兑换失败");
                }else if (detail.getOrderStatus() == 3){
                    duihuanStatusTv.setText("已退款");
                }

            }

        }


    }

}
