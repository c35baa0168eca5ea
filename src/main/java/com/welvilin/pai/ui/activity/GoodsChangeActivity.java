/*
 * Shows the user's paimi balance and a grid of exchangeable goods grouped by shop title, with
 * links to phone-bill and fuel-card top-up pages and the exchange order list. Balance and goods
 * are fetched again on every onResume, so returning from another screen refreshes both; the
 * balance is also written into App's user info. resolveData turns the flat goods list into
 * header-then-items blocks for a three-column grid. A GT3GeetestUtils instance is created in init,
 * handed to each new adapter, and destroyed in onDestroy.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.GoodsDuihuanGroupAdapter;
import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.MainGiftTitleBean;
import com.welvilin.pai.bean.MainItemGitfBean;
import com.welvilin.pai.ui.view.ShadowLayout;
import com.geetest.sdk.GT3GeetestUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoodsChangeActivity extends BaseActivity {
    View barView;
    ImageView backTv;
    TextView titleTv;
    RelativeLayout titleLayout;
    ImageView goodsChangeBg;
    TextView myExchange;
    ShadowLayout paimiLayout;
    TextView phoneBill;
    RecyclerView shoppingRv;
    TextView paimiNumTv;
    private GT3GeetestUtils gt3GeetestUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_change;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        gt3GeetestUtils = new GT3GeetestUtils(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPaimi();

        getCurrentGoodsList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released here, pairing with its creation in init.
        gt3GeetestUtils.destory();

    }

    public void getPaimi() {
        Api.getService(AccountApi.class)
                .getPaimi()
                .startSub(this, new XYObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer date) {
                        paimiNumTv.setText(String.valueOf(date));
                        App.get().getUserInfo().setPaimi(date);
                    }
                });
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Both top-up buttons open WebViewActivity with a title and a page address carrying the
     * current App token as access_token and an empty id.
     */
    public void onViewClickedPhoneBill() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "电话卡充值");
        intent.putExtra("url", String.format("https://gateway.shop.example/h5/webView/telephone-charge.html?id=%s&access_token=%s", "", App.get().getToken()));
        startActivity(intent);
    }

    public void onViewClickedAddOilBtn() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", "加油卡充值");
        intent.putExtra("url", String.format("https://gateway.shop.example/h5/webView/fuei-card.html?id=%s&access_token=%s", "", App.get().getToken()));
        startActivity(intent);
    }

    public void onMyExchangeCilcked() {
        startActivity(new Intent(this, GoodsOrdersActivity.class));
    }

    /**
     * Requests goods with arguments 1 and 100 and, on success, builds a new adapter and layout
     * manager each time; a null list leaves the previous grid in place.
     */
    public void getCurrentGoodsList() {
        Api.getService(ShopApi.class)
                .getGoodsList(1, 100)
                .startSub(this, new XYObserver<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> date) {
                        if (date != null) {
                            final List<MultiItemEntity> list = resolveData(date);

                            GoodsDuihuanGroupAdapter goodsRegroupkAdapter = new GoodsDuihuanGroupAdapter(list, gt3GeetestUtils);
                            shoppingRv.setAdapter(goodsRegroupkAdapter);
                            final GridLayoutManager layoutManager = new GridLayoutManager(GoodsChangeActivity.this, 3);
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // 标题项占满一行
                                    return list.get(position).getItemType() == 3 ? 3 : 1;
                                }
                            });
                            shoppingRv.setLayoutManager(layoutManager);
                            shoppingRv.setNestedScrollingEnabled(false);
                        }
                    }
                });
    }

    /**
     * 处理数据
     */
    private List<MultiItemEntity> resolveData(List<GoodsBean> date) {
        List<MultiItemEntity> list = new ArrayList<>();

        // First pass: collects distinct shop titles in first-seen order (LinkedHashSet) from goods
        // of type 1 to 4, putting goods that lack a category or title under 其它.
        Set<String> hashSet = new LinkedHashSet<>();
        for (GoodsBean goodsBean : date) {
            if (goodsBean.getGoodsType() == 1 || goodsBean.getGoodsType() == 2 || goodsBean.getGoodsType() == 3 || goodsBean.getGoodsType() == 4) {
                if (goodsBean.getCategory() != null && goodsBean.getCategory().getShopTitle() != null) {
                    hashSet.add(goodsBean.getCategory().getShopTitle());
                } else {
                    hashSet.add("其它");
                }
            }
        }

        for (String s : hashSet) {
            final MainGiftTitleBean titleTypeBean = new MainGiftTitleBean();
            titleTypeBean.setTitle(s);
            List<MultiItemEntity> data = new ArrayList<>();
            // Second pass per title: goods whose category title matches join the group whatever
            // their goods type, while uncategorised goods join 其它 only if their type is 1 to 4.
            for (GoodsBean goodsBean : date) {
                if (goodsBean.getCategory() != null && goodsBean.getCategory().getShopTitle() != null && s.equals(goodsBean.getCategory().getShopTitle())) {
                    if (goodsBean.getGoodsType() == 1) {
                        // The header takes its category id from a type-1 good; with several, the
                        // last one seen wins.
                        titleTypeBean.setCategoryId(goodsBean.getCategory().getId());
                    }
                    MainItemGitfBean mainItemGitfBean = new MainItemGitfBean(goodsBean);
                    data.add(mainItemGitfBean);
                } else {
                    if ("其它".equals(s) && (goodsBean.getCategory() == null || goodsBean.getCategory().getShopTitle() == null)
                            && goodsBean.getGoodsType() >= 1 && goodsBean.getGoodsType() <= 4) {
                        MainItemGitfBean mainItemGitfBean = new MainItemGitfBean(goodsBean);
                        data.add(mainItemGitfBean);
                    }
                }
            }

            // Set to true for every group regardless of size, and each group keeps at most its
            // first three goods; e.g. five matching goods yield the header plus the first three.
            titleTypeBean.setMoreThanThree(true);
            if (data.size() > 3) {
                data = data.subList(0, 3);
            }
            list.add(titleTypeBean);
            list.addAll(data);
        }
        // An empty input list yields an empty result, so the grid shows nothing.
        return list;
    }

}
