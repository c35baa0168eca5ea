/*
 * Shows the user's experience points: a header styled by user level, the current point total, and
 * a paged history of point records grouped under month headers. init styles the header, sets up
 * paging on the adapter, then starts the history request and the total request independently. Each
 * history page becomes a flat list in which a month header item comes before the first record of
 * each new month. dateList remembers across pages which months already have a header. pageNum is
 * shared by the load-more listener and the response handlers, which roll it back when a later page
 * fails.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.adapter.ExperienceHistoryAdapter;
import com.welvilin.pai.api.AccountApi;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.ExperienceRecordBean;
import com.welvilin.pai.bean.ExperiencetemDateBean;
import com.welvilin.pai.utils.TimeUtil;
import com.welvilin.pai.view.EmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的经验值
 */
public class MyExperienceActivity extends BaseActivity {


    /**
     * These package-private view fields are assigned by MyExperienceActivity_ViewBinding, and init
     * dereferences them, so binding must happen before init runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvExperienceValue;
    ImageView ivCornerHelp;
    TextView tvCurrentExperienceHint;
    LinearLayout layoutHeader;
    RecyclerView paimiHistoryRv;
    private ExperienceHistoryAdapter mAdapter;
    private int userLevel;
    /**
     * 1-based page index; raised before each load-more request and lowered again if that request
     * fails.
     */
    private int pageNum = 1;
    /**
     * Year-month keys that already have a header item. The list is never cleared, so a month that
     * spans two pages still gets one header.
     */
    private List<String> dateList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_experience;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        paimiHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExperienceHistoryAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(paimiHistoryRv);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                requestList();
            }
        },paimiHistoryRv);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // A level below 5 selects white text, light icons and the low-level background. For
        // example, level 4 gets the light style, and level 5 gets main_text_color_light with dark
        // icons.
        userLevel = App.get().getUserInfo().getLevel();
        if(userLevel < 5){
            layoutHeader.setBackground(getResources().getDrawable(R.drawable.background_low_level));
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_light));
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvCurrentExperienceHint.setTextColor(getResources().getColor(R.color.white));
            tvExperienceValue.setTextColor(getResources().getColor(R.color.white));
            ivCornerHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_question_light));
            ivCornerHelp.setBackground(getResources().getDrawable(R.drawable.icon_question_light));
        } else {
            layoutHeader.setBackground(getResources().getDrawable(R.drawable.background_high_level));
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.icon_back_dark));
            tvTitle.setTextColor(getResources().getColor(R.color.main_text_color_light));
            tvCurrentExperienceHint.setTextColor(getResources().getColor(R.color.main_text_color_light));
            tvExperienceValue.setTextColor(getResources().getColor(R.color.main_text_color_light));
            ivCornerHelp.setImageDrawable(getResources().getDrawable(R.drawable.icon_question_dark));
            ivCornerHelp.setBackground(getResources().getDrawable(R.drawable.icon_question_dark));
        }
        requestList();
        getExperience();
    }

    private void requestList(){
        Api.getService(AccountApi.class)
                .getExperienceRecord(pageNum)
                .startSub(this,new XYObserver<List<ExperienceRecordBean>>() {
                    @Override
                    public void onSuccess(List<ExperienceRecordBean> response) {
                        mAdapter.setEmptyView(new EmptyView(MyExperienceActivity.this));
                        // The empty view is set before the null check, so an adapter with no data
                        // shows the placeholder instead of a blank list.
                        if(response == null) return;
                        // month header items interleaved with the records
                        List entityList = new ArrayList<>();
                        // Only the first record of page 1 is flagged, and only when page 1 has any
                        // records.
                        if(pageNum == 1 && response.size()>0) response.get(0).setFirst(true);
                        for (ExperienceRecordBean item : response){
                            String time = TimeUtil.StringToDateYearMonth(item.getCreateTime());
                            // Example: page 1 with records from March, March and February becomes
                            // March header, record, record, February header, record. A page 2 that
                            // starts with February records adds no second February header.
                            if(!dateList.contains(time)){
                                dateList.add(time);
                                ExperiencetemDateBean bean = new ExperiencetemDateBean();
                                bean.setTime(TimeUtil.getMonthFromYearMonthDate(time));
                                entityList.add(bean);
                            }
                            entityList.add(item);
                        }
                        if(pageNum > 1){
                            // An empty later page ends paging and hides the footer; a non-empty
                            // one is appended after the existing items.
                            if(response.size() == 0){
                                mAdapter.loadMoreEnd(true);
                            }else {
                                mAdapter.addData(entityList);
                                mAdapter.loadMoreComplete();
                            }
                        } else{
                            mAdapter.setNewData(entityList);
                            mAdapter.loadMoreComplete();
                            // The size check counts header items as well as records, so 8 records
                            // over two months make 10 entries and paging stays enabled.
                            if (entityList.size() < 10) mAdapter.loadMoreEnd(true);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Only load-more failures are rolled back. A failed first page leaves
                        // pageNum at 1 and leaves the adapter as it was.
                        if (pageNum > 1) {
                            pageNum--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * The binding class attaches this only to iv_back and iv_corner_help. Back closes the screen.
     * Help opens WebViewActivity with a fixed title and rules page in the "title" and "url"
     * extras.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_corner_help:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "经验值规则");
                intent.putExtra("url", "https://gateway.app.example/h5/experience-rules.html");
                startActivity(intent);
                break;
        }
    }

    public void getExperience(){
        Api.getService(AccountApi.class)
                .getExperience()
                .startSub(this, new XYObserver<ExperienceBean>() {
                    @Override
                    public void onSuccess(ExperienceBean bean) {
                        // A null response leaves the value already on screen in place.
                        if (bean!=null) {
                            tvExperienceValue.setText(String.valueOf(bean.getValue()));
                        }
                    }
                });
    }
}
