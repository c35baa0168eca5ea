/*
 * Shows the user's experience level screen: a horizontally scrolling strip of level circles with a
 * progress bar and a marker arrow, the rights granted at a level, and up to six goods for that
 * level. On start it fetches the user's experience, and that response, or a level 1 fallback,
 * starts three more requests: the level list, the level's rights and the goods list. Each of those
 * three sets a flag on success, and the list loading layout is hidden once all three flags are
 * set. Tapping a level circle re-centres the strip, moves the arrow and reloads rights and goods
 * for that level. After a tap, currentLevel holds the selected level rather than the user's own.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.GoodsDuihuanAdapter;
import com.welvilin.pai.adapter.LevelAdapter;
import com.welvilin.pai.adapter.MyLevelQuanyiAdapter;
import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.LevelItemBean;
import com.welvilin.pai.bean.LevelRightsItemBean;
import com.welvilin.pai.dialog.QuanyiDialog;
import com.welvilin.pai.manager.FullyGridLayoutManager;
import com.welvilin.pai.ui.view.LevelView;
import com.welvilin.pai.utils.Utils;
import com.geetest.sdk.GT3GeetestUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MyLevelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView backTv;
    @BindView(R.id.iv_corner_help)
    ImageView ivCornerHelp;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.level_num)
    TextView levelNum;
    @BindView(R.id.level_rv)
    RecyclerView levelRv;
    @BindView(R.id.progress_view)
    View progressView;
    @BindView(R.id.progress_bg)
    View progressBg;
    /**
     * 当前等级
     */
    private int currentLevel = 1;
    @BindView(R.id.giftChange_rv)
    RecyclerView giftChangeRv;
    @BindView(R.id.now_experience_num)
    TextView nowExperienceNum;
    @BindView(R.id.now_experience_num_des)
    TextView nowExperienceNumDes;
    @BindView(R.id.paike_level)
    TextView paikeLevel;
    @BindView(R.id.middleLoadingLayout)
    View middleLoadingLayout;
    @BindView(R.id.levelGoodsTitle)
    RelativeLayout levelGoodsTitle;
    @BindView(R.id.titleLoadingLayout)
    View titleLoadingLayout;
    @BindView(R.id.listLoadingLayout)
    View listLoadingLayout;
    @BindView(R.id.level_layout)
    View levelLayout;
    @BindView(R.id.experience_layout)
    View experienceLayout;
    @BindView(R.id.space_experience_layout)
    RelativeLayout spaceExperienceLayout;
    @BindView(R.id.level_arrow_rl)
    FrameLayout levelArrowRl;
    @BindView(R.id.allGiftChange)
    TextView allGiftChange;
    @BindView(R.id.levelScrollView)
    HorizontalScrollView levelScrollView;
    @BindView(R.id.space_experience_tv)
    TextView spaceExperienceTv;
    @BindView(R.id.space_experience_des)
    TextView spaceExperienceDes;
    @BindView(R.id.now_experience_layout)
    LinearLayout nowExperienceLayout;
    @BindView(R.id.paimi_info_layout)
    LinearLayout paimiInfoLayout;
    @BindView(R.id.layout_level_info)
    LinearLayout layoutLevelInfo;
    @BindView(R.id.levelView)
    LevelView levelView;
    @BindView(R.id.quanyi_rv)
    RecyclerView quanyiRv;
    /**
     * Adapter for the rights grid, created once in init. getLevelRightsList refills it through
     * setNewData, so its click listener stays in place across level changes.
     */
    private MyLevelQuanyiAdapter mAdapter;

    /**
     * Created in init, passed to every GoodsDuihuanAdapter built in getGoodsList, and released in
     * onDestroy.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_level;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        gt3GeetestUtils = new GT3GeetestUtils(this);
        // Rights grid with four columns. Tapping an item opens a QuanyiDialog for that item's
        // bean.
        quanyiRv.setLayoutManager(new FullyGridLayoutManager(this, 4));
        mAdapter = new MyLevelQuanyiAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(quanyiRv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LevelRightsItemBean levelRightsItemBean = mAdapter.getItem(position);
                new QuanyiDialog(mContext, levelRightsItemBean).show();
            }
        });
        // Goods grid with three columns. Its adapter is not set here; a new one is built on each
        // goods response.
        giftChangeRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        // Seeded from the cached user info so currentLevel has a value before the experience
        // request returns. setLevelData overwrites it.
        currentLevel = App.get().getUserInfo().getLevel();
        // The header and experience block stay invisible, still taking space, until the level list
        // arrives and setTitleLoadingLayoutGone shows them.
        levelLayout.setVisibility(View.INVISIBLE);
        experienceLayout.setVisibility(View.INVISIBLE);
        // Start of the request chain; everything else on the page is loaded from its callbacks.
        getExperience();
    }

    /**
     * 等级列表初始化
     */
    private void levelListInit(int position, List<LevelItemBean> levelItemBeans) {
        //顶部经验条的初始化
        List<LevelItemBean> beans = new ArrayList<>();
        // Two status 0 placeholders go first, so level k sits at list index k+1. This lets level 1
        // be scrolled into the middle of five screen-width slots. The click listener ignores
        // status 0 items.
        LevelItemBean item = new LevelItemBean();
        item.setStatus(0);
        beans.add(0, item);
        LevelItemBean item1 = new LevelItemBean();
        item1.setStatus(0);
        beans.add(1, item1);
        // Levels up to and including position get status 2, and the one at position is also
        // selected; later levels get status 3. Example: five levels with position 2 give 2, 2, 2,
        // 3, 3 after the placeholders.
        for (int i = 0; i < levelItemBeans.size(); i++) {
            if (i <= position) {
                LevelItemBean levelItemBean = levelItemBeans.get(i);
                levelItemBean.setStatus(2);
                if (i == position) {
                    levelItemBean.setSelect(true);
                }
                beans.add(levelItemBean);
            } else {
                LevelItemBean levelItemBean = levelItemBeans.get(i);
                levelItemBean.setStatus(3);
                beans.add(levelItemBean);
            }
        }
        // Two trailing placeholders let the last level also reach the middle slot.
        LevelItemBean item2 = new LevelItemBean();
        item2.setStatus(0);
        beans.add(item2);
        LevelItemBean item3 = new LevelItemBean();
        item3.setStatus(0);
        beans.add(item3);
        LevelAdapter levelAdapter;
        // The adapter variant switches at level 5, the same threshold setLevel uses for its light
        // and dark colours.
        if (currentLevel < 5) {
            levelAdapter = new LevelAdapter(beans);
        } else {
            levelAdapter = new LevelAdapter(beans, true);
        }
        levelRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal movement is done by levelScrollView, which is what the smoothScrollBy calls
        // move.
        levelRv.setNestedScrollingEnabled(false);
        levelAdapter.bindToRecyclerView(levelRv);
        // Each level slot is a fifth of the screen width; every offset below is a multiple of it.
        int itemWidth = Utils.getScreenWidth(mContext) / 5;
        // Scrolling by (currentLevel - 1) slots moves level k from its left edge at (k+1) slots to
        // 2 slots, the middle of five. Example: level 4 scrolls 3 slots. The scroll runs 200 ms
        // later, after the adapter bound in this call.
        levelRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                //滚到指定位置
                if (currentLevel > 1) {
                    levelScrollView.smoothScrollBy((currentLevel - 1) * itemWidth, 0);
                }
            }
        }, 200);
        //经验条高度
        RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // A bar width of (currentLevel - 1) slots with a left margin of 2.5 slots runs from the
        // centre of level 1 to the centre of the current level. For level 4 that is 3 slots.
        progressLayoutParams.height = Utils.dip2px(mContext, 4.0);
        //第一个等级圆不需要加
        progressLayoutParams.width = itemWidth * (currentLevel - 1);
        //经验条开始结束都把第一个圆圈去掉
        progressLayoutParams.leftMargin = (int) (itemWidth * 2.5);
        progressView.setLayoutParams(progressLayoutParams);
        //经验条背景
        RelativeLayout.LayoutParams progressBgLayoutParams = (RelativeLayout.LayoutParams) progressBg.getLayoutParams();
        //高度
        progressBgLayoutParams.height = Utils.dip2px(mContext, 2.0);
        //宽度要把开始结束的用掉
        progressBgLayoutParams.width = itemWidth * 7;
        // The background is seven slots long, from the centre of the first level slot to the
        // centre of the eighth, and starts where the bar does.
        progressBgLayoutParams.leftMargin = progressLayoutParams.leftMargin;
        progressBg.setLayoutParams(progressBgLayoutParams);
        //当前等级箭头
        RelativeLayout.LayoutParams levelArrowParams = (RelativeLayout.LayoutParams) levelArrowRl.getLayoutParams();
        //高度
        levelArrowParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        levelArrowParams.width = itemWidth;
        // The arrow covers one slot starting at (currentLevel + 1) slots, directly over the
        // current level's circle; level 1 gives 2 slots.
        levelArrowParams.leftMargin = (currentLevel + 1) * itemWidth;
        levelArrowRl.setLayoutParams(levelArrowParams);
        levelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Placeholder items (status 0) are not selectable.
                int status = levelAdapter.getItem(position).getStatus();
                if (status != 0) {
                    for (LevelItemBean itemBean : levelAdapter.getData()) {
                        itemBean.setSelect(false);
                    }
                    levelAdapter.getItem(position).setSelect(true);
                    levelAdapter.notifyDataSetChanged();
                    // The scroll is relative and uses currentLevel before it is reassigned below,
                    // so it moves by the distance between the old and new level. Example: from
                    // level 3 to level 6 it scrolls 3 slots right, and going back scrolls 3 left.
                    int level = levelAdapter.getItem(position).getLevel();
                    //滚到指定位置
                    levelScrollView.smoothScrollBy((level - currentLevel) * itemWidth, 0);
                    getLevelRightsList(level);
                    // Compares against the level in the cached user info, not the fetched one;
                    // that flag is passed on to the goods adapter.
                    boolean isCurrentNextLevel = false;
                    if (level > App.get().getUserInfo().getLevel()) {
                        isCurrentNextLevel = true;
                    }
                    getGoodsList(level, isCurrentNextLevel);
                    // Must come after the scroll and before setArrow, which reads this field. The
                    // progress bar width and the colour theme set from the loaded level are not
                    // recomputed on a tap.
                    currentLevel = level;
                    setArrow();
                }
            }
        });
    }

    /**
     * 刷新箭头
     */
    private void setArrow() {
        // Same arrow placement as in levelListInit, recomputed from the updated currentLevel.
        int itemWidth = Utils.getScreenWidth(mContext) / 5;
        RelativeLayout.LayoutParams levelArrowParams = (RelativeLayout.LayoutParams) levelArrowRl.getLayoutParams();
        //高度
        levelArrowParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        levelArrowParams.width = itemWidth;
        levelArrowParams.leftMargin = (currentLevel + 1) * itemWidth;
        levelArrowRl.setLayoutParams(levelArrowParams);
    }

    public void onViewClickedQuestion() {
    }

    @OnClick({R.id.iv_back, R.id.iv_corner_help, R.id.now_experience_num})
    public void onViewClicked(View view) {
        // Back closes the screen. The help icon opens the experience rules page in WebViewActivity
        // with title, type and url extras. The experience count opens MyExperienceActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_corner_help:
                Intent intent = new Intent(MyLevelActivity.this, WebViewActivity.class);
                intent.putExtra("title", "经验值规则");
                intent.putExtra("type", "LEVEL_UPGRADE_GUIDE_VISITED");
                intent.putExtra("url", "https://gateway.levelapp.example/h5/experience-rules.html");
                startActivity(intent);
                break;
            case R.id.now_experience_num:
                startActivity(new Intent(MyLevelActivity.this, MyExperienceActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户经验等级
     */
    public void getExperience() {
        // Both success and HTTP error end in setLevelData, so the rest of the page loads either
        // way.
        Api.getService(AccountApi.class)
                .getExperience()
                .startSub(this, new XYObserver<ExperienceBean>() {
                    @Override
                    public void onSuccess(ExperienceBean object) {
                        // A null body takes the same level 1 fallback as an HTTP error.
                        setLevelData(object);
                    }

                    @Override
                    public void onHttpError(int code, String msg, String url) {
                        super.onHttpError(code, msg, url);
                        try {
                            // When the request fails, the page falls back to level 1 with 0
                            // experience and the "新手" name, so the header still renders. The goods
                            // list is then requested for level 1.
                            setLevelData(null);
                        } catch (NullPointerException ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    private void setLevelData(ExperienceBean bean) {
        // value is the raw experience total, kept for the gap-to-next-level text in getLevelList.
        // It stays 0 in the fallback.
        int value = 0;
        if (bean != null) {
            value = bean.getValue();
            nowExperienceNum.setText(bean.getValue() + "经验值");
            paikeLevel.setText(bean.getExpLevel().getName());
            currentLevel = bean.getExpLevel().getLevel();
            setExperience(bean);
            getGoodsList(currentLevel, false);
        } else {
            nowExperienceNum.setText("0经验值");
            paikeLevel.setText("新手");
            currentLevel = 1;
            // setExperience reads getExpLevel() without a null check, so the fallback builds a
            // full bean instead of passing null.
            ExperienceBean experienceBean = new ExperienceBean();
            experienceBean.setValue(0);
            ExperienceBean.ExpLevelBean expLevelBean = new ExperienceBean.ExpLevelBean();
            expLevelBean.setName("新手");
            expLevelBean.setLevel(1);
            experienceBean.setExpLevel(expLevelBean);
            setExperience(experienceBean);
            getGoodsList(currentLevel, false);
        }
        // The goods request has already been started, so the three responses can arrive in any
        // order.
        getLevelList(currentLevel, value);
        getLevelRightsList(currentLevel);
    }


    /**
     * One success flag per request: level list, rights, and goods (declared further down).
     * judgeListLoadingLayoutGone hides the list loading layout only when all three are true. Only
     * onSuccess sets them and nothing resets them, so later rights or goods reloads leave the
     * layout hidden.
     */
    boolean isGetLevelListOK = false;

    boolean isGetLevelRightListOK = false;

    /**
     * 获取等级列表
     */
    public void getLevelList(int currentLevel, int value) {
        // The currentLevel parameter shadows the field inside this method and its callback. The
        // loading-layout helpers called at the end still read the field.
        Api.getService(AccountApi.class)
                .getLevelList()
                .startSub(this, new XYObserver<List<LevelItemBean>>() {
                    @Override
                    public void onSuccess(List<LevelItemBean> object) {
                        if (object != null && object.size() > 0) {
                            // pos stays 0 when no entry matches currentLevel, so the first level
                            // is then treated as the current one.
                            int pos = 0;
                            for (LevelItemBean levelItemBean : object) {
                                if (levelItemBean.getLevel() == currentLevel) {
                                    levelItemBean.setSelect(true);
                                    // indexOf returns the first equal element, which gives
                                    // levelListInit the list index of the current level.
                                    pos = object.indexOf(levelItemBean);
                                }
                                // For the next level up, the remaining experience is its threshold
                                // minus value. Example: threshold 500 and value 350 show 150. The
                                // loop breaks here, so later entries are not visited. At the top
                                // level no entry matches, and the gap text is left unchanged.
                                if (levelItemBean.getLevel() - currentLevel == 1) {
                                    //下一个等级的经验值减当前的
                                    int expValue = levelItemBean.getExpValue() - value;
                                    spaceExperienceDes.setText("距离" + levelItemBean.getName() + "还差");
                                    spaceExperienceTv.setText(expValue + "经验值");
                                    break;
                                }
                            }
                            levelListInit(pos, object);
                        }
                        // The flag and loading layouts are updated even for a null or empty list;
                        // in that case the level strip is never built.
                        isGetLevelListOK = true;
                        judgeListLoadingLayoutGone();
                        setTitleLoadingLayoutGone();
                        setMiddleLoadingLayoutGone();
                    }
                });
    }

    public  void getLevelRightsList(int currentLevel) {
        Api.getService(AccountApi.class)
                .getLevelRightList(currentLevel)
                .startSub(this, new XYObserver<List<LevelRightsItemBean>>() {
                    @Override
                    public void onSuccess(List<LevelRightsItemBean> levelRightsItemBeans) {
                        // An empty response still calls setNewData with an empty list, clearing
                        // rights left from a previously selected level.
                        if (levelRightsItemBeans != null && levelRightsItemBeans.size() > 0) {
                            mAdapter.setNewData(levelRightsItemBeans);
                        } else {
                            mAdapter.setNewData(new ArrayList<LevelRightsItemBean>());
                        }
                        isGetLevelRightListOK = true;
                        judgeListLoadingLayoutGone();
                    }
                });
    }


    /**
     * Reveals the header and applies the colour theme for currentLevel. Called only from the level
     * list response.
     */
    private void setTitleLoadingLayoutGone() {
        levelLayout.setVisibility(View.VISIBLE);
        experienceLayout.setVisibility(View.VISIBLE);
        titleLoadingLayout.setVisibility(View.GONE);
        setLevel(currentLevel);
    }

    private void setMiddleLoadingLayoutGone() {
        middleLoadingLayout.setVisibility(View.GONE);
    }

    boolean isGetGoodsListOK = false;

    /**
     * Called from all three responses; only the last one to finish finds every flag set.
     */
    private void judgeListLoadingLayoutGone() {
        if (isGetLevelListOK && isGetLevelRightListOK && isGetGoodsListOK) {
            listLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.allGiftChange)
    public void onViewClicked() {
        // Opens the full goods exchange list.
        startActivity(new Intent(MyLevelActivity.this, GoodsChangeActivity.class));
    }


    public void getGoodsList(int level, boolean isCurrentNextLevel) {
        // Requests goods for the given level; the remaining arguments are fixed.
        Api.getService(ShopApi.class)
                .getAllGoodsListByLevel(level, 1, 1, 10, "", "")
                .startSub(this, new XYObserver<List<GoodsBean>>() {
                    @Override
                    public void onSuccess(List<GoodsBean> object) {
                        if (object != null && object.size() > 0) {
                            levelGoodsTitle.setVisibility(View.VISIBLE);
                            giftChangeRv.setVisibility(View.VISIBLE);
                            List<GoodsBean> objects = object;
                            // At most six goods are shown, which is two rows of the three-column
                            // grid. subList returns a view of the response list, not a copy.
                            if (objects.size() > 6) {
                                objects = object.subList(0, 6);
                            }
                            // A new adapter is bound on every response, replacing the previous
                            // level's goods. isCurrentNextLevel and the Geetest helper are passed
                            // through to it.
                            GoodsDuihuanAdapter saleCarAdapter = new GoodsDuihuanAdapter(objects, isCurrentNextLevel, gt3GeetestUtils);
                            saleCarAdapter.bindToRecyclerView(giftChangeRv);
                        } else {
                            // With no goods, both the section title and the grid are hidden.
                            levelGoodsTitle.setVisibility(View.GONE);
                            giftChangeRv.setVisibility(View.GONE);
                        }
                        isGetGoodsListOK = true;
                        judgeListLoadingLayoutGone();
                    }
                });
    }

    /**
     * 根据级别设置不同颜色
     */
    public void setLevel(int level) {
        levelNum.setText("Lv" + level);
        // Levels below 5 get white text and light icons on an orange strip. Level 5 and up get
        // dark text and icons on a dark grey strip, with 18dp of extra top padding. Alpha 179 is
        // about 70 percent opacity.
        if (level < 5) {
            layoutLevelInfo.setPadding(0, 0, 0, 0);
            nowExperienceNumDes.setTextColor(Color.argb(179, 255, 255, 255));
            nowExperienceNum.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            nowExperienceNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level_arrow_white, 0);
            spaceExperienceDes.setTextColor(Color.argb(179, 255, 255, 255));
            spaceExperienceTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            backTv.setImageResource(R.drawable.icon_back_light);
            titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            levelNum.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            paikeLevel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ivCornerHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_question_light));
            ivCornerHelp.setBackground(getResources().getDrawable(R.drawable.icon_question_light));
            paimiInfoLayout.setBackgroundResource(R.drawable.background_low_level);
            levelScrollView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_F35B1D));
        } else {
            layoutLevelInfo.setPadding(0, Utils.dip2px(mContext, 18.0), 0, 0);
            nowExperienceNumDes.setTextColor(Color.argb(179, 51, 51, 51));
            nowExperienceNum.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_light));
            nowExperienceNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.level_arrow_gray, 0);
            spaceExperienceDes.setTextColor(Color.argb(179, 51, 51, 51));
            spaceExperienceTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_light));
            backTv.setImageResource(R.drawable.icon_back_dark);
            titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_light));
            levelNum.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_light));
            paikeLevel.setTextColor(ContextCompat.getColor(mContext, R.color.main_text_color_light));
            ivCornerHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_question_dark));
            ivCornerHelp.setBackground(getResources().getDrawable(R.drawable.icon_question_dark));
            paimiInfoLayout.setBackgroundResource(R.drawable.background_high_level);
            levelScrollView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_353438));
        }
        // From level 8, the current experience block is centred and the gap-to-next-level block is
        // made invisible. Below 8, the centring rule is removed.
        if (level < 8) {
            RelativeLayout.LayoutParams nowExperienceLayoutLayoutParams = (RelativeLayout.LayoutParams) nowExperienceLayout.getLayoutParams();
            nowExperienceLayoutLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            nowExperienceLayout.setLayoutParams(nowExperienceLayoutLayoutParams);
        } else {
            RelativeLayout.LayoutParams nowExperienceLayoutLayoutParams = (RelativeLayout.LayoutParams) nowExperienceLayout.getLayoutParams();
            nowExperienceLayoutLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            nowExperienceLayout.setLayoutParams(nowExperienceLayoutLayoutParams);
            spaceExperienceLayout.setVisibility(View.INVISIBLE);
        }
        // Applied to levelView again here; setExperience set it earlier from the experience bean.
        levelView.setLevel(level);
    }

    /**
     * 设置经验值
     */
    public void setExperience(ExperienceBean experienceBean) {
        // Requires a non-null expLevel. Sets the level name, and passes the level and the level-up
        // progress to levelView as its level and node percent.
        paikeLevel.setText(experienceBean.getExpLevel().getName());
        int level = experienceBean.getExpLevel().getLevel();
        levelView.setLevel(level);
        levelView.setNodePercent(experienceBean.getLevelUpProgress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Geetest helper created in init.
        gt3GeetestUtils.destory();
    }
}
