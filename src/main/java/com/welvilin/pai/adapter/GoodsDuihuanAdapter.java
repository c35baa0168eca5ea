/*
 * Binds redeemable gifts into one of four row states: an out-of-stock red packet (goodsType 4), an
 * out-of-stock shopping card from source 7, a next-level preview when isNext is set, or the normal
 * redeemable state. Each state shows a price for one level, looked up through
 * GoodsBean.getLevelValueByFieldName with the base price as fallback. In the normal state the
 * user's paimi balance decides whether the button redeems or leads to the task list. The whole
 * card opens a web page chosen by goods type or, for red packets, a cash-out page after a WeChat
 * check.
 */
package com.welvilin.pai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.dialog.DuihuanDialog;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.CashOutUtils;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.RxViewUtil;
import com.geetest.sdk.GT3GeetestUtils;

import java.util.List;

/**
 * 礼品兑换Adapter
 */
public class GoodsDuihuanAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * When true, every row that is not out of stock is shown as a preview with the level it
     * requires instead of a redeem button.
     */
    private boolean isNext;//是否为即将开启的权限功能， 即下一级，
    /**
     * Passed to DuihuanDialog and CashOutUtils when shopping cards and red packets are redeemed.
     */
    private GT3GeetestUtils gt3GeetestUtils;//兑换用

    public GoodsDuihuanAdapter(List<GoodsBean> list, boolean isNext, GT3GeetestUtils gt3GeetestUtils) {
        super(R.layout.item_goods_change, list);
        this.isNext = isNext;
        this.gt3GeetestUtils = gt3GeetestUtils;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView goodsImg = helper.getView(R.id.goods_img);
        View imgMask = helper.getView(R.id.img_mask);
        ImageView noStockIcon = helper.getView(R.id.no_stock_icon);
        TextView goodsName = helper.getView(R.id.goods_name);
        TextView paimiNum = helper.getView(R.id.paimi_num);
        TextView duihuanTv = helper.getView(R.id.goods_duihuan_tv);
        TextView needLevel = helper.getView(R.id.goods_need_level);
        LinearLayout goodsLayout = helper.getView(R.id.goods_layout_content);
        // Clears any click handler left on the recycled row before the state branches below decide
        // what the row does.
        helper.itemView.setOnClickListener(null);


        //礼品小图片加载
        GlideUtil.loadRoundImage(goodsImg, R.drawable.gift_default, item.getGoodsImg(), 20);

        goodsName.setText(item.getName());

        //红包类商品无库存时
        if (item.getGoodsType() == 4 && item.getRedPacketStock() <= 0) {
            // An out-of-stock red packet is masked and shows the no-stock icon, but the row stays
            // tappable and leads into the WeChat cash-out flow below.
            imgMask.setVisibility(View.VISIBLE);
            duihuanTv.setVisibility(View.GONE);
            needLevel.setVisibility(View.GONE);
            noStockIcon.setVisibility(View.VISIBLE);
            //当前等级对应积分
            GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(item, "level" + item.getLevel());
            // The price uses the gift's own level: with level 2 the Level named "level2" supplies
            // the price, and a null result keeps getPrice().
            int num = item.getPrice();
            if (null != level) {
                num = level.getPrice();
            }
            paimiNum.setText(String.valueOf(num));
            RxViewUtil.clicks(helper.itemView).subscribe(aVoid -> {
                // Without a bound WeChat user, the bind dialog runs first and its callback reads
                // the user again. Only if binding produced a user does the confirm dialog open,
                // and confirming it calls goCashOut with that user's nickname.
                UserInfoBean.WechatUser user = App.get().getWehatUser();
                if (user == null) {//无绑定微信
                    CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                        UserInfoBean.WechatUser bindWechatUser = App.get().getWehatUser();
                        if (bindWechatUser != null) {
                            CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> goCashOut(item, bindWechatUser.getNickname()));
                        }
                    });
                } else {//有绑定微信
                    CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> goCashOut(item, user.getNickname()));
                }
            });
        } else if (item.getGoodsType() == 1 && item.getGoodsSource() == 7 && item.getRedPacketStock() <= 0) {//来源为7的购物卡无库存时
            // Out-of-stock shopping cards from source 7 are masked and, unlike red packets, get no
            // card click.
            goodsLayout.setOnClickListener(null);
            imgMask.setVisibility(View.VISIBLE);
            duihuanTv.setVisibility(View.GONE);
            needLevel.setVisibility(View.GONE);
            noStockIcon.setVisibility(View.VISIBLE);
            //当前等级对应积分
            GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(item, "level" + item.getLevel());
            int num = item.getPrice();
            if (null != level) {
                num = level.getPrice();
            }
            paimiNum.setText(String.valueOf(num));
        } else if (isNext) {//下一级
            goodsLayout.setOnClickListener(null);
            imgMask.setVisibility(View.GONE);
            duihuanTv.setVisibility(View.GONE);
            needLevel.setVisibility(View.VISIBLE);
            noStockIcon.setVisibility(View.GONE);
            // Preview rows show the level the gift needs, e.g. level 5 gives "Lv5及以上专属", along
            // with the price at that level.
            String levelStr = String.format("Lv%s及以上专属", item.getLevel());
            //当前等级对应积分
            GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(item, "level" + item.getLevel());
            int num = item.getPrice();
            if (null != level) {
                num = level.getPrice();
            }
            paimiNum.setText(String.valueOf(num));
            needLevel.setText(levelStr);
        } else {
            imgMask.setVisibility(View.GONE);
            duihuanTv.setVisibility(View.VISIBLE);
            needLevel.setVisibility(View.GONE);
            noStockIcon.setVisibility(View.GONE);
            //当前等级对应积分
            GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(item, "level" + App.get().getUserInfo().getLevel());
            int num = item.getPrice();
            if (null != level) {
                num = level.getPrice();
            }
            paimiNum.setText(String.valueOf(num));

            // With a balance of 500, a price of 300 enables redeeming and a price of 600 switches
            // to earning; an equal balance counts as enough.
            if (App.get().getUserInfo().getPaimi() >= num) {//当前积分满足兑换所需，则可兑换
                duihuanTv.setText("一键兑换");
                duihuanTv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
                duihuanTv.setBackgroundResource(R.drawable.gradient_bg_shape);
                if (item.getGoodsType() == 1) {//购物卡
                    // Copied into an effectively final local so that the anonymous listener can
                    // capture it.
                    int finalNeedPaimi = num;
                    duihuanTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the redemption dialog with the captcha helper, the gift's
                            // type, id and name, the user's name and the computed price.
                            new DuihuanDialog(duihuanTv.getContext(), null, gt3GeetestUtils,
                                    item.getGoodsType(), item.getId(), App.get().getUserInfo().getUserName(), item.getName(),finalNeedPaimi).show();
                        }
                    });
                } else if (item.getGoodsType() == 4) {//红包
                    // Red packets need a bound WeChat account: an unbound user sees the bind
                    // dialog first, then the confirm dialog built with the captcha helper and the
                    // item.
                    RxViewUtil.clicks(duihuanTv).subscribe(aVoid -> {
                        if (App.get().getWehatUser() == null) {
                            CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                                CashOutUtils.showEnsureWechatAccountDialog(mContext, gt3GeetestUtils, item);
                            });
                        } else {
                            CashOutUtils.showEnsureWechatAccountDialog(mContext, gt3GeetestUtils, item);
                        }

                    });
                } else {

                    // Phone cards, fuel cards and other types reuse the card's click listener;
                    // types other than 1 to 3 do nothing there.
                    duihuanTv.setOnClickListener(goToClickLisenter(item));
                }
            } else {//当前积分不满足兑换所需，则是去赚积分
                duihuanTv.setText("赚取拍米");
                duihuanTv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.orange_F56C1A));
                duihuanTv.setBackgroundResource(R.drawable.get_pai_mi_goods);
                // With too few paimi, the button opens the task list, where more can be earned.
                duihuanTv.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, AllTaskActivity.class);
                    mContext.startActivity(intent);
                });
            }

            //区分当前item条目跳转的界面
            if (item.getGoodsType() == 4) {//红包
                // Tapping a red-packet card goes to the cash-out page through the same WeChat
                // check as the out-of-stock row.
                RxViewUtil.clicks(goodsLayout).subscribe(aVoid -> {
                    UserInfoBean.WechatUser user = App.get().getWehatUser();
                    if (user == null) {//无绑定微信
                        CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                            UserInfoBean.WechatUser bindWechatUser = App.get().getWehatUser();
                            if (bindWechatUser != null) {
                                CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> goCashOut(item, bindWechatUser.getNickname()));
                            }
                        });
                    } else {//有绑定微信
                        CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> goCashOut(item, user.getNickname()));
                    }
                });
            } else {
                // Cards that are not red packets open the web page for their type from
                // goToClickLisenter.
                goodsLayout.setOnClickListener(goToClickLisenter(item));
            }
        }

    }

    /**
     * Builds a listener that opens WebViewActivity with a title and a page URL carrying the gift
     * id and the current access token, both read at click time. Types 1, 2 and 3 each have their
     * own page, and any other type returns without starting an activity.
     */
    private View.OnClickListener goToClickLisenter(GoodsBean goodsBean) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title;
                String url;
                Intent intent = new Intent(mContext, WebViewActivity.class);
                if (goodsBean.getGoodsType() == 1) {//购物卡
                    String goodsCategoryId = "";

                    title = goodsBean.getName();
                    // Shopping cards take the title and category id from the category when one is
                    // set; otherwise the title is the gift name.
                    if (goodsBean.getCategory() != null) {
                        goodsCategoryId = goodsBean.getCategory().getId();
                        title = goodsBean.getCategory().getCategoryName();
                    }
                    intent.putExtra("title", title);
                    url = String.format("https://gateway.app.example/h5/webView/shopping-card.html?id=%s&categoryId=%s&access_token=%s",
                            goodsBean.getId(), goodsCategoryId, App.get().getToken());
                    intent.putExtra("url", url);


                } else if (goodsBean.getGoodsType() == 2) {//电话卡
                    intent.putExtra("title", "电话卡充值");
                    url = String.format("https://gateway.app.example/h5/webView/telephone-charge.html?id=%s&access_token=%s",
                            goodsBean.getId(), App.get().getToken());
                    intent.putExtra("url", url);


                } else if (goodsBean.getGoodsType() == 3) {//加油卡
                    intent.putExtra("title", "加油卡充值");
                    url = String.format("https://gateway.app.example/h5/webView/fuei-card.html?id=%s&access_token=%s",
                            goodsBean.getId(), App.get().getToken());
                    intent.putExtra("url", url);
                } else {
                    return;
                }
                mContext.startActivity(intent);
            }
        };

    }

    /**
     * 去红包提现页
     */
    private void goCashOut(GoodsBean goodsBean, String nickname) {
        // Opens the red-packet cash-out page. The nickname goes through Uri.encode so that spaces
        // and non-ASCII characters survive in the query, and the gift must have a category because
        // its id is read unconditionally.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "现金兑换");

        String url = String.format("https://gateway.app.example/h5/webView/cashred-envelope.html?id=%s&access_token=%s&nicheng=%s&categoryId=%s",
                goodsBean.getId(), App.get().getToken(), Uri.encode(nickname), goodsBean.getCategory().getId());

        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }
}
