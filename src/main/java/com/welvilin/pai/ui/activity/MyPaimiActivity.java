/*
 * Shows the user's paimi balance and a paged history of paimi changes grouped by month. init wires
 * up the list, pull-to-refresh and the filter, hides the balance header and loads page one. Each
 * onResume refetches the balance, and the first successful fetch reveals the header and styles it
 * by user level. History requests share pageNum, varyType and dateList: reset returns to page one
 * and forgets the months already seen, onLoadMore advances the page, and the filter dialog changes
 * varyType before a fresh request. Each response is turned into month header rows, each followed
 * by that month's items, before it reaches the adapter.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.PaimiHistoryAdapter;
import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.PaimiItemBean;
import com.welvilin.pai.bean.PaimiItemDateBean;
import com.welvilin.pai.dialog.PaimiSelectDialog;
import com.welvilin.pai.ui.refresh.RefreshUtils;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.EmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPaimiActivity extends BaseActivity {
    @BindView(R.id.tv_my_paimi_title)
    TextView tvTitle;
    @BindView(R.id.tv_paimi_value)
    TextView tvPaimiValue;
    @BindView(R.id.iv_paimi_icon)
    ImageView ivPaimiIcon;
    @BindView(R.id.tv_paimi_value_hint)
    TextView tvPaimiValueHint;
    @BindView(R.id.tv_redeem_reward)
    TextView tvRedeemReward;
    @BindView(R.id.tv_filter)
    TextView filterTv;
    @BindView(R.id.lv_trl)
    TwinklingRefreshLayout mRecyclerViewTrl;
    @BindView(R.id.rv_paimi_history)
    RecyclerView rvPaimiHistory;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_corner_help)
    ImageView ivCornerHelp;
    @BindView(R.id.layout_paimi_header)
    LinearLayout layoutPaimiHeader;
    @BindView(R.id.title_loading_layout)
    View titleLoadingLayout;
    @BindView(R.id.list_loading_layout)
    View listLoadingLayout;
    private PaimiHistoryAdapter mAdapter;
    /**
     * Page counter starting at 1. Only load-more raises it, and reset puts it back to 1.
     */
    private int pageNum = 1;
    /**
     * Filter sent with each request. An empty string stands for no filter; otherwise it holds the
     * decimal form of the type chosen in the dialog.
     */
    private String varyType = "";
    /**
     * Year-month keys that already have a header row in the list. It spans pages, so a month that
     * continues onto the next page gets no second header; reset clears it.
     */
    private List<String> dateList = new ArrayList<>();
    private int userLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_paimi;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .init();

        rvPaimiHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PaimiHistoryAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(rvPaimiHistory);
        // The adapter's own load-more stays off. Paging is driven by the refresh layout's
        // onLoadMore callback instead.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnFilterClickListener(v -> filter());
        RefreshUtils.replaceHeaderAndLoadingView(this, mRecyclerViewTrl, false);
        mRecyclerViewTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh goes back to page one and clears the seen months before requesting, so
                // the result replaces the list instead of being appended to it.
                reset();
                requestList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request, so requestList appends the result because
                // pageNum is then above 1.
                pageNum++;
                requestList();
            }
        });

        RxViewUtil.clicks(tvRedeemReward).subscribe(o -> {
            Intent intent = new Intent(MyPaimiActivity.this, GoodsChangeActivity.class);
            startActivity(intent);
        });

        RxViewUtil.clicks(filterTv).subscribe(o -> filter());
        // The balance header stays invisible, still taking its space, until getPaimi first
        // succeeds and shows it.
        tvPaimiValue.setVisibility(View.INVISIBLE);
        ivPaimiIcon.setVisibility(View.INVISIBLE);
        tvPaimiValueHint.setVisibility(View.INVISIBLE);
        tvRedeemReward.setVisibility(View.INVISIBLE);
        requestList();
    }

    private void initUI() {
        userLevel = App.get().getUserInfo().getLevel();
        // Levels below 5 get the light icons and white text on the low-level background, and level
        // 5 and up get the dark set. For example, level 4 gets the light set and level 5 the dark
        // set.
        if (userLevel < 5) {
            layoutPaimiHeader.setBackground(getResources().getDrawable(R.drawable.background_low_level));
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_light));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvPaimiValueHint.setTextColor(getResources().getColor(R.color.white));
            tvPaimiValue.setTextColor(getResources().getColor(R.color.white));
            ivCornerHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_question_light));
            ivCornerHelp.setBackground(getResources().getDrawable(R.drawable.icon_question_light));
            tvRedeemReward.setBackground(getResources().getDrawable(R.drawable.background_redeem_button_light));
            ivPaimiIcon.setImageDrawable(getResources().getDrawable(R.drawable.pai_mi_icon_light));
        } else {
            layoutPaimiHeader.setBackground(getResources().getDrawable(R.drawable.background_high_level));
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_dark));
            tvTitle.setTextColor(getResources().getColor(R.color.main_text_color_light));
            tvPaimiValueHint.setTextColor(getResources().getColor(R.color.main_text_color_light));
            tvPaimiValue.setTextColor(getResources().getColor(R.color.main_text_color_light));
            ivCornerHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_question_dark));
            ivCornerHelp.setBackground(getResources().getDrawable(R.drawable.icon_question_dark));
            tvRedeemReward.setBackground(getResources().getDrawable(R.drawable.background_redeem_button_dark));
            ivPaimiIcon.setImageDrawable(getResources().getDrawable(R.drawable.pai_mi_icon_gray));
        }
    }

    private void reset() {
        dateList.clear();
        pageNum = 1;
        // Re-enables load-more, which requestList turns off when a page comes back short or empty.
        mRecyclerViewTrl.setEnableLoadmore(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPaimi();
    }

    private void requestList() {
        // The request sends the current pageNum and varyType, so callers must set both before
        // calling.
        Api.getService(AccountApi.class).getPaimiListAll(pageNum, varyType).startSub(MyPaimiActivity.this, new XYObserver<List<PaimiItemBean>>() {
            @Override
            public void onSuccess(List<PaimiItemBean> list) {
                mAdapter.setEmptyView(new EmptyView(mContext));

                if (listLoadingLayout.getVisibility() == View.VISIBLE) {
                    listLoadingLayout.setVisibility(View.GONE);
                }

                // Both indicators are finished before the null check, so a null list still stops
                // the spinners but leaves the list untouched.
                mRecyclerViewTrl.finishRefreshing();
                mRecyclerViewTrl.finishLoadmore();
                if (list == null) return;
                boolean isFirst = false;
                List list1 = new ArrayList();
                for (PaimiItemBean bean : list) {
                    // An item whose year-month key is not yet in dateList gets a header row placed
                    // just before it and is flagged as first in its month. Example: items from
                    // month A, A, B with an empty dateList give header A, item1 (first), item2,
                    // header B, item3 (first).
                    String date = TimeUtil.StringToDateYearMonth(bean.getCreateTime());
                    if (!dateList.contains(date)) {
                        dateList.add(date);
                        PaimiItemDateBean paimiItemDateBean = new PaimiItemDateBean();
                        paimiItemDateBean.setTime(TimeUtil.getMonthFromYearMonthDate(date));
                        isFirst = true;
                        list1.add(paimiItemDateBean);
                    }

                    if (isFirst) {
                        bean.setFirst(true);
                        isFirst = false;
                    }

                    list1.add(bean);
                }

                // For later pages, an empty page turns load-more off and leaves the list as it is;
                // otherwise the rows are appended.
                if (pageNum > 1) {
                    if (list.size() == 0) {
                        mRecyclerViewTrl.setEnableLoadmore(false);
                        return;
                    }
                    mAdapter.addData(list1);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.setNewData(list1);
                    mAdapter.loadMoreComplete();
                    // The size check counts header rows too. For example, a first page of 9 items
                    // spread over 2 months gives 11 rows and keeps load-more on.
                    if (list1.size() < 10) {
                        mRecyclerViewTrl.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    /**
     * Refreshes the balance and copies it into the cached user info. The loading placeholder's
     * visibility acts as a once-only flag: only the first success while it is shown reveals the
     * header and calls initUI, so later resumes only update the number.
     */
    public void getPaimi() {
        Api.getService(AccountApi.class).getPaimi().startSub(MyPaimiActivity.this, new XYObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                tvPaimiValue.setText(String.valueOf(integer));
                App.get().getUserInfo().setPaimi(integer);
                if (titleLoadingLayout.getVisibility() == View.VISIBLE) {
                    tvPaimiValue.setVisibility(View.VISIBLE);
                    ivPaimiIcon.setVisibility(View.VISIBLE);
                    tvPaimiValueHint.setVisibility(View.VISIBLE);
                    tvRedeemReward.setVisibility(View.VISIBLE);
                    titleLoadingLayout.setVisibility(View.GONE);
                    initUI();
                }
            }
        });
    }

    public void filter() {
        // The dialog reports -1 for no filter, which is stored as an empty varyType; any other
        // value is stored as its decimal string. In both cases the list is reset and page one is
        // requested.
        final PaimiSelectDialog dialog = new PaimiSelectDialog(mContext, new PaimiSelectDialog.PaimiSelectListener() {
            @Override
            public void refreshMyPaimiUI(int varyType_new) {
                reset();
                switch (varyType_new) {
                    case -1:
                        varyType = "";
                        requestList();
                        break;
                    default:
                        varyType = String.valueOf(varyType_new);
                        requestList();
                        break;
                }
            }
        });
        // Opens the dialog on the current selection, turning the empty string back into -1. For
        // example, a varyType of "3" opens the dialog with 3.
        if (TextUtils.isEmpty(varyType))
            dialog.show(-1);
        else
            dialog.show(Integer.valueOf(varyType));
    }

    @OnClick({R.id.iv_back, R.id.iv_corner_help})
    public void onViewClicked(View view) {
        // Back closes the screen. The help icon opens WebViewActivity with a title, a type tag and
        // the rules page address as extras.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_corner_help:
                Intent intent = new Intent(MyPaimiActivity.this, WebViewActivity.class);
                intent.putExtra("title", "拍米规则");
                intent.putExtra("type", "BENEFIT_GUIDE_VISITED");
                intent.putExtra("url", "https://gateway.app.example/h5/paimi-rules.html");
                startActivity(intent);
                break;
        }
    }
}
