/*
 * Binds a mixed list of group headers (view type 3) and gift rows (view type 4) for a redemption
 * screen, and sends taps to the screen or web page that fits the goods type. For gift rows,
 * convert compares the goods' stock, required level and per-level price with the user's level and
 * points from App, then sets up the button and the row click. goToClick and goCashOut build
 * WebViewActivity intents that carry a title and a URL with the goods id and access token.
 * goCashOut runs only from the callbacks of CashOutUtils.showEnsureWechatAccountDialog. The
 * GT3GeetestUtils given to the constructor goes unchanged into DuihuanDialog and CashOutUtils.
 */
package com.welvilin.pai.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.MainGiftTitleBean;
import com.welvilin.pai.bean.MainItemGitfBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.dialog.DuihuanDialog;
import com.welvilin.pai.ui.activity.AllGoodsChangeActivity;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.CashOutUtils;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.RxViewUtil;
import com.geetest.sdk.GT3GeetestUtils;

import java.util.List;

public class GoodsDuihuanGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The owner supplies this captcha helper; the adapter never calls it and only passes it into
     * the redemption and cash-out dialogs.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    public GoodsDuihuanGroupAdapter(List<MultiItemEntity> data, GT3GeetestUtils gt3GeetestUtils) {
        super(data);
        // These numbers must equal what each MultiItemEntity returns from getItemType, because
        // convert switches on the same values.
        addItemType(3, R.layout.item_goods_title_bar);
        addItemType(4, R.layout.item_main_gift);
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 3 items are cast to MainGiftTitleBean and type 4 items to MainGiftTitleBean's
        // sibling MainItemGitfBean, so an item whose getItemType disagrees with its class throws
        // ClassCastException here.
        switch (helper.getItemViewType()) {
            case 3:
                MainGiftTitleBean title = (MainGiftTitleBean) item;
                TextView giftTitle = helper.getView(R.id.gift_group_name);
                TextView allGiftTv = helper.getView(R.id.all_gift_tv);
                giftTitle.setText(title.getTitle());
                // Holders are reused, so the else branch must hide the link explicitly; otherwise
                // a recycled header could still show "查看全部" from an earlier group.
                if (title.isMoreThanThree()) {
                    allGiftTv.setText("查看全部");
                    allGiftTv.setVisibility(View.VISIBLE);
                    allGiftTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, AllGoodsChangeActivity.class);
                            // The group title travels in the "title" extra, and
                            // AllGoodsChangeActivity is started from the adapter's context.
                            intent.putExtra("title", title.getTitle());
                            mContext.startActivity(intent);
                        }
                    });

                } else {
                    allGiftTv.setVisibility(View.GONE);
                }
                break;

            case 4:
                MainItemGitfBean giftItem = (MainItemGitfBean) item;
                GoodsBean goodsBean = giftItem.getGoodsBean();
                ImageView giftImg = helper.getView(R.id.gift_img);
                View noStockMask = helper.getView(R.id.img_mask);
                ImageView noStockIcon = helper.getView(R.id.no_stock_icon);
                TextView giftName = helper.getView(R.id.gift_name);
                TextView paimiNum = helper.getView(R.id.paimi_num);
                TextView duihuanTv = helper.getView(R.id.goods_duihuan_tv);
                TextView needLevelTv = helper.getView(R.id.goods_need_level);

                GlideUtil.loadRoundImage(giftImg, R.drawable.gift_default, goodsBean.getGoodsImg(), 20);
                giftName.setText(goodsBean.getName());
                // A type 4 good with red packet stock at or below zero is shown as sold out: the
                // mask and icon appear and the button and level label are hidden. The price comes
                // from the goods' own level, so level 2 looks up the field "level2", and it falls
                // back to getPrice when that lookup returns null.
                if (goodsBean.getGoodsType() == 4 && goodsBean.getRedPacketStock() <= 0) {
                    noStockMask.setVisibility(View.VISIBLE);
                    duihuanTv.setVisibility(View.GONE);
                    needLevelTv.setVisibility(View.GONE);
                    noStockIcon.setVisibility(View.VISIBLE);
                    GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + goodsBean.getLevel());
                    int pMoney = goodsBean.getPrice();
                    paimiNum.setText(String.valueOf(level != null ? level.getPrice() : pMoney));
                    // Even in the sold-out state, a row tap still runs the bind-then-confirm
                    // WeChat flow that leads to goCashOut, the same as in-stock type 4 rows.
                    RxViewUtil.clicks(helper.itemView).subscribe(o -> {
                        UserInfoBean.WechatUser wehatUser = App.get().getWehatUser();
                        // When no WeChat user is bound, the bind dialog runs first. Its callback
                        // reads the user again, because binding may have set it.
                        if (wehatUser == null) { //微信没有绑定，先绑定微信，然后在继续
                            CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                                // If the user is still null after the bind dialog, nothing else
                                // happens and goCashOut is not reached.
                                UserInfoBean.WechatUser user = App.get().getWehatUser();
                                if (user != null) {
                                    CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> {
                                        goCashOut(goodsBean, user.getNickname());
                                    });
                                }
                            });

                        } else { //微信已经绑定，确认账号是否为用户自己的
                            CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> {
                                goCashOut(goodsBean,wehatUser.getNickname());
                            });

                        }
                    });

                } else if ((goodsBean.getGoodsType() == 1) && (goodsBean.getGoodsSource() == 7)
                        && goodsBean.getRedPacketStock() <= 0) {
                    // Type 1 goods from source 7 with no stock get the same sold-out look, but
                    // this branch clears the row click handler.
                    helper.itemView.setOnClickListener(null);
                    noStockMask.setVisibility(View.VISIBLE);
                    duihuanTv.setVisibility(View.GONE);
                    needLevelTv.setVisibility(View.GONE);
                    noStockIcon.setVisibility(View.VISIBLE);
                    GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + goodsBean.getLevel());
                    int pMoney = goodsBean.getPrice();
                    paimiNum.setText(String.valueOf(level != null ? level.getPrice() : pMoney));
                } else {

                    // From here the row is either usable, when the goods level is at or below the
                    // user's level, or locked by level. For example, goods at level 3 and a user
                    // at level 3 is usable.
                    if (goodsBean.getLevel() <= App.get().getUserInfo().getLevel()) {
                        noStockMask.setVisibility(View.GONE);
                        duihuanTv.setVisibility(View.VISIBLE);
                        needLevelTv.setVisibility(View.GONE);
                        noStockIcon.setVisibility(View.GONE);
                        //用户lv等级所需要的价格
                        GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + App.get().getUserInfo().getLevel());
                        int pMoney = goodsBean.getPrice();
                        // The price here is for the user's level, not the goods' level. A level 4
                        // user reads "level4" and falls back to the base price when that field is
                        // absent.
                        pMoney = level != null ? level.getPrice() : pMoney;
                        paimiNum.setText(String.valueOf(pMoney));
                        // The comparison includes equality, so 500 paimi against a price of 500
                        // shows "一键兑换". With fewer points, the button instead links to
                        // AllTaskActivity.
                        if (App.get().getUserInfo().getPaimi() >= pMoney) {
                            duihuanTv.setText("一键兑换");
                            duihuanTv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.white));
                            duihuanTv.setBackgroundResource(R.drawable.gradient_bg_shape);
                            // Type 1 opens DuihuanDialog with the computed price. Type 4 goes
                            // through the WeChat bind/confirm overload that takes the captcha
                            // helper and the goods. Every other type opens goToClick's web page.
                            if (goodsBean.getGoodsType() == 1) {
                                // The copy is needed because pMoney is reassigned above, and the
                                // lambda can only capture an effectively final variable.
                                int finalPMoney = pMoney;
                                RxViewUtil.clicks(duihuanTv).subscribe(o -> {
                                    DuihuanDialog duihuanDia = new DuihuanDialog(duihuanTv.getContext(), null, gt3GeetestUtils,
                                            goodsBean.getGoodsType(), goodsBean.getId(),
                                            App.get().getUserInfo().getUserName(), goodsBean.getName(), finalPMoney);
                                    duihuanDia.show();
                                });
                            } else if (goodsBean.getGoodsType() == 4) {  //现金红包
                                RxViewUtil.clicks(duihuanTv).subscribe(o -> {
                                    if (App.get().getWehatUser() == null) { //微信没有绑定，先绑定微信，然后在继续
                                        CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                                            // Unlike the row-tap path, this callback does not read
                                            // the WeChat user again before showing the confirm
                                            // dialog.
                                            CashOutUtils.showEnsureWechatAccountDialog(mContext, gt3GeetestUtils, goodsBean);
                                        });

                                    } else { //微信已经绑定，确认账号是否为用户自己的
                                        CashOutUtils.showEnsureWechatAccountDialog(mContext, gt3GeetestUtils, goodsBean);
                                    }
                                });

                            } else {
                                RxViewUtil.clicks(duihuanTv).subscribe(o -> {
                                    goToClick(goodsBean);
                                });
                            }
                        } else {
                            duihuanTv.setText("赚取拍米");
                            duihuanTv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.orange_F56C1A));
                            duihuanTv.setBackgroundResource(R.drawable.get_pai_mi_goods);
                            RxViewUtil.clicks(duihuanTv).subscribe(o -> {
                                Intent intent = new Intent(mContext, AllTaskActivity.class);
                                mContext.startActivity(intent);
                            });
                        }
                        // The row tap is wired separately from the button. Type 4 rows go through
                        // the WeChat flow to goCashOut; other types go to goToClick, which starts
                        // nothing for types outside 1 to 3.
                        if (goodsBean.getGoodsType() == 4) {
                            RxViewUtil.clicks(helper.itemView).subscribe(o -> {
                                UserInfoBean.WechatUser wehatUser = App.get().getWehatUser();
                                if (wehatUser == null) { //微信没有绑定，先绑定微信，然后在继续
                                    CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                                        UserInfoBean.WechatUser user = App.get().getWehatUser();
                                        if (user != null) {
                                            CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> {
                                                goCashOut(goodsBean, user.getNickname());
                                            });
                                        }
                                    });

                                } else { //微信已经绑定，确认账号是否为用户自己的

                                    CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> {
                                        goCashOut(goodsBean,wehatUser.getNickname());
                                    });
                                }
                            });
                        } else {
                            RxViewUtil.clicks(helper.itemView).subscribe(o -> {
                                goToClick(goodsBean);
                            });
                        }
                    } else {
                        //Lv限制，不能兑换
                        noStockMask.setVisibility(View.GONE);
                        helper.itemView.setOnClickListener(null);
                        // The level is too low, so no button is set here and the row click is cleared.
                        // The price shown is for the goods' required level, and level 5 shows
                        // "Lv5及以上专属".
                        duihuanTv.setVisibility(View.GONE);
                        needLevelTv.setVisibility(View.VISIBLE);
                        noStockIcon.setVisibility(View.GONE);
                        String needLevel = String .format("Lv%s及以上专属", goodsBean.getLevel());
                        //商品所需lv等级的价格
                        GoodsBean.Level level = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + goodsBean.getLevel());
                        int pMoney = goodsBean.getPrice();
                        pMoney = level != null ? level.getPrice() : pMoney;
                        paimiNum.setText(String.valueOf(pMoney));
                        needLevelTv.setText(needLevel);
                    }

                }
                break;
        }

    }

    /**
     * Only goods types 1, 2 and 3 get a page. Each one sets a title and a URL with the goods id
     * and the token that App holds at click time. Any other type returns before startActivity.
     */
    private void goToClick(GoodsBean bean) {

        Intent intent = new Intent(mContext, WebViewActivity.class);

        String url;
        String title;
        if (bean.getGoodsType() == 1) {
            title = bean.getName();
            String categoryId = "";
            // Without a category, categoryId stays empty in the URL and the title stays the goods
            // name. With a category, both the id and the category name replace them.
            if (bean.getCategory() != null) {
                categoryId = bean.getCategory().getId();
                title = bean.getCategory().getCategoryName();
            }
            //购物卡
            url = String.format("https://gateway.shop.example/h5/webView/shopping-card.html?id=%s&categoryId=%s&access_token=%s", bean.getId(), categoryId, App.get().getToken());
            intent.putExtra("title", title);
            intent.putExtra("url", url);
        } else if (bean.getGoodsType() == 2) {
            //电话卡
            title = "电话卡充值";
            url = String.format("https://gateway.shop.example/h5/webView/telephone-charge.html?id=%s&access_token=%s", bean.getId(), App.get().getToken());
            intent.putExtra("title", title);
            intent.putExtra("url", url);
        } else if (bean.getGoodsType() == 3) {
            //加油卡
            title = "加油卡充值";
            url = String.format("https://gateway.shop.example/h5/webView/fuei-card.html?id=%s&access_token=%s", bean.getId(), App.get().getToken());
            intent.putExtra("title", title);
            intent.putExtra("url", url);
        } else {
            //其它类型商品不跳转
            return;
        }
        mContext.startActivity(intent);
    }

    /**
     * Requires bean.getCategory() to be non-null, because its id is read without a check;
     * goToClick checks it first. The WeChat nickname goes through Uri.encode so spaces or '&' in
     * it cannot split the query string.
     */
    private void goCashOut(GoodsBean bean, String wxNickName) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        String title;
        String url;
        title = "现金兑换";
        url = String.format("https://gateway.shop.example/h5/webView/cashred-envelope.html?id=%s&access_token=%s&nicheng=%s&categoryId=%s", bean.getId(), App.get().getToken(), Uri.encode(wxNickName),bean.getCategory().getId());
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);

    }
}
