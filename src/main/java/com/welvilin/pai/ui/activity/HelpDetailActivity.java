/*
 * Shows the invite help records for one task. init calls getInviteList with the current user id
 * and the "id" intent extra. On success it reveals the summary views, hides both loading
 * placeholders and fills the list. When the invite list is empty, the line and hint row are hidden
 * again, and a non-empty finish time shows the completion message. onViewClicked either closes the
 * screen or opens a web page, and HelpAdapter binds each invite's nick name and value to a row.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.InviteListDataBean;
import com.welvilin.pai.view.UploadEmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 获取助力
 */
public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.layout_paimi_info)
    LinearLayout paimiInfoLayout;
    @BindView(R.id.iv_back)
    ImageView backTv;
    @BindView(R.id.iv_corner_help)
    ImageView ivCornerHelp;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_hint_time)
    TextView tvHintTime;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_hint_1)
    TextView tvHint1;
    @BindView(R.id.iv_paimi_icon)
    ImageView ivPaimiIcon;
    @BindView(R.id.rl_hint)
    RelativeLayout rlHint;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.title_loading_layout)
    View titleLoadingLayout;
    @BindView(R.id.list_loading_layout)
    View listLoadingLayout;

    private HelpAdapter mHelpAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        // The adapter starts empty, and rows arrive only through addData in onSuccess.
        mHelpAdapter = new HelpAdapter(R.layout.item_help_detail, new ArrayList<InviteListDataBean.InviteListBean>());
        mRv.setAdapter(mHelpAdapter);
        // Only onSuccess is overridden, so the code here hides the loading placeholders and fills
        // the list only after a successful response.
        Api.getService(TaskApi.class).getInviteList(App.get().userId, getIntent().getStringExtra("id")).startSub(this, new XYObserver<InviteListDataBean>() {
            @Override
            public void onSuccess(InviteListDataBean result) {
                // Set before any data is added, so an empty or missing invite list leaves the
                // empty view showing.
                mHelpAdapter.setEmptyView(new UploadEmptyView(mContext));

                tvNumber.setText(result.getAllWeekCount());
                ivPaimiIcon.setVisibility(View.VISIBLE);
                tvHint1.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.VISIBLE);
                tvLine.setVisibility(View.VISIBLE);
                // The line and hint row are turned on here and hidden again below when there are
                // no invites.
                rlHint.setVisibility(View.VISIBLE);
                paimiInfoLayout.setBackgroundResource(R.drawable.background_low_level);

                titleLoadingLayout.setVisibility(View.GONE);
                listLoadingLayout.setVisibility(View.GONE);
                // A null list and an empty list both take the else branch.
                if (result.getInviteList() != null && result.getInviteList().size() > 0) {
                    mHelpAdapter.addData(result.getInviteList());
                } else {
                    tvLine.setVisibility(View.GONE);
                    rlHint.setVisibility(View.GONE);

                }
                // 获取完成助力时，展示完成时间
                if (!TextUtils.isEmpty(result.getFinishedTime())) {
                    // Visibility is only ever turned on here; the finish time text is put into the
                    // message exactly as the response gives it.
                    tvHintTime.setVisibility(View.VISIBLE);
                    tvHintTime.setText("已于" + result.getFinishedTime() + "发放至您的账户");
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_corner_help})
    public void onViewClicked(View view) {
        // The ids come from the @OnClick list; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_corner_help:
                // The title and url are passed as intent extras; how they are used is up to
                // WebViewActivity.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "活动说明");
                intent.putExtra("url", "https://gateway.example/h5/paimi-boost.html");
                startActivity(intent);
                break;
        }
    }

    private class HelpAdapter extends BaseQuickAdapter<InviteListDataBean.InviteListBean, BaseViewHolder> {

        public HelpAdapter(@LayoutRes int layoutResId, @Nullable List<InviteListDataBean.InviteListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InviteListDataBean.InviteListBean item) {
            // Both setText calls chain on the same holder, so each row shows the invite's nick
            // name and pvalue.
            helper.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_num, item.getPvalue());
        }
    }
}
