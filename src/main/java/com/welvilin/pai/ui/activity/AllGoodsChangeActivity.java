/*
 * Loads the gift list, keeps the gifts of the group named by the intent's title, and splits them
 * by the user's level into two three-column grids. The list is fetched again on every onResume,
 * not in init. Each load builds fresh adapters for both grids, and showGoods hides a section's
 * header and grid when it has no gifts. inGroup decides membership: a gift's shop title if it has
 * one, otherwise the other group for types 1 to 4.
 */
package com.welvilin.pai.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.GoodsDuihuanAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.databinding.ActivityAllGoodsChangeBinding;
import com.welvilin.pai.manager.FullyGridLayoutManager;
import com.geetest.sdk.GT3GeetestUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Every gift of one shop group of GoodsChangeActivity (extra "title", the group's shop title or
 * "其它" for gifts without one): first those the user's level can exchange, then those of higher
 * levels, each with the exchange buttons of the gift shop.
 */
public class AllGoodsChangeActivity extends BaseActivity {

    /**
     * Group name for gifts without a shop title; inGroup matches it only for gift types 1 to 4.
     */
    private static final String OTHER_GROUP = "其它";

    private ActivityAllGoodsChangeBinding mBinding;
    private GT3GeetestUtils gt3GeetestUtils;
    /**
     * Compared with each gift's shop title; a null extra matches no gift at all, titled or not.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_goods_change;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        mBinding = ActivityAllGoodsChangeBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        gt3GeetestUtils = new GT3GeetestUtils(this);
        title = getIntent().getStringExtra("title");
        mBinding.canChangeRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mBinding.moreChangeRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        // Shows the level at the time the screen opens; the split in onSuccess reads the level
        // again on every load.
        mBinding.currentLevelTitle.setText(String.format("Lv%s可兑换", App.get().getUserInfo().getLevel()));
        mBinding.higherLevelTitle.setText("更高等级可兑换");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so the buttons follow the balance after an exchange.
        getGoodsList();
    }

    private void getGoodsList() {
        // One request only, with no paging; gifts that this call does not return are not shown.
        Api.getService(ShopApi.class)
                .getGoodsList(1, 100)
                .startSub(this, new XYObserver<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> goodsList) {
                        // A null list leaves both grids as they were.
                        if (goodsList == null) {
                            return;
                        }
                        int userLevel = App.get().getUserInfo().getLevel();
                        List<GoodsBean> canChange = new ArrayList<>();
                        List<GoodsBean> higherLevel = new ArrayList<>();
                        for (GoodsBean goods : goodsList) {
                            if (!inGroup(goods)) {
                                continue;
                            }
                            // A gift at the user's own level counts as exchangeable: a Lv3 user
                            // sees Lv3 gifts in the top grid and Lv4 gifts below.
                            if (goods.getLevel() <= userLevel) {
                                canChange.add(goods);
                            } else {
                                higherLevel.add(goods);
                            }
                        }
                        showGoods(canChange, false);
                        showGoods(higherLevel, true);
                    }
                });
    }

    /**
     * Groups as GoodsChangeActivity forms them: by shop title, and gift types 1 to 4 without one
     * under "其它".
     */
    private boolean inGroup(GoodsBean goods) {
        // A gift with a shop title belongs only to that titled group, even if its type is 1 to 4:
        // a type-2 gift with a title never appears under 其它.
        if (goods.getCategory() != null && goods.getCategory().getShopTitle() != null) {
            return goods.getCategory().getShopTitle().equals(title);
        }
        return OTHER_GROUP.equals(title) && goods.getGoodsType() >= 1 && goods.getGoodsType() <= 4;
    }

    private void showGoods(List<GoodsBean> goods, boolean higher) {
        // An empty section hides both its header and its grid.
        int visibility = goods.isEmpty() ? View.GONE : View.VISIBLE;
        (higher ? mBinding.higherLevelTitle : mBinding.currentLevelTitle).setVisibility(visibility);
        (higher ? mBinding.moreChangeRv : mBinding.canChangeRv).setVisibility(visibility);
        // A new adapter is bound on each load and replaces the old one, so repeated resumes do not
        // stack rows.
        new GoodsDuihuanAdapter(goods, higher, gt3GeetestUtils)
                .bindToRecyclerView(higher ? mBinding.moreChangeRv : mBinding.canChangeRv);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Geetest helper shared with both adapters.
        gt3GeetestUtils.destory();
    }
}
