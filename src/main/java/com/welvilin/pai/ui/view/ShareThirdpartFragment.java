/*
 * Shows a full-screen dialog that previews something to share and sends it through the Wechat, QQ
 * or Weibo helpers. Static factories put an action type and its data into the arguments Bundle.
 * onCreateView reads them back and builds a matching preview: a WebView or ImageView for a task, a
 * scaled goods card, a level card, a bill summary, or nothing for a gift link. Each platform
 * button switches on the same action type and either draws the preview into a Bitmap, found by the
 * fixed ids set while building it, or loads the remote image, then passes the result to a helper.
 * On a task share, success from the Wechat callback or from weiboShareCallback/qqShareCallback
 * reports the share to the server, and then the dialog closes.
 */
package com.welvilin.pai.ui.view;

import android.Manifest;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.bean.BillDetailBean;
import com.welvilin.pai.bean.ShareTaskDetailBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.thirdpart.QQ;
import com.welvilin.pai.thirdpart.ThirdShareCallback;
import com.welvilin.pai.thirdpart.Wechat;
import com.welvilin.pai.thirdpart.Weibo;
import com.welvilin.pai.utils.BitmapUtils;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.MathUtil;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.raphets.roundimageview.RoundImageView;

//分享的fragment，提示分享到哪里
public class ShareThirdpartFragment extends DialogFragment {
    /**
     * Only PLATFORM_QQ is sent as a channel in this code; the Wechat and Weibo success paths pass
     * their own literal channel strings instead of these constants.
     */
    public static final String PLATFORM_WEIXIN = "WEIXIN";//微信好友
    public static final String PLATFORM_WEIXIN_CIRCLE = "WEIXIN_CIRCLE";//朋友圈
    public static final String PLATFORM_QQ = "QQ";
    public static final String PLATFORM_WEIBO = "SINA";

    /**
     * These values are stored under the "actionType" argument key. The preview builder and all
     * four platform click handlers switch on them, so a new type needs a case in each of those
     * switches.
     */
    public static final int ACTION_TYPE_SHARE_TASK = 0;
    public static final int ACTION_TYPE_GOODS_ORDER = 1;
    public static final int ACTION_TYPE_LEVEL_UPGRADE = 2;
    public static final int ACTION_TYPE_MY_BILL = 3;
    public static final int ACTION_TYPE_GOODS_PRESENTATION = 4;

    public static final String FRAGMENT_TAG = "SHARE";

    /**
     * These ids are set on inflated preview layouts so createBitmapWithLayoutId can find them
     * again through getView().findViewById at share time. They must not clash with ids already
     * inside the fragment's view tree.
     */
    private static final int GOODS_LAYOUT_ID = 1000;
    private static final int LEVEL_LAYOUT_ID = 1001;
    private static final int MY_BILL_LAYOUT_ID = 1002;
    /**
     * For bills, the share buttons draw this inner content layout, not the view tagged
     * MY_BILL_LAYOUT_ID. The shared picture therefore covers only what this layout contains.
     */
    private static final int MY_BILL_SCROLLVIEW_ID = R.id.real_content_layout;

    int actionType;//动作类型，从这里区分分享的是什么，共有5种
    ShareTaskDetailBean shareTaskDetailBean;
    BillDetailBean billDetailBean;
    String goodsName;//商品名称，分享商品用
    String orderId;//订单id
    boolean isMonth;//是否是月账单
    String billTitle;//标题
    boolean weChatOrMoments = true;//分享到微信或朋友圈，true表示微信，false表示朋友圈，由于微信分享成功回调中要用，所以提取出做成员变量
    /**
     * At most one of webUrl and imageUrl is set, based on the task's share type. Every click
     * handler tests webUrl first.
     */
    String webUrl;//网页地址，如果是网页分享用
    String imageUrl;//图片地址，如果是图片分享用
    String giftPresentUrl;//商品赠送链接
    /**
     * Thumbnail address passed to QQ.shareUrl for both task links and gift links.
     */
    String iconUrl = "https://gateway.app.example/h5/images/app-icon.png";//图标地址，用于QQ分享
    /**
     * Fixed title and description used by all four buttons when sharing a gift-presentation link.
     */
    String giftPresentTitle = "万家单单拍赠送好礼";//赠送标题
    String giftPresentDesc = "免费领取好礼";//赠送描述

    //分享任务时的弹窗
    public static ShareThirdpartFragment newInstanceFotShareTask(ShareTaskDetailBean shareTaskDetailBean) {
        // Only the action type and the bean go into the Bundle; every other key that onCreateView
        // reads is absent and comes back as null or false.
        ShareThirdpartFragment fragment = new ShareThirdpartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", ACTION_TYPE_SHARE_TASK);
        bundle.putSerializable("shareTaskDetailBean", shareTaskDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    //分享商品订单时的弹窗
    public static ShareThirdpartFragment newInstanceForGoodsOrder(String goodsName) {
        // A null goodsName leaves the preview area empty, because the goods card is only built
        // when the name is non-null.
        ShareThirdpartFragment fragment = new ShareThirdpartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", ACTION_TYPE_GOODS_ORDER);
        bundle.putString("goodsName", goodsName);
        fragment.setArguments(bundle);
        return fragment;
    }

    //分享升级时的弹窗
    public static ShareThirdpartFragment newInstanceForLevelUpgrade() {
        // No data is passed here; the level name is read from App's user info when the view is
        // built.
        ShareThirdpartFragment fragment = new ShareThirdpartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", ACTION_TYPE_LEVEL_UPGRADE);
        fragment.setArguments(bundle);
        return fragment;
    }

    //分享账单时的弹窗
    public static ShareThirdpartFragment newInstanceForMyBill(boolean isMonth, String billTitle, BillDetailBean bean) {
        // bean must be non-null, because the bill case uses it directly for the totals, the
        // win-rate text and the consume list. A null billTitle just shows empty text.
        ShareThirdpartFragment fragment = new ShareThirdpartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", ACTION_TYPE_MY_BILL);
        bundle.putBoolean("isMonth", isMonth);
        bundle.putString("billTitle", billTitle);
        bundle.putSerializable("billDetailBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    //商品赠送的分享弹窗
    public static ShareThirdpartFragment newInstanceForGoodsPresentation(String orderId, String giftPresentUrl) {
        // orderId may be null, and then recordPresentation sends nothing. giftPresentUrl is shared
        // unchanged by every button.
        ShareThirdpartFragment fragment = new ShareThirdpartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", ACTION_TYPE_GOODS_PRESENTATION);
        bundle.putString("orderId", orderId);
        bundle.putString("giftPresentUrl", giftPresentUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    //设置style为全屏无标题
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because a DialogFragment's style must be applied before its dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shell that holds the preview container and five buttons. The preview for
        // the current action type is added into content_layout further down.
        View view = inflater.inflate(R.layout.share_thirdpart_fragment, container, false);
        final FrameLayout contentLayout = (FrameLayout) view.findViewById(R.id.content_layout);
        View wechatBtn = view.findViewById(R.id.wechat_btn);
        View wechatFriendBtn = view.findViewById(R.id.wechat_friend_btn);
        View qqBtn = view.findViewById(R.id.qq_btn);
        View weiboBtn = view.findViewById(R.id.weibo_btn);
        View cancelBtn = view.findViewById(R.id.cancel_btn);

        // All fields are restored from arguments each time the view is created, so they survive
        // re-creation of the fragment. Keys absent for the current type give null, false or 0; for
        // example, a missing actionType falls back to 0, which is the task type.
        actionType = getArguments().getInt("actionType");
        shareTaskDetailBean = (ShareTaskDetailBean) getArguments().getSerializable("shareTaskDetailBean");
        goodsName = getArguments().getString("goodsName");
        billDetailBean = (BillDetailBean) getArguments().getSerializable("billDetailBean");
        isMonth = getArguments().getBoolean("isMonth");
        billTitle = getArguments().getString("billTitle");
        orderId = getArguments().getString("orderId");
        giftPresentUrl = getArguments().getString("giftPresentUrl");

        // Each case adds at most one preview child to contentLayout. The share buttons for
        // rendered types later look that child up by id.
        switch (actionType) {
            case ACTION_TYPE_SHARE_TASK:
                if (shareTaskDetailBean != null) {
                    // Any share type other than the exact string "URL" is treated as an image
                    // address, taken from the same share content.
                    if ("URL".equals(shareTaskDetailBean.getShareType())) {
                        webUrl = shareTaskDetailBean.getShareContent();
                    } else {
                        imageUrl = shareTaskDetailBean.getShareContent();
                    }
                    // Only one of the two fields was just assigned, so this chooses web or image.
                    // A null share content leaves both null, and no preview is added.
                    if (webUrl != null) {
                        WebView webView = new WebView(inflater.getContext());
                        // -1 is MATCH_PARENT for both width and height, so the page or image fills
                        // the preview area.
                        contentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                        initWebview(webView);
                        webView.loadUrl(webUrl);
                    } else if (imageUrl != null) {
                        ImageView imageView = new ImageView(inflater.getContext());
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        contentLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                        GlideUtil.loadImage(imageView, 0, imageUrl);
                    }
                }
                break;

            case ACTION_TYPE_GOODS_ORDER:
                if (goodsName != null) {
                    // The card's size comes from contentLayout's measured size, which is zero
                    // before the first layout pass. Building therefore waits for a global layout
                    // callback.
                    contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so the card is built exactly once; otherwise every
                            // later layout pass would add another card.
                            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            View goodsLayout = inflater.inflate(R.layout.layout_share_goods, container, false);
                            // Tagged so the share buttons can find this card and draw it into a
                            // bitmap.
                            goodsLayout.setId(GOODS_LAYOUT_ID);
                            RoundImageView wxAvatarIv = (RoundImageView) goodsLayout.findViewById(R.id.avatar_riv);
                            TextView wxNameTv = (TextView) goodsLayout.findViewById(R.id.name_tv);
                            TextView succTipsStart = (TextView) goodsLayout.findViewById(R.id.succ_tips_start);
                            TextView succTipsMiddle = (TextView) goodsLayout.findViewById(R.id.succ_tips_middle);
                            TextView succTipsEnd = (TextView) goodsLayout.findViewById(R.id.succ_tips_end);
                            TextView goodsNameTv = (TextView) goodsLayout.findViewById(R.id.goods_name_tv);
                            TextView tipsTv = (TextView) goodsLayout.findViewById(R.id.tips_tv);
                            ImageView qrCodeIv = (ImageView) goodsLayout.findViewById(R.id.qr_code_iv);
                            TextView qrCodeTips = (TextView) goodsLayout.findViewById(R.id.qr_code_tips);
                            // Requires a logged-in user, because the user info bean is read
                            // directly for the avatar and nickname.
                            UserInfoBean infoBean = App.get().getUserInfo().getUserInfoBean();
                            GlideUtil.loadCircle(wxAvatarIv, R.drawable.avatar_default, infoBean.getAvatar());
                            wxNameTv.setText(infoBean.getNickName());
                            goodsNameTv.setText("“ " + goodsName + " ”");
                            tipsTv.setText(getRandomTips());

                            //实际显示区域宽度
                            int realWidth = contentLayout.getWidth();
                            int realHeight = contentLayout.getHeight();
                            // Example: a 1080x1920 area has aspect 0.5625, below 570/850 ≈ 0.6706,
                            // so the card fills the width at 1080x1610 (1080*850/570, truncated by
                            // integer division). A 1080x1400 area has aspect 0.771, so the card
                            // fills the height at 938x1400.
                            FrameLayout.LayoutParams layoutParams;
                            //按设计图宽高比570:850缩放，宽或高其中一个方向被填满
                            if (realWidth * 1.0f / realHeight < 570 * 1.0f / 850) {
                                //宽度填满
                                layoutParams = new FrameLayout.LayoutParams(realWidth, realWidth * 850 / 570);
                            } else {
                                layoutParams = new FrameLayout.LayoutParams(realHeight * 570 / 850, realHeight);
                            }
                            int bgHeight = layoutParams.height;
                            // ratio converts design pixels to real pixels. For the 1610-high card
                            // above, ratio ≈ 1.894, so the 24 px padding becomes 45 px and the 146
                            // px avatar becomes 276 px.
                            float ratio = bgHeight * 1.0f / 850;//设计图与实际高度的比例
                            LinearLayout.LayoutParams params;
                            //上下左右padding为24
                            int padding = (int) (24 * ratio);
                            goodsLayout.setPadding(padding, padding, padding, padding);

                            // The layout params are edited in place and take effect when the card
                            // is added and laid out below. The casts require each of these views
                            // to have a LinearLayout as its direct parent in layout_share_goods.
                            params = (LinearLayout.LayoutParams) wxAvatarIv.getLayoutParams();
                            params.width = (int) (146 * ratio);
                            params.height = params.width;
                            params.topMargin = (int) (80 * ratio);

                            // Text sizes are given in raw pixels so they scale with the card
                            // exactly as the margins do, whatever the device font scale is.
                            wxNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * ratio);
                            params = (LinearLayout.LayoutParams) wxNameTv.getLayoutParams();
                            params.topMargin = (int) (28 * ratio);

                            succTipsStart.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26 * ratio);
                            succTipsMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 32 * ratio);
                            succTipsEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, 26 * ratio);
                            params = (LinearLayout.LayoutParams) goodsLayout.findViewById(R.id.succ_tips).getLayoutParams();
                            params.topMargin = (int) (20 * ratio);

                            // The goods name uses the largest text size on the card.
                            goodsNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * ratio);
                            params = (LinearLayout.LayoutParams) goodsNameTv.getLayoutParams();
                            params.topMargin = (int) (30 * ratio);

                            tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * ratio);

                            params = (LinearLayout.LayoutParams) qrCodeIv.getLayoutParams();
                            params.width = (int) (110 * ratio);
                            params.height = params.width;
                            params.topMargin = (int) (20 * ratio);

                            qrCodeTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28 * ratio);
                            params = (LinearLayout.LayoutParams) qrCodeTips.getLayoutParams();
                            params.topMargin = (int) (20 * ratio);
                            params.bottomMargin = (int) (30 * ratio);

                            // Centering splits the leftover space evenly on the side the card does
                            // not fill.
                            layoutParams.gravity = Gravity.CENTER;
                            contentLayout.addView(goodsLayout, layoutParams);
                        }
                    });
                }
                break;

            case ACTION_TYPE_LEVEL_UPGRADE:
                // Built at once, unlike the goods card, because it uses fixed layout params (full
                // width, wrapped height) rather than measured sizes.
                View levelLayout = inflater.inflate(R.layout.layout_share_level, container, false);
                levelLayout.setId(LEVEL_LAYOUT_ID);
                TextView textTv = (TextView) levelLayout.findViewById(R.id.text_tv);
                TextView tipsTv = (TextView) levelLayout.findViewById(R.id.tips_tv);
                textTv.setText("恭喜你\n升级为" + App.get().getUserInfo().getLevelName());
                tipsTv.setText(getRandomTips());
                contentLayout.addView(levelLayout, new FrameLayout.LayoutParams(-1, -2));
                break;

            case ACTION_TYPE_MY_BILL:
                View billLayout = inflater.inflate(R.layout.layout_share_my_bill, container, false);
                billLayout.setId(MY_BILL_LAYOUT_ID);
                LinearLayout realContentLayout = (LinearLayout) billLayout.findViewById(MY_BILL_SCROLLVIEW_ID);
                View titleIcon = billLayout.findViewById(R.id.title_icon);
                TextView titleTv = (TextView) billLayout.findViewById(R.id.title_tv);
                TextView totalMoney = (TextView) billLayout.findViewById(R.id.total_money_tv);
                TextView totalMoneyLabel = (TextView) billLayout.findViewById(R.id.total_money_label_tv);
                TextView totalTimes = (TextView) billLayout.findViewById(R.id.total_times_tv);
                TextView totalTimesLabel = (TextView) billLayout.findViewById(R.id.total_times_label_tv);
                TextView congratulationTv = (TextView) billLayout.findViewById(R.id.congratulation_tv);

                //账单
                TextView s0MoneyTv = (TextView) billLayout.findViewById(R.id.shop_bill_money_tv);
                TextView s0MoneyLabel = (TextView) billLayout.findViewById(R.id.shop_bill_money_label_tv);
                TextView s0TimesTv = (TextView) billLayout.findViewById(R.id.shop_bill_times_tv);
                TextView s0TimesLabel = (TextView) billLayout.findViewById(R.id.shop_bill_times_label_tv);

                TextView s1MoneyTv = (TextView) billLayout.findViewById(R.id.net_bill_money_tv);
                TextView s1MoneyLabel = (TextView) billLayout.findViewById(R.id.net_bill_money_label_tv);
                TextView s1TimesTv = (TextView) billLayout.findViewById(R.id.net_bill_times_tv);
                TextView s1TimesLabel = (TextView) billLayout.findViewById(R.id.net_bill_times_label_tv);

                TextView s2MoneyTv = (TextView) billLayout.findViewById(R.id.restaurant_bill_money_tv);
                TextView s2MoneyLabel = (TextView) billLayout.findViewById(R.id.restaurant_bill_money_label_tv);
                TextView s2TimesTv = (TextView) billLayout.findViewById(R.id.restaurant_bill_times_tv);
                TextView s2TimesLabel = (TextView) billLayout.findViewById(R.id.restaurant_bill_times_label_tv);

                TextView s3MoneyTv = (TextView) billLayout.findViewById(R.id.no_bill_money_tv);
                TextView s3MoneyLabel = (TextView) billLayout.findViewById(R.id.no_bill_money_label_tv);
                TextView s3TimesTv = (TextView) billLayout.findViewById(R.id.no_bill_times_tv);
                TextView s3TimesLabel = (TextView) billLayout.findViewById(R.id.no_bill_times_label_tv);

                FlowerView flowerView = (FlowerView) billLayout.findViewById(R.id.flower_view);
                TextView tipsTv1 = (TextView) billLayout.findViewById(R.id.tips_tv);
                // The row views are grouped into parallel arrays indexed 0 to 3, so the consume
                // loop can fill a row by index.
                TextView[] moneyTvs = new TextView[]{s0MoneyTv, s1MoneyTv, s2MoneyTv, s3MoneyTv};
                TextView[] moneyLabels = new TextView[]{s0MoneyLabel, s1MoneyLabel, s2MoneyLabel, s3MoneyLabel};
                TextView[] timesTvs = new TextView[]{s0TimesTv, s1TimesTv, s2TimesTv, s3TimesTv};
                TextView[] timesLabels = new TextView[]{s0TimesLabel, s1TimesLabel, s2TimesLabel, s3TimesLabel};
                int level = App.get().getUserInfo().getLevel();
                // Levels 5 and above switch the card to a gold gradient background, a gold title
                // icon and gold total texts. Lower levels keep the layout's defaults.
                if (level >= 5) {
                    //设置背景
                    int color = getResources().getColor(R.color.goden);
                    realContentLayout.setBackgroundResource(R.drawable.yellow_315_gradient_bg);
                    titleIcon.setBackgroundResource(R.drawable.my_bill_title_icon_high_level);
                    totalMoney.setTextColor(color);
                    totalMoneyLabel.setTextColor(color);
                    totalTimes.setTextColor(color);
                    totalTimesLabel.setTextColor(color);
                }
                // Element [0] of each returned array goes into a value view and [1] into its
                // label, so each array needs at least two entries.
                String[] fields = MathUtil.getBillFormatPrice(billDetailBean.getTotalAmount());
                String[] fields1 = MathUtil.getBillFormatTimes(billDetailBean.getTimes());
                totalMoney.setText(fields[0]);
                totalMoneyLabel.setText(fields[1]);
                totalTimes.setText(fields1[0]);
                totalTimesLabel.setText(fields1[1]);
                titleTv.setText(billTitle);
                congratulationTv.setText(billDetailBean.getWinRate());
                // m1 to m4 are passed to the flower chart in a fixed order. Each stays 0 if its
                // consume type is missing from the list.
                int m1 = 0, m2 = 0, m3 = 0, m4 = 0;
                tipsTv1.setText(getRandomTips());
                // An entry's type picks its row: type 1 goes to row 0, type 2 to row 1, type 3 to
                // row 2 and type 0 to row 3. For example, a type-3 entry writes row 2 and m2. If a
                // type appears twice, the later entry overwrites the earlier one.
                for (BillDetailBean.Consume consume : billDetailBean.getConsumeList()) {
                    // An unknown type keeps index 0, so it overwrites row 0's texts and leaves
                    // every m value unchanged.
                    int index = 0;
                    switch (consume.getType()) {
                        case 0:
                            index = 3;
                            m4 = consume.getTotalAmount();
                            break;
                        case 1:
                            index = 0;
                            m1 = consume.getTotalAmount();
                            break;
                        case 2:
                            index = 1;
                            m3 = consume.getTotalAmount();
                            break;
                        case 3:
                            m2 = consume.getTotalAmount();
                            index = 2;
                            break;
                    }
                    String[] moneyFormat = MathUtil.getBillFormatPrice(consume.getTotalAmount());
                    String[] timesFormat = MathUtil.getBillFormatTimes(consume.getTimes());
                    moneyTvs[index].setText(moneyFormat[0]);
                    moneyLabels[index].setText(moneyFormat[1]);
                    timesTvs[index].setText(timesFormat[0]);
                    timesLabels[index].setText(timesFormat[1]);
                }
                // Asks for a redraw so the chart uses the values set just before.
                flowerView.setFlowerFgValues(m1, m2, m3, m4);
                flowerView.postInvalidate();

                contentLayout.addView(billLayout, new FrameLayout.LayoutParams(-1, -2));
                break;

            // No preview is built for gift links; the buttons share giftPresentUrl directly.
            case ACTION_TYPE_GOODS_PRESENTATION:
                break;
        }

        // The Wechat button passes scene 0 and the moments button passes 1. The flag is set first
        // so the shared Wechat success callback can report the right channel.
        wechatBtn.setOnClickListener(v -> {
            weChatOrMoments = true;
            switch (actionType) {
                case ACTION_TYPE_MY_BILL:
                    // Draws the preview now on screen, so the bitmap has the view's current
                    // laid-out size.
                    Bitmap goodsBitmap = createBitmapWithLayoutId(MY_BILL_SCROLLVIEW_ID);
                    Wechat.getInstance().sharePictureToWx(goodsBitmap, 0);
                    break;
                case ACTION_TYPE_SHARE_TASK:
                    if (webUrl != null) {
                        Wechat.getInstance().shareUrlToWx(webUrl, shareTaskDetailBean.getTitle(),
                                shareTaskDetailBean.getDescription(), BitmapFactory.decodeResource(getResources(), R.drawable.share_icon), 0);
                    } else if (imageUrl != null) {
                        // The image is fetched again as a Bitmap when the button is clicked,
                        // rather than taken from the preview ImageView.
                        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                //如果图片过大，则要压缩，宽度最多720，高度最多1280，从这两个里选择一个较小的缩放比，保持宽高比缩放
                                if (width > 720 || height > 1280) {
                                    // Example: a 1440x2000 image gives ratios 0.5 and 0.64. The
                                    // smaller, 0.5, scales it to 720x1000, which keeps both limits
                                    // and the aspect ratio.
                                    float ratioWidth = 720f / width;
                                    float ratioHeight = 1280f / height;
                                    float ratio = Math.min(ratioWidth, ratioHeight);
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(ratio, ratio);
                                    // createBitmap with a matrix and filtering on returns a new
                                    // scaled bitmap. The bitmap Glide delivered is not modified.
                                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                                    Wechat.getInstance().sharePictureToWx(bitmap1, 0);
                                } else {
                                    Wechat.getInstance().sharePictureToWx(bitmap, 0);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A load failure only shows a toast, and the dialog stays open.
                                ToastUtil.showToast(getActivity(), "图片加载失败");
                            }
                        });
                    }
                    break;
                case ACTION_TYPE_GOODS_ORDER:
                    goodsBitmap = createBitmapWithLayoutId(GOODS_LAYOUT_ID);
                    Wechat.getInstance().sharePictureToWx(goodsBitmap, 0);
                    break;
                case ACTION_TYPE_LEVEL_UPGRADE:
                    goodsBitmap = createBitmapWithLayoutId(LEVEL_LAYOUT_ID);
                    Wechat.getInstance().sharePictureToWx(goodsBitmap, 0);
                    break;
                case ACTION_TYPE_GOODS_PRESENTATION:
                    // The gift share is logged to the server before the Wechat share starts, so it
                    // is recorded whether or not the share later succeeds.
                    recordPresentation("WX");
                    Wechat.getInstance().shareUrlToWx(giftPresentUrl, giftPresentTitle, giftPresentDesc, BitmapFactory.decodeResource(getResources(), R.drawable.share_icon), 0);
                    break;
            }
        });
        wechatFriendBtn.setOnClickListener(v -> {
            // Unlike the Wechat button, a remote image is shared here at full size without the
            // 720x1280 downscale, and a task link uses the launcher icon as its thumbnail.
            weChatOrMoments = false;
            switch (actionType) {
                case ACTION_TYPE_SHARE_TASK:
                    if (webUrl != null) {
                        Wechat.getInstance().shareUrlToWx(webUrl, shareTaskDetailBean.getTitle(),
                                shareTaskDetailBean.getDescription(), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), 1);
                    } else if (imageUrl != null) {
                        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                Wechat.getInstance().sharePictureToWx(bitmap, 1);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                ToastUtil.showToast(getActivity(), "图片加载失败");
                            }
                        });
                    }
                    break;
                case ACTION_TYPE_MY_BILL:
                    Bitmap shareLevelBitmap = createBitmapWithLayoutId(MY_BILL_SCROLLVIEW_ID);
                    Wechat.getInstance().sharePictureToWx(shareLevelBitmap, 1);
                    break;
                case ACTION_TYPE_GOODS_ORDER:
                    shareLevelBitmap = createBitmapWithLayoutId(GOODS_LAYOUT_ID);
                    Wechat.getInstance().sharePictureToWx(shareLevelBitmap, 1);
                    break;
                case ACTION_TYPE_LEVEL_UPGRADE:
                    shareLevelBitmap = createBitmapWithLayoutId(LEVEL_LAYOUT_ID);
                    Wechat.getInstance().sharePictureToWx(shareLevelBitmap, 1);
                    break;
                case ACTION_TYPE_GOODS_PRESENTATION:
                    recordPresentation("WX_MOMENTS");
                    Wechat.getInstance().shareUrlToWx(giftPresentUrl, giftPresentTitle, giftPresentDesc, BitmapFactory.decodeResource(getResources(), R.drawable.share_icon), 1);
                    break;
            }
        });
        // QQ shares take a file path rather than a Bitmap, so a rendered preview is first written
        // to a temporary jpg file.
        qqBtn.setOnClickListener(v -> {
            switch (actionType) {
                case ACTION_TYPE_MY_BILL:
                    String bitmapFilePath = createBitmapFileWithLayoutId(MY_BILL_SCROLLVIEW_ID);
                    // Only failures are handled here; the success hook does nothing for bill,
                    // goods and level shares.
                    QQ.getInstance().shareImage(getActivity(), bitmapFilePath, new ThirdShareCallback() {
                        @Override
                        public void shareSucc() {

                        }

                        @Override
                        public void shareFail(String message) {
                            ToastUtil.showToast(getActivity(), message);
                        }
                    });
                    break;
                case ACTION_TYPE_SHARE_TASK:
                    if (webUrl != null) {
                        QQ.getInstance().shareUrl(getActivity(), webUrl, shareTaskDetailBean.getTitle(),
                                shareTaskDetailBean.getDescription(), iconUrl, new ThirdShareCallback() {
                                    @Override
                                    public void shareSucc() {
                                        // On a task-link success, this hook reports the task as
                                        // shared on channel QQ.
                                        finishShareTask(PLATFORM_QQ);
                                    }

                                    @Override
                                    public void shareFail(String message) {
                                        ToastUtil.showToast(getActivity(), message);
                                    }
                                });

                    } else if (imageUrl != null) {
                        // Both storage permissions are requested before the image is downloaded
                        // and copied to a new file. If the user refuses, only a toast is shown.
                        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean == true) {
                                // downloadOnly delivers Glide's downloaded file. It is copied to a
                                // new file from FileUtils.createNewPublicFile, and that copy's
                                // path is what QQ receives.
                                Glide.with(this).load(imageUrl).downloadOnly(new SimpleTarget<File>() {
                                    @Override
                                    public void onResourceReady(File resource, Transition<? super File> transition) {
                                        File file = FileUtils.createNewPublicFile("jpg");
                                        FileUtils.copyFile(resource, file);
                                        QQ.getInstance().shareImage(getActivity(), file.getAbsolutePath(), new ThirdShareCallback() {
                                            @Override
                                            public void shareSucc() {
                                                finishShareTask(PLATFORM_QQ);
                                            }

                                            @Override
                                            public void shareFail(String message) {
                                                ToastUtil.showToast(getActivity(), message);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        ToastUtil.showToast(getActivity(), "图片加载失败");
                                    }
                                });
                            } else {
                                ToastUtil.showToast(getActivity(), "缺少存储权限");
                            }
                        });
                    }
                    break;
                case ACTION_TYPE_GOODS_ORDER:
                    String bitmap = createBitmapFileWithLayoutId(GOODS_LAYOUT_ID);
                    QQ.getInstance().shareImage(getActivity(), bitmap, new ThirdShareCallback() {
                        @Override
                        public void shareSucc() {

                        }

                        @Override
                        public void shareFail(String message) {
                            ToastUtil.showToast(getActivity(), message);
                        }
                    });
                    break;
                case ACTION_TYPE_LEVEL_UPGRADE:
                    bitmap = createBitmapFileWithLayoutId(LEVEL_LAYOUT_ID);
                    QQ.getInstance().shareImage(getActivity(), bitmap, new ThirdShareCallback() {
                        @Override
                        public void shareSucc() {

                        }

                        @Override
                        public void shareFail(String message) {
                            ToastUtil.showToast(getActivity(), message);
                        }
                    });
                    break;
                case ACTION_TYPE_GOODS_PRESENTATION:
                    recordPresentation("QQ");
                    QQ.getInstance().shareUrl(getActivity(), giftPresentUrl, giftPresentTitle, giftPresentDesc, iconUrl, new ThirdShareCallback() {
                        @Override
                        public void shareSucc() {

                        }

                        @Override
                        public void shareFail(String message) {
                            ToastUtil.showToast(getActivity(), message);
                        }
                    });
                    break;
            }
        });
        // None of these Weibo calls takes a callback; task completion and dismissal go through
        // weiboShareCallback.
        weiboBtn.setOnClickListener(v -> {
            switch (actionType) {
                case ACTION_TYPE_SHARE_TASK:
                    if (webUrl != null) {
                        Weibo.getInstance().shareUrl(getActivity(), webUrl, shareTaskDetailBean.getTitle(),
                                shareTaskDetailBean.getDescription(), BitmapFactory.decodeResource(getResources(), R.drawable.share_icon));
                    } else if (imageUrl != null) {
                        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                Weibo.getInstance().shareImage(getActivity(), bitmap);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                ToastUtil.showToast(getActivity(), "图片加载失败");
                            }
                        });
                    }
                    break;
                case ACTION_TYPE_MY_BILL:
                    Bitmap bitmap = createBitmapWithLayoutId(MY_BILL_SCROLLVIEW_ID);
                    Weibo.getInstance().shareImage(getActivity(), bitmap);
                    break;
                case ACTION_TYPE_GOODS_ORDER:
                    bitmap = createBitmapWithLayoutId(GOODS_LAYOUT_ID);
                    Weibo.getInstance().shareImage(getActivity(), bitmap);
                    break;
                case ACTION_TYPE_LEVEL_UPGRADE:
                    bitmap = createBitmapWithLayoutId(LEVEL_LAYOUT_ID);
                    Weibo.getInstance().shareImage(getActivity(), bitmap);
                    break;
                case ACTION_TYPE_GOODS_PRESENTATION:
                    recordPresentation("WEIBO");
                    Weibo.getInstance().shareUrl(getActivity(), giftPresentUrl, giftPresentTitle, giftPresentDesc, BitmapFactory.decodeResource(getResources(), R.drawable.share_icon));
                    break;
            }
        });
        // Closes the dialog without reporting anything.
        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });

        // Registered on the Wechat singleton each time the view is created and paired with
        // clearShareCallback in onDestroyView. Failures are ignored, so the dialog stays open.
        Wechat.getInstance().setShareCallback(new ThirdShareCallback() {
            @Override
            public void shareSucc() {
                if (actionType == ACTION_TYPE_SHARE_TASK) {
                    finishShareTask(weChatOrMoments ? "WX" : "WX_MOMENTS");
                }
                // dismissAllowingStateLoss is used because a share result can come back after the
                // activity has saved its state, when plain dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void shareFail(String message) {

            }
        });
        return view;
    }

    /**
     * Math.random()*3, truncated, gives 0, 1 or 2 with about equal odds. 0 falls into the else
     * branch, so each of the three slogans is picked about a third of the time.
     */
    private String getRandomTips() {
        int i = (int) (Math.random() * 3);
        if (i == 1) {
            return "购物小票换好礼，精彩活动玩不停";
        } else if (i == 2) {
            return "小票拍一拍，好礼随心换";
        } else {
            return "不要美颜无需滤镜，素颜小票就换礼券";
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap, using 4 bytes per pixel; for
     * example, a 1080x1610 card takes about 7 MB. A view with zero width or height makes
     * Bitmap.createBitmap throw.
     */
    private Bitmap createBitmapWithLayoutId(int layoutId) {
        View view = getView().findViewById(layoutId);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        view.draw(canvas1);//把布局内容画在画布上
        return bitmap;
    }

    /**
     * Draws the view into a bitmap, saves it as a jpg named after the current time in
     * milliseconds, and returns that file's absolute path for QQ.
     */
    private String createBitmapFileWithLayoutId(int layoutId) {
        Bitmap bitmap = createBitmapWithLayoutId(layoutId);
        File file = FileUtils.createPublicTmpFile(getActivity(), System.currentTimeMillis() + ".jpg");
        BitmapUtils.saveBitmap(bitmap, file);
        return file.getAbsolutePath();
    }

    /**
     * Handles a Weibo share result. A failure changes nothing and the dialog stays open. On
     * success, a task share is reported with channel WEI_BO, then the dialog closes.
     */
    public void weiboShareCallback(boolean isSucc, String message) {
        if (isSucc) {
            if (actionType == ACTION_TYPE_SHARE_TASK) {
                finishShareTask("WEI_BO");
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Same as weiboShareCallback, but reports channel QQ for task shares.
     */
    public void qqShareCallback(boolean isSucc, String message) {
        if (isSucc) {
            if (actionType == ACTION_TYPE_SHARE_TASK) {
                finishShareTask(PLATFORM_QQ);
            }
            dismissAllowingStateLoss();
        }
    }

    protected void initWebview(WebView webview) {
        // The app cache path is set under the app's private files directory, in a web_cache
        // folder.
        String cacheDirPath = getActivity().getFilesDir().getAbsolutePath() + "/web_cache/";
        WebSettings settings = webview.getSettings();
        // JavaScript, DOM storage, a wide viewport and overview mode are enabled so the task page
        // renders scaled to fit the preview width.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.supportMultipleWindows();
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {//证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    private void recordPresentation(String platform) {
        // Without an order id there is nothing to attach the channel to, so no request is sent.
        if (orderId == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("channel", platform);
        // The response body is ignored by the empty onSuccess handler.
        Api.getService(ShopApi.class).recordPresentation(map).startSub(null, new XYObserver<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {

            }
        });
    }

    final void finishShareTask(final String platform) {
        // Reports a completed task share for the bean's task progress id with the given channel.
        // It does nothing when no bean was passed.
        if (shareTaskDetailBean == null) return;
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The request starts 200 ms later, and it still runs if the caller dismisses the
        // dialog right after this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> map = new HashMap<>();
                map.put("channel", platform);
                Api.getService(TaskApi.class).shareTask(shareTaskDetailBean.getTaskProgressId(), map)
                        .startSub(null, new XYObserver<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseBody) {

                            }
                        });
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the Wechat callback registered in onCreateView, so the helper no longer holds a
        // callback tied to this fragment's destroyed view.
        Wechat.getInstance().clearShareCallback();
    }
}
