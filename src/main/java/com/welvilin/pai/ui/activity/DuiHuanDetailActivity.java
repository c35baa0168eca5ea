/*
 * Shows the detail of one gift exchange order, with rows chosen by goods type and outcome chosen
 * by order status. init sets up the description WebView, relabels rows from the "goodsType" intent
 * extra so the screen fits before data arrives, and requests the order. renderData then stores the
 * order, relabels from the server's goods type, and fills the success or failure layout. For a
 * type-1 success a second request fetches the card number and code and adds copy buttons. The
 * share and present buttons each add a ShareThirdpartFragment under the tag "SHARE", and
 * onActivityResult hands Weibo and QQ share results back to that fragment by the same tag.
 */
package com.welvilin.pai.ui.activity;

import android.app.FragmentTransaction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.welvilin.pai.bean.CardBean;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.thirdpart.QQ;
import com.welvilin.pai.thirdpart.ThirdShareCallback;
import com.welvilin.pai.thirdpart.Weibo;
import com.welvilin.pai.ui.view.ShareThirdpartFragment;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

public class DuiHuanDetailActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.duihuan_status_img)
    ImageView duihuanStatusImg;
    @BindView(R.id.duihuan_status_tv)
    TextView duihuanStatusTv;
    @BindView(R.id.goods_title_tv)
    TextView goodsTitleTv;
    @BindView(R.id.goods_title_layout)
    LinearLayout goodsTitleLayout;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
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
    @BindView(R.id.cash_out_paimi)
    TextView cashOutPaimi;
    @BindView(R.id.wx_nickname_tv)
    TextView wxNicknameTv;
    @BindView(R.id.success_time)
    TextView successTime;
    @BindView(R.id.succ_title)
    TextView succTitle;
    @BindView(R.id.succ_goods_name)
    TextView succGoodsName;
    @BindView(R.id.code_num_tv)
    TextView codeNumTv;
    @BindView(R.id.copy_code_num_btn)
    TextView copyCodeNumBtn;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.copy_card_num_btn)
    TextView copyCardNumBtn;
    @BindView(R.id.psw_tv)
    TextView pswTv;
    @BindView(R.id.copy_psw_btn)
    TextView copyPswBtn;
    @BindView(R.id.duihuan_success_layout)
    LinearLayout duihuanSuccessLayout;
    @BindView(R.id.code_layout)
    LinearLayout codeLayout;
    @BindView(R.id.card_and_psw_layout)
    LinearLayout cardAndPswLayout;
    @BindView(R.id.card_use_description)
    WebView cardDescription;
    @BindView(R.id.recharge_num_tv)
    TextView rechargeNumTv;
    @BindView(R.id.goods_name_label)
    TextView goodsNameLabel;
    @BindView(R.id.goods_title_label)
    TextView goodsTitleLabel;
    @BindView(R.id.share_btn)
    TextView shareBtn;
    @BindView(R.id.shopping_tips_tv)
    TextView shoppingTipsTv;
    @BindView(R.id.present_btn)
    TextView presentBtn;

    String goodsTitle;
    /**
     * Set only when an order renders as a success; the share button does nothing while it is null.
     */
    String goodsName;
    /**
     * Set by renderData for every order received, whatever its status; the present button does
     * nothing until then.
     */
    GoodsOrderBean goodsOrderBean;

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("好礼详情");

        //富文本可以正确被识别，以及图片自适应
        WebSettings webSettings = cardDescription.getSettings();
        // As in the card detail screen, these settings fit rich HTML and its images to the screen
        // width without zoom controls and always fetch resources from the network.
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        //防止网络图片加载问题
        webSettings.setBlockNetworkImage(false);

        // Read once here; a missing extra gives null, which is passed to the request unchanged.
        final String orderId = getIntent().getStringExtra("orderId");
        //根据商品类型更新订单UI
        updateOrderType(getIntent().getIntExtra("goodsType", 1));

        // The request returns asynchronously, so the button listeners below are set before any
        // order data exists, which is why both check their state for null.
        getOrderDetail(orderId);

        // Tapping before a successful order has loaded does nothing because goodsName is still
        // null. After that, each tap adds a share fragment for the goods name, without a
        // container, under the tag "SHARE".
        shareBtn.setOnClickListener(view -> {
            if (goodsName != null) {
                ShareThirdpartFragment fragment = ShareThirdpartFragment.newInstanceForGoodsOrder(goodsName);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(fragment, "SHARE");
                transaction.commit();
            }
        });

        // The presentation fragment receives the order id and a value built from the whole order
        // by Utils.createGiftPresentUrl. renderData makes this button visible only for type-1
        // successes that pass its present-status check.
        presentBtn.setOnClickListener(view -> {
            //礼品转赠页面
            if (goodsOrderBean != null) {
                ShareThirdpartFragment fragment = ShareThirdpartFragment.newInstanceForGoodsPresentation(goodsOrderBean.getId(), Utils.createGiftPresentUrl(goodsOrderBean));
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(fragment, "SHARE");
                transaction.commit();
            }
        });
    }

    /**
     * Relabels the first two failure rows and toggles the shopping tips. Type 4 uses an amount
     * label and hides the title row. Type 2 labels the rows as phone number and recharge amount.
     * Any other value, including 1 and 3, uses product name and details and shows the tips. No
     * branch sets goodsTitleLayout back to visible, so once type 4 hides it, it stays hidden
     * across later calls.
     */
    private void updateOrderType(int goodsType) {
        if (goodsType == 4) {
            goodsNameLabel.setText("兑换金额");
            goodsTitleLayout.setVisibility(View.GONE);
            shoppingTipsTv.setVisibility(View.GONE);
        } else if (goodsType == 2) {
            goodsNameLabel.setText("充值号码");
            goodsTitleLabel.setText("充值金额");
            shoppingTipsTv.setVisibility(View.GONE);
        } else {
            goodsNameLabel.setText("商品名称");
            goodsTitleLabel.setText("商品详情");
            shoppingTipsTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail(String orderId) {
        // Only the success callback is handled; otherwise renderData never runs and the screen
        // keeps the labels derived from the intent's goods type.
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
     * goodsOrderBean is stored first so the present button can use it, and the server's goods type
     * then overrides the intent-based labels. getGoods() must be non-null throughout. Status 1
     * picks the success layout, whose content branches on goods types 1 to 4; any other status
     * fills the failure rows.
     */
    private void renderData(GoodsOrderBean goodsOrderBean) {
        this.goodsOrderBean = goodsOrderBean;
        //根据商品类型更新订单UI
        updateOrderType(goodsOrderBean.getGoods().getGoodsType());
        if (goodsOrderBean.getOrderStatus() == 1) {
            //兑换成功
            duihuanFailLayout.setVisibility(View.GONE);
            duihuanSuccessLayout.setVisibility(View.VISIBLE);
            goodsTitle = goodsOrderBean.getGoods().getTitle();
            goodsName = goodsOrderBean.getGoods().getName();

            if (goodsOrderBean.getGoods().getGoodsType() == 1) {
                //商品兑换
                succTitle.setText("购物卡兑换成功");
                getCardInfo(goodsOrderBean.getExtOrderNum());

                // The present button is shown only while presentStatus is exactly "ORIGINAL" or
                // "PENDING" and Utils.needShowPresentBtn() also returns true. TextUtils.equals
                // treats a null status as a mismatch; otherwise the button keeps the visibility
                // the layout gives it.
                if ((TextUtils.equals(goodsOrderBean.getPresentStatus(), "ORIGINAL") || TextUtils.equals(goodsOrderBean.getPresentStatus(), "PENDING")) && Utils.needShowPresentBtn()) {
                    presentBtn.setVisibility(View.VISIBLE);
                }
            } else if (goodsOrderBean.getGoods().getGoodsType() == 2) {
                //商品兑换
                succTitle.setText("话费兑换成功");
                rechargeNumTv.setVisibility(View.VISIBLE);
                rechargeNumTv.setText("充值账号：" + goodsOrderBean.getUserPhone());
            } else if (goodsOrderBean.getGoods().getGoodsType() == 3) {
                //商品兑换
                succTitle.setText("加油卡兑换成功");
                rechargeNumTv.setVisibility(View.VISIBLE);
                rechargeNumTv.setText("充值卡号：" + goodsOrderBean.getCardNumber());
            } else if (goodsOrderBean.getGoods().getGoodsType() == 4) {
                //红包兑换
                succTitle.setText("提现红包商品兑换成功");
                // Type 4 hides moneyAndPaimi and shows the price in cashOutPaimi instead; the
                // shared text set on moneyAndPaimi below still runs but stays invisible.
                moneyAndPaimi.setVisibility(View.GONE);
                cashOutPaimi.setText("消耗" + goodsOrderBean.getDealPrice() + "拍米");
                wxNicknameTv.setVisibility(View.VISIBLE);
                wxNicknameTv.setText("兑换账户微信昵称：" + goodsOrderBean.getWxNickName());
            }

            succGoodsName.setText(goodsOrderBean.getGoods().getName());
            // Example: a deal price of 500 is shown as "消耗500拍米".
            moneyAndPaimi.setText("消耗" + goodsOrderBean.getDealPrice() + "拍米");
            successTime.setText(TimeUtil.StringToDateHm(goodsOrderBean.getUpdateTime()));
            // The charset in the MIME type and the encoding argument both give UTF-8;
            // getCategory() must be non-null for this call.
            cardDescription.loadDataWithBaseURL(null, Utils.htmlPreBuild(DuiHuanDetailActivity.this,
                            goodsOrderBean.getGoods().getCategory().getContent()),
                    "text/html; charset=UTF-8", "UTF-8", null);
        } else {
            //根据类型设置兑换的具体内容
            if (goodsOrderBean.getGoods().getGoodsType() == 4) {
                // A type-4 failure shows the red-packet unit price through MathUtil.getPriceInt
                // and leaves goodsTitleTv unset, because updateOrderType has already hidden its
                // row.
                goodsNameTv.setText(MathUtil.getPriceInt(goodsOrderBean.getGoods().getRedUnitPrice()));
            } else if (goodsOrderBean.getGoods().getGoodsType() == 2) {
                goodsNameTv.setText(goodsOrderBean.getUserPhone());
                // Example: a market price of 50 shows as "￥50".
                goodsTitleTv.setText("￥" + goodsOrderBean.getGoods().getMarketPrice());
            } else {
                goodsNameTv.setText(goodsOrderBean.getGoods().getName());
                goodsTitleTv.setText(goodsOrderBean.getGoods().getTitle());
            }
            //兑换失败
            usePaimiNum.setText(goodsOrderBean.getDealPrice());
            submitTime.setText(TimeUtil.StringToDateHm(goodsOrderBean.getCreateTime()));
            // Status 0, or any value below 2, leaves the return row hidden and keeps the layout's
            // own status image and text. A value above 3 shows the return row and failure image
            // but sets no caption.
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
        // Reached only for type-1 successes. When both number and code are present, the
        // card-and-password layout is used; when only a code is present, the single-code layout is
        // used; a null code or a null response shows neither. The checks test for null only, so an
        // empty string still counts as present and produces a blank row.
        Api.getService(ShopApi.class)
                .getCardInfo(extOrderNum)
                .startSub(this, new XYObserver<CardBean>() {
                    @Override
                    public void onSuccess(final CardBean data) {
                        if (data != null) {
                            if (data.getCardNum() != null && data.getCardCode() != null) {
                                // The click listeners below capture this response, so each click
                                // copies the value from it rather than re-reading any view.
                                cardAndPswLayout.setVisibility(View.VISIBLE);
                                cardNumTv.setText(data.getCardNum());
                                pswTv.setText(data.getCardCode());
                                //复制卡号
                                copyCardNumBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        copyText(data.getCardNum());
                                        ToastUtil.showToast(mContext, "复制成功");
                                    }
                                });

                                //复制提货码
                                copyPswBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        copyText(data.getCardCode());
                                        ToastUtil.showToast(mContext, "复制成功");
                                    }
                                });
                            } else if (data.getCardCode() != null) {
                                codeLayout.setVisibility(View.VISIBLE);
                                codeNumTv.setText(data.getCardCode());
                                //复制提货码
                                copyCodeNumBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        copyText(data.getCardCode());
                                        ToastUtil.showToast(mContext, "复制成功");
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Replaces the primary clip with plain text labelled "Label"; callers show the success toast
     * themselves.
     */
    private void copyText(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duihuan_detail;
    }

    /**
     * Every activity result is passed to both the Weibo and the QQ handler. Each callback looks up
     * the fragment by the "SHARE" tag used when it was added and skips forwarding when none is
     * found, for example when nothing was shared from this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Weibo.getInstance().shareCallBack(data, new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager()
                        .findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.weiboShareCallback(true, null);
                }
            }

            @Override
            public void shareFail(String msg) {
                // On failure the message is toasted here as well as forwarded to the fragment.
                showToast(msg);
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager()
                        .findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.weiboShareCallback(false, msg);
                }
            }
        });
        // The QQ handler also receives the request and result codes; its callbacks mirror the
        // Weibo ones but call qqShareCallback.
        QQ.getInstance().shareCallBack(requestCode, resultCode, data, new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager()
                        .findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.qqShareCallback(true, null);
                }
            }

            @Override
            public void shareFail(String msg) {
                showToast(msg);
                ShareThirdpartFragment fragment = (ShareThirdpartFragment) getFragmentManager()
                        .findFragmentByTag("SHARE");
                if (fragment != null) {
                    fragment.qqShareCallback(false, msg);
                }
            }
        });
    }
}
