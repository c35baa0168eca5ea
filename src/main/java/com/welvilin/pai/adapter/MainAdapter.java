/*
 * Feeds a home-screen RecyclerView from a list of typed entries. getItemViewType reads each
 * entry's type, onCreateViewHolder inflates the matching row, and onBindViewHolder fills task
 * rows, gift cells and banner rows from the entry at that position. Tapping a task either fetches
 * a click-task detail or goes through check, which may ask the server first. check then shows a
 * task dialog that leads into goTaskIntent, and goTaskIntent dispatches on the task type string.
 * Gift cells open exchange dialogs or web pages, priced by the signed-in user's level and paimi
 * balance.
 */
package com.welvilin.pai.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.TaskApi;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.BannerBean;
import com.welvilin.pai.bean.ClickTaskDetailBean;
import com.welvilin.pai.bean.GoodsBean;
import com.welvilin.pai.bean.IsUploadBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.bean.MainItemAdBean;
import com.welvilin.pai.bean.MainItemGitfBean;
import com.welvilin.pai.bean.MainItemMoreGitfBean;
import com.welvilin.pai.bean.NewManTaskBean;
import com.welvilin.pai.bean.RegressTaskDetail;
import com.welvilin.pai.bean.ShareTaskDetailBean;
import com.welvilin.pai.bean.SurveyTaskDetail;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.dialog.ClickTaskDialog;
import com.welvilin.pai.dialog.DuihuanDialog;
import com.welvilin.pai.dialog.NewMainTaskDialog;
import com.welvilin.pai.dialog.TipDialog;
import com.welvilin.pai.dialog.UploadEntryDialog;
import com.welvilin.pai.listener.OnGoMainTaskListener;
import com.welvilin.pai.ui.activity.AllTaskActivity;
import com.welvilin.pai.ui.activity.ClickTaskWebViewActivity;
import com.welvilin.pai.ui.activity.GoodsChangeActivity;
import com.welvilin.pai.ui.activity.HelpDetailActivity;
import com.welvilin.pai.ui.activity.MainActivity;
import com.welvilin.pai.ui.activity.NewShowActivity;
import com.welvilin.pai.ui.activity.TakePictureActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.ui.view.HeadHolderView;
import com.welvilin.pai.ui.view.ShareThirdpartFragment;
import com.welvilin.pai.utils.CashOutUtils;
import com.welvilin.pai.utils.DataPreferences;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.viewpager.AutoViewPager;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.Gson;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Implements MyRxView so the adapter can pass itself to startSub for its own requests; toasts from
 * those requests come through showToast below.
 */
public class MainAdapter extends RecyclerView.Adapter implements MyRxView {

    /**
     * These are the view type ids. getItemViewType returns each entry's getItemType unchanged, so
     * entries in list must report one of these values for onCreateViewHolder to find a layout.
     */
    public static final int TYPE_VIEW_HEADER = 0;
    public static final int TYPE_VIEW_TASK_TITLE = 1;
    public static final int TYPE_VIEW_TASK = 2;
    public static final int TYPE_VIEW_GIFT_TITLE = 3;
    public static final int TYPE_VIEW_GIFT = 4;
    public static final int TYPE_VIEW_MORE_GIFT_TITLE = 5;
    public static final int TYPE_VIEW_MORE_GIFT = 6;
    public static final int TYPE_VIEW_AD = 9;
    public static final int TYPE_VIEW_TASK_EMPTY = 10;
    public static final int TYPE_VIEW_BOTTOM_EMPTY = 11;


    /**
     * Kept by reference as passed in. getItemViewType and onBindViewHolder read it directly at
     * each position, so changes the caller makes show up on the next bind.
     */
    private List<MultiItemEntity> list;
    /**
     * Used for inflating, colors, dialogs and starting activities. Several flows cast it to
     * BaseActivity or Activity, so it must be an activity context for those flows to work.
     */
    private Context mContext;
    /**
     * Replaced each time a header row is created, so it points at the latest header holder. Header
     * rows get no data in onBindViewHolder.
     */
    public HeadHolderView headHolderView;
    /**
     * Passed into the exchange and cash-out dialogs that gift cells open.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    public MainAdapter(Context context, List<MultiItemEntity> list, GT3GeetestUtils gt3GeetestUtils) {
        this.mContext = context;
        this.list = list;
        this.gt3GeetestUtils = gt3GeetestUtils;
    }

    /**
     * Picks a layout and holder for each view type. Gift and more-gift rows share item_main_gift
     * and differ only in the flag passed to GiftViewHolder. Both title bars use
     * GiftTitleViewHolder, so the more-gift bar layout must also contain all_gift_tv.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_VIEW_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_header, parent, false);
            headHolderView = new HeadHolderView(view);
            return headHolderView;
        } else if (viewType == TYPE_VIEW_TASK_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_task_bar, parent, false);
            return new TaskTitleViewHolder(view);
        } else if (viewType == TYPE_VIEW_TASK) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_task, parent, false);
            return new TaskViewHolder(view);
        } else if (viewType == TYPE_VIEW_GIFT_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_gift_bar, parent, false);
            return new GiftTitleViewHolder(view);
        } else if (viewType == TYPE_VIEW_GIFT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_gift, parent, false);
            return new GiftViewHolder(view, false);
        } else if (viewType == TYPE_VIEW_MORE_GIFT_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_more_gift_bar, parent, false);
            return new GiftTitleViewHolder(view);
        } else if (viewType == TYPE_VIEW_MORE_GIFT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_gift, parent, false);
            return new GiftViewHolder(view, true);
        } else if (viewType == TYPE_VIEW_AD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_ad, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == TYPE_VIEW_TASK_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_empty_layout, parent, false);
            return new TaskEmptyHolder(view);
        } else if (viewType == TYPE_VIEW_BOTTOM_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_bottom_empty, parent, false);
            return new BottomEmptyHolder(view);
        }
        return null;
    }

    /**
     * Fills the holder from the entry at position, choosing the path by holder class. Task, gift
     * and banner holders are filled here; header, title and empty rows need no data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        if (holder instanceof TaskViewHolder) {
            // The cast relies on every TYPE_VIEW_TASK entry being a NewManTaskBean.TasksBean. The
            // variable is final so the click listener below can capture it.
            final NewManTaskBean.TasksBean tasksBean = (NewManTaskBean.TasksBean) list.get(position);

            TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
            taskViewHolder.taskTitle.setText(tasksBean.getTitle());
            taskViewHolder.taskContent.setText(tasksBean.getContent());

            int paiMiValue = tasksBean.getPaimiValue();
            int expValue = tasksBean.getExperienceValue();

            // Invite tasks show no score. Instead they get a fixed in-progress label in the paimi
            // color.
            if ("EXCLUSIVE_INVITE".equals(tasksBean.getType()))
            {
                taskViewHolder.taskScore.setText("");
                taskViewHolder.taskScore.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F56C1A));
                taskViewHolder.goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F56C1A));
                taskViewHolder.goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi);
                taskViewHolder.goTaskBtn.setText("助力进行中");
            }else {
                // Paimi takes priority over experience. When both are 0 the experience style is
                // shown, so a recycled holder never keeps the look of the item it showed before.
                if (paiMiValue != 0) {
                    taskViewHolder.taskScore.setText("+" + paiMiValue);
                    taskViewHolder.taskScore.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F56C1A));
                    taskViewHolder.goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F56C1A));
                    taskViewHolder.goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi);
                    taskViewHolder.goTaskBtn.setText("赚取拍米");
                } else {
                    taskViewHolder.taskScore.setText("+" + expValue);
                    taskViewHolder.taskScore.setTextColor(ContextCompat.getColor(mContext, R.color.orange_AD7E48));
                    taskViewHolder.goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.orange_AD7E48));
                    taskViewHolder.goTaskBtn.setBackgroundResource(R.drawable.get_exp);
                    taskViewHolder.goTaskBtn.setText("赚取经验");
                }
            }

            // 进度条
            if (tasksBean.getTotalStep() > 1 && tasksBean.getCurrentStep() >= 0) {
                taskViewHolder.progressBar.setVisibility(View.VISIBLE);
                taskViewHolder.progressBar.setProgress((int) ((((double)((tasksBean.getCurrentStep() - 1) * 100)) / tasksBean.getTotalStep())));

            } else {
                taskViewHolder.progressBar.setVisibility(View.GONE);
            }

            // Set on every bind so a recycled row does not keep the previous row's divider state.
            taskViewHolder.line.setVisibility(tasksBean.isShowLine() ? View.VISIBLE : View.GONE);

            // A new listener replaces the old one on each bind, so a click always acts on the bean
            // currently shown. Click tasks fetch their detail first; every other type goes through
            // check.
            taskViewHolder.goTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if ("CLICK_ACTIVITY_TASK".equals(tasksBean.getType())) {
                        getClickTaskDetail(tasksBean);
                    } else {
                        check(tasksBean);
                    }
                }
            });

            // This must come after the listener and styling above. An image-upload task that
            // already has a finished time is restyled with the under-review label and loses its
            // click listener, overriding what was just set.
            if (TextUtils.equals("OPERATONALACTIVITY_IMAGEUPLOAD_TASK", tasksBean.getType())) {
                if (!TextUtils.isEmpty(tasksBean.getFinishedTime())) {
                    taskViewHolder.goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    taskViewHolder.goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi_finished);
                    taskViewHolder.goTaskBtn.setText("审核中");
                    taskViewHolder.goTaskBtn.setOnClickListener(null);
                }
            }

        } else if (holder instanceof GiftViewHolder) {
            // realPosition is the entry's index within the gift grid, not its adapter position. It
            // drives the column padding at the end of this branch.
            int realPosition;
            boolean isMoreGift = false;
            GoodsBean goodsBean;
            if (list.get(position) instanceof MainItemMoreGitfBean) {
                isMoreGift = true;
                goodsBean = ((MainItemMoreGitfBean) list.get(position)).getGoodsBean();
                realPosition = ((MainItemMoreGitfBean) list.get(position)).getPosition();
            } else {
                goodsBean = ((MainItemGitfBean) list.get(position)).getGoodsBean();
                realPosition = ((MainItemGitfBean) list.get(position)).getPosition();
            }

            GiftViewHolder giftViewHolder = (GiftViewHolder) holder;

            giftViewHolder.giftName.setText(goodsBean.getName());

            // Loads the goods image with corners rounded by 20, using gift_default as the
            // placeholder.
            GlideUtil.loadRoundImage(giftViewHolder.giftImg, R.drawable.gift_default, goodsBean.getGoodsImg(), 20);

            // Without a signed-in user the balance stays 0 and the level stays 1, so any item with
            // a positive price shows the earn-paimi button.
            int localPaiMi = 0;
            int level = 1;

            // Read at bind time, so a change in balance or level shows only after the row is bound
            // again.
            LoginBean localLoginBean = App.get().getUserInfo();
            if (localLoginBean != null) {
                localPaiMi = localLoginBean.getPaimi();
                level = localLoginBean.getLevel();
            }


            // Regular gifts: the mask, no-stock icon, lock and button are reset first, because
            // this holder may last have shown an out-of-stock item.
            if (!isMoreGift) {
                giftViewHolder.lockImg.setVisibility(View.GONE);
                giftViewHolder.imgMask.setVisibility(View.GONE);
                giftViewHolder.goodsDuihuanTv.setVisibility(View.VISIBLE);
                giftViewHolder.noStockIcon.setVisibility(View.GONE);

                // 库存为0时置灰，并改兑换按钮的显示
                if (goodsBean.getGoodsType() == 4 && goodsBean.getRedPacketStock() <= 0) {
                    giftViewHolder.imgMask.setVisibility(View.VISIBLE);
                    giftViewHolder.goodsDuihuanTv.setVisibility(View.GONE);
                    giftViewHolder.noStockIcon.setVisibility(View.VISIBLE);
                }

                // 库存为0时置灰，并改兑换按钮的显示
                if (goodsBean.getGoodsType() == 1 && goodsBean.getGoodsSource() == 7 && goodsBean.getRedPacketStock() <= 0) {
                    giftViewHolder.imgMask.setVisibility(View.VISIBLE);
                    giftViewHolder.goodsDuihuanTv.setVisibility(View.GONE);
                    giftViewHolder.noStockIcon.setVisibility(View.VISIBLE);
                }

                // The price follows the user's level: level 3 looks up the field named level3 on
                // the goods. When that lookup returns null, the base price is used.
                GoodsBean.Level levelByFiledName = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + level);
                int paiMi = goodsBean.getPrice();
                if (levelByFiledName != null) {
                    paiMi = levelByFiledName.getPrice();
                }

                giftViewHolder.paimiNum.setText(String.valueOf(paiMi));

                // Copies for the lambdas below, which need effectively final values.
                int finalLocalPaiMi = localPaiMi;
                int finalPaiMi = paiMi;

                // The item counts as affordable when the balance covers the level price. For
                // example, a balance of 500 against a price of 500 shows the redeem button.
                if(finalLocalPaiMi >= finalPaiMi){
                    giftViewHolder.goodsDuihuanTv.setText("一键兑换");
                    giftViewHolder.goodsDuihuanTv.setTextColor(ContextCompat.getColor(giftViewHolder.itemView.getContext(), R.color.white));
                    giftViewHolder.goodsDuihuanTv.setBackgroundResource(R.drawable.gradient_bg_shape);

                    // Type 1 goods open the exchange dialog with the level price. The user name is
                    // read from the App's user info at click time, not at bind time.
                    if (goodsBean.getGoodsType() == 1) {
                        GoodsBean finalGoodsBean = goodsBean;
                        RxViewUtil.clicks(giftViewHolder.goodsDuihuanTv).subscribe(o -> new DuihuanDialog(((GiftViewHolder) holder).goodsDuihuanTv.getContext(),
                                null,
                                gt3GeetestUtils,
                                finalGoodsBean.getGoodsType(),
                                finalGoodsBean.getId(),
                                App.get().getUserInfo().getUserName(),
                                finalGoodsBean.getName(),
                                finalPaiMi
                        ).show());
                    }else if (goodsBean.getGoodsType() == 4){//现金红包兑换
                        GoodsBean finalGoodsBean = goodsBean;
                        // Type 4 goods need an account from getWehatUser. Without one,
                        // showBindWechatDialog runs first and its callback opens the confirm
                        // dialog; with one, the confirm dialog opens directly. The BaseActivity
                        // cast requires mContext to be one.
                        RxViewUtil.clicks(giftViewHolder.goodsDuihuanTv).subscribe(o -> {
                            if (App.get().getWehatUser() == null) {
                                CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> CashOutUtils.showEnsureWechatAccountDialog(mContext, gt3GeetestUtils, finalGoodsBean));
                            }else{
                                CashOutUtils.showEnsureWechatAccountDialog(mContext, gt3GeetestUtils, finalGoodsBean);
                            }
                        });

                    } else {
                        // All other types go to the matching web page through goToClick, which
                        // returns without acting for types other than 1, 2 and 3.
                        GoodsBean finalGoodsBean = goodsBean;
                        RxViewUtil.clicks(giftViewHolder.goodsDuihuanTv).subscribe(o -> goToClick(finalGoodsBean, holder));
                    }
                }else{
                    giftViewHolder.goodsDuihuanTv.setText("赚取拍米");
                    giftViewHolder.goodsDuihuanTv.setTextColor(ContextCompat.getColor(giftViewHolder.itemView.getContext(), R.color.orange_F56C1A));
                    giftViewHolder.goodsDuihuanTv.setBackgroundResource(R.drawable.get_pai_mi_goods);
                    // When the balance is too low, the button turns into an earn link that opens
                    // the all-task screen.
                    RxViewUtil.clicks(giftViewHolder.goodsDuihuanTv).subscribe(o -> {
                        Intent intent = new Intent(mContext, AllTaskActivity.class);
                        mContext.startActivity(intent);
                    });
                }

                // Tapping the whole cell follows its own flow. For type 4 goods the account is
                // read again after the bind dialog, and the cash-out page opens only if an account
                // now exists.
                if (goodsBean.getGoodsType() == 4) {//现金红包兑换
                    GoodsBean finalGoodsBean = goodsBean;
                    RxViewUtil.clicks(holder.itemView).subscribe(o -> {
                        UserInfoBean.WechatUser wechatUser = App.get().getWehatUser();
                        if (wechatUser == null) {
                            CashOutUtils.showBindWechatDialog((BaseActivity) mContext, () -> {
                                UserInfoBean.WechatUser wechatUser1 = App.get().getWehatUser();
                                if (wechatUser1 != null) {
                                    // The confirm dialog runs first; goCashOut then opens the page
                                    // with that account's nickname.
                                    CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> goCashOut(finalGoodsBean, wechatUser1.getNickname(), holder));
                                }
                            });
                        }else {
                            CashOutUtils.showEnsureWechatAccountDialog(mContext, () -> goCashOut(finalGoodsBean, wechatUser.getNickname(), holder));
                        }
                    });
                } else if (goodsBean.getGoodsType() == 1 && goodsBean.getGoodsSource() == 7 && goodsBean.getRedPacketStock() <= 0) { // 库存为0时点击不响应
                    RxViewUtil.clicks(holder.itemView).subscribe(o -> {
                    });
                }else {
                    GoodsBean finalGoodsBean = goodsBean;
                    RxViewUtil.clicks(holder.itemView).subscribe(o -> goToClick(finalGoodsBean, holder));
                }
            } else {
                // More-gift entries are locked: the lock icon shows, the button hides and the
                // image is grayed. The price comes from the goods' own level rather than the
                // user's, so getLevel() 4 reads the field level4.
                giftViewHolder.lockImg.setVisibility(View.VISIBLE);
                giftViewHolder.goodsDuihuanTv.setVisibility(View.GONE);
                GoodsBean.Level levelByFiledName = GoodsBean.getLevelValueByFieldName(goodsBean, "level" + goodsBean.getLevel());
                int paiMi = goodsBean.getPrice();
                if (levelByFiledName != null) {
                    paiMi = levelByFiledName.getPrice();
                }

                giftViewHolder.paimiNum.setText(String.valueOf(paiMi));
                Utils.grayImage(giftViewHolder.giftImg);
            }

            // 按所在列设置边距
            int column = realPosition % 3;
            int dp20 = Utils.dip2px(mContext, 20);
            int dp10 = Utils.dip2px(mContext, 10);
            if (column == 0) {
                giftViewHolder.gifLayout.setPadding(dp20, 0, 0, dp20);
            } else if (column == 2) {
                giftViewHolder.gifLayout.setPadding(0, 0, dp20, dp20);
            } else {
                giftViewHolder.gifLayout.setPadding(dp10, 0, dp10, dp20);
            }

        } else if (holder instanceof AdViewHolder) {
            // Each bind builds a new pager adapter from the entry's banners.
            List<BannerBean> bannerBeans = ((MainItemAdBean) list.get(position)).getBannerBeans();
            ((AdViewHolder) holder).updateBanner(mContext, bannerBeans);
        }
    }

    /**
     * Opens the web page for the goods type, with the goods id and the access token in the query.
     * For type 1, the title and categoryId come from the category when there is one; otherwise the
     * goods name is the title and categoryId is empty. Types other than 1, 2 and 3 return without
     * starting anything.
     */
    private void goToClick(GoodsBean goodsBean, RecyclerView.ViewHolder holder) {
        Intent intent = new Intent(holder.itemView.getContext(), WebViewActivity.class);
        if (goodsBean.getGoodsType() == 1) {
            String categoryId = "";
            String name = goodsBean.getName();
            if(goodsBean.getCategory()!=null){
                categoryId = goodsBean.getCategory().getId();
                name = goodsBean.getCategory().getCategoryName();
            }
            intent.putExtra("title", name);
            intent.putExtra("url", String.format("https://gateway.app.photo-rewards.example/h5/webView/shopping-card.html?id=%s&categoryId=%s&access_token=%s", goodsBean.getId(),categoryId, App.get().getToken()));
        } else if (goodsBean.getGoodsType() == 2) {
            intent.putExtra("title", "电话卡充值");
            intent.putExtra("url", String.format("https://gateway.app.photo-rewards.example/h5/webView/telephone-charge.html?id=%s&access_token=%s", goodsBean.getId(), App.get().getToken()));
        } else if (goodsBean.getGoodsType() == 3) {
            intent.putExtra("title", "加油卡充值");
            intent.putExtra("url", String.format("https://gateway.app.photo-rewards.example/h5/webView/fuei-card.html?id=%s&access_token=%s", goodsBean.getId(), App.get().getToken()));
        } else {
            return;
        }
        holder.itemView.getContext().startActivity(intent);
    }

    /**
     * Starts the cash-exchange web page for type 4 goods. The nickname is URL-encoded so spaces or
     * symbols do not break the query, and the category id is read from the goods' category.
     */
    private void goCashOut(GoodsBean bean,String nickNamed ,RecyclerView.ViewHolder holder) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "现金兑换");
            intent.putExtra("url", String.format("https://gateway.app.photo-rewards.example/h5/webView/cashred-envelope.html?id=%s&access_token=%s&nicheng=%s&categoryId=%s"
                    , bean.getId()
                    , App.get().getToken()
                    , Uri.encode(nickNamed)
                    , bean.getCategory().getId()));
            holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Header bar of the task section; its link opens the full task list.
     */
    public static class TaskTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.all_task_tv)
        TextView allTaskTv;

        public TaskTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Wired through ButterKnife's click binding, which debounces repeat taps.
         */
        @OnClick(R.id.all_task_tv)
        public void onViewClicked() {
            Intent intent = new Intent(itemView.getContext(), AllTaskActivity.class);
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * Row for one task entry; onBindViewHolder fills its fields on every bind.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.task_type)
        TextView taskTitle;
        @BindView(R.id.task_name)
        TextView taskContent;
        @BindView(R.id.task_score)
        TextView taskScore;
        @BindView(R.id.go_task_btn)
        TextView goTaskBtn;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Placeholder row with no bound views or data.
     */
    public static class TaskEmptyHolder extends RecyclerView.ViewHolder {

        public TaskEmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Used for both the gift and the more-gift title bars, so either layout must provide
     * all_gift_tv. Its click opens the goods exchange screen.
     */
    public static class GiftTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.all_gift_tv)
        TextView allGiftTv;

        public GiftTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.all_gift_tv)
        public void onViewClicked() {
            Intent intent = new Intent(itemView.getContext(), GoodsChangeActivity.class);
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * One cell of the three-column gift grid, used for both regular and more-gift entries. All
     * styling for an entry happens in onBindViewHolder.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gift_parent_layout)
        LinearLayout gifLayout;

        @BindView(R.id.gift_name)
        TextView giftName;
        @BindView(R.id.gift_img)
        ImageView giftImg;
        @BindView(R.id.paimi_num)
        TextView paimiNum;
        @BindView(R.id.goods_duihuan_tv)
        TextView goodsDuihuanTv;
        @BindView(R.id.gift_lock_img)
        ImageView lockImg;
        @BindView(R.id.img_mask)
        View imgMask;

        @BindView(R.id.no_stock_icon)
        ImageView noStockIcon;

        public GiftViewHolder(View view, boolean isMoreGift) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A gift holder that styles itself once, at construction. With isMoreGift it is locked and
     * grayed and has an earn-paimi button; otherwise it is unlocked and has a redeem button.
     */
    public static class GiftViewPhoneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gift_img)
        ImageView giftImg;
        @BindView(R.id.gift_lock_img)
        ImageView lockImg;
        @BindView(R.id.paimi_num)
        TextView paimiNum;
        @BindView(R.id.goods_duihuan_tv)
        TextView goodsDuihuanTv;


        public GiftViewPhoneHolder(View view, boolean isMoreGift) {
            super(view);
            ButterKnife.bind(this, view);
            if (isMoreGift) {
                lockImg.setVisibility(View.VISIBLE);
                goodsDuihuanTv.setText("赚取拍米");
                goodsDuihuanTv.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.orange_F56C1A));
                goodsDuihuanTv.setBackgroundResource(R.drawable.get_pai_mi_goods);
                Utils.grayImage(giftImg);
            } else {
                goodsDuihuanTv.setText("一键兑换");
                lockImg.setVisibility(View.GONE);
                goodsDuihuanTv.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white));
                goodsDuihuanTv.setBackgroundResource(R.drawable.gradient_bg_shape);
            }
        }
    }


    /**
     * Banner row: an auto-playing pager plus a row of dot indicators.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ad_viewPager)
        AutoViewPager adViewPager;
        @BindView(R.id.ad_point_layout)
        LinearLayout adPointLayout;

        public AdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The height keeps a 176:750 ratio to the screen width. A 1080px-wide screen gives
            // 1080*176/750 = 253px after integer division.
            int height = Utils.getScreenWidth(view.getContext()) * 176 / 750;
            ViewGroup.LayoutParams layoutParams = adViewPager.getLayoutParams();
            layoutParams.height = height;
            adViewPager.setLayoutParams(layoutParams);
        }

        /**
         * Called on every bind. It installs a fresh BannerPagerAdapter, starts auto-play and
         * rebuilds the dots. With one banner or none, the dot row is made INVISIBLE, so it keeps
         * its space in the layout.
         */
        public void updateBanner(Context context, List<BannerBean> bannerBeans) {

            adViewPager.setAdapter(new BannerPagerAdapter(context,bannerBeans));
            adViewPager.autoPlay();

            if (bannerBeans.size() <= 1) {
                adPointLayout.setVisibility(View.INVISIBLE);
            } else {
                adPointLayout.setVisibility(View.VISIBLE);
                ImageView pointImg;
                LinearLayout.LayoutParams pointLayoutParams;

                int size = Utils.dip2px(context, 5);
                int margin = Utils.dip2px(context, 2.5);
                // Cleared first so a rebind does not add a second set of dots.
                adPointLayout.removeAllViews();
                List<ImageView> adPointList = new ArrayList<>();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    pointImg = new ImageView(context);
                    pointLayoutParams = new LinearLayout.LayoutParams(size, size);

                    // Every dot after the first gets a 2.5dp left gap, and the first dot starts
                    // selected to match page 0.
                    if (i != 0) {
                        pointLayoutParams.leftMargin = margin;
                        pointImg.setImageResource(R.drawable.show_image_point_unselected);
                    } else {
                        pointImg.setImageResource(R.drawable.show_image_point_selected);
                    }
                    adPointLayout.addView(pointImg, pointLayoutParams);

                    adPointList.add(pointImg);
                }

                // Lights the dot whose index equals the selected page and dims the rest, so
                // adPointList must hold one dot per banner, in order.
                adViewPager.setOnPageSelectedListener(new AutoViewPager.onPageSelectedListener() {
                    @Override
                    public void selected(int position) {
                        for (int i = 0; i < adPointList.size(); i++) {
                            ImageView img = adPointList.get(i);
                            if (i == position) {
                                img.setImageResource(R.drawable.show_image_point_selected);
                            } else {
                                img.setImageResource(R.drawable.show_image_point_unselected);
                            }
                        }
                    }
                });
            }

        }

    }

    public static class BottomEmptyHolder extends RecyclerView.ViewHolder {

        public BottomEmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Fetches a click task's detail as raw JSON and parses it with Gson. TEXT tasks show a dialog
     * whose action reports completion through finishClickTask. URL tasks open a dedicated web view
     * with the parsed bean. Any other type shows the version-error toast. Reading the body can
     * throw IOException, which shows a load-failure toast.
     */
    private void getClickTaskDetail(NewManTaskBean.TasksBean tasksBean) {
        Api.getService(TaskApi.class)
                .getClickTaskDetail(tasksBean.getId())
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        try {
                            String task = responseBody.string();
                            Gson gson = new Gson();
                            ClickTaskDetailBean clickTaskDetailBean = gson.fromJson(task, ClickTaskDetailBean.class);
                            if ("TEXT".equals(clickTaskDetailBean.getType())) {
                                new ClickTaskDialog(mContext, clickTaskDetailBean.getTaskTitle(), clickTaskDetailBean.getTaskDes(), new ClickTaskDialog.ClickTaskCallback() {
                                    @Override
                                    public void click() {
                                        // Reports completion with the id from the fetched detail,
                                        // not the list entry's id.
                                        finishClickTask(clickTaskDetailBean.getId());
                                    }
                                }).show();
                            } else if ("URL".equals(clickTaskDetailBean.getType())) {
                                Intent intent = new Intent(mContext, ClickTaskWebViewActivity.class);
                                // The whole bean travels as an intent extra, so
                                // ClickTaskDetailBean must be Parcelable or Serializable.
                                intent.putExtra("clickTaskDetailBean", clickTaskDetailBean);
                                mContext.startActivity(intent);
                            } else {
                                ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.version_error));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(mContext, "获取任务失败");
                        }
                    }
                });
    }

    /**
     * Fetches a share task's detail. Only the URL and IMAGE share types continue; other types show
     * the version-error toast and stop. The share fragment is added without a container, under the
     * tag SHARE, through the activity's fragment manager, which requires mContext to be a
     * BaseActivity.
     */
    private void getShareTaskDetail(NewManTaskBean.TasksBean tasksBean)
    {
        Api.getService(TaskApi.class)
                .getShareTaskDetail(tasksBean.getId())
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {

                        try {
                            String task = responseBody.string();
                            Gson gson = new Gson();
                            ShareTaskDetailBean shareTaskDetailBean = gson.fromJson(task, ShareTaskDetailBean.class);
                            if ("URL".equals(shareTaskDetailBean.getShareType())) {
                                shareTaskDetailBean.getShareContent();
                            } else if ("IMAGE".equals(shareTaskDetailBean.getShareType())) {
                                shareTaskDetailBean.getShareContent();
                            } else {
                                ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.version_error));
                                return;
                            }
                            ShareThirdpartFragment mShareThirdpartFragment;
                            mShareThirdpartFragment = ShareThirdpartFragment.newInstanceFotShareTask(shareTaskDetailBean);
                            FragmentTransaction beginTransaction = ((BaseActivity)mContext).getFragmentManager().beginTransaction();
                            beginTransaction.add(mShareThirdpartFragment,"SHARE");
                            beginTransaction.commit();

                        }

                        catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(mContext, "获取任务失败");
                        }
                    }
                });
    }

    /**
     * Shows the task dialog, whose go action hands the bean to goTaskIntent.
     */
    private void showDialog(NewManTaskBean.TasksBean tasksBean) {

        new NewMainTaskDialog(mContext, tasksBean, new OnGoMainTaskListener() {
            @Override
            public void goTask(NewManTaskBean.TasksBean tasksBean) {
                goTaskIntent(tasksBean);
            }
        }).show();

    }

    /**
     * MyRxView callback for the adapter's own requests. The message is dropped when mContext is
     * not a BaseActivity.
     */
    @Override
    public void showToast(String message) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showToast(message);
        }
    }

    /**
     * Routes a task to its action by exact type string. The upload-style types go to goReceipt,
     * and the guide types open fixed web pages tagged with the type. Survey, regress and share
     * types fetch their details first. A type that matches none of the branches does nothing.
     */
    private void goTaskIntent(NewManTaskBean.TasksBean tasksBean) {
        String taskType = tasksBean.getType();
        if ("FIRST_RECEIPT".equals(taskType)) {
            goReceipt();
        } else if ("RECEIPT_GUIDE_VISITED".equals(taskType)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "选择上传场景");
            intent.putExtra("type", taskType);
            intent.putExtra("url", "https://gateway.app.photo-rewards.example/h5/want-money05.html");
            mContext.startActivity(intent);

        } else if ("LEVEL_UPGRADE_GUIDE_VISITED".equals(taskType)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "经验值规则");
            intent.putExtra("type", taskType);
            intent.putExtra("url", "https://gateway.app.photo-rewards.example/h5/experience-rules.html");
            mContext.startActivity(intent);

        } else if ("BENEFIT_GUIDE_VISITED".equals(taskType)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "拍米规则");
            intent.putExtra("type", taskType);
            intent.putExtra("url", "https://gateway.app.photo-rewards.example/h5/paimi-rules.html");
            mContext.startActivity(intent);
        } else if ("FEATURES_GUIDE_VISITED".equals(taskType)) {
            // The feature and migration guides act only when the foreground activity is
            // MainActivity; anywhere else the tap has no effect.
            Activity activity = App.get().getCurrentActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showNewGuide();
            }
        } else if ("QUESTION_PAGE_VISITED".equals(taskType)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title", "常见问题");
            intent.putExtra("type", taskType);
            // Unlike the other guide pages, this one needs the access token in the query.
            intent.putExtra("url", String.format("https://gateway.app.photo-rewards.example/h5/webView/common-problem.html?access_token=%s", App.get().getToken()));
            mContext.startActivity(intent);

        } else if ("FIRST_MOMENT".equals(taskType)) {
            goReceipt();
        } else if ("MIGRATION_USERS_GUIDE_VISITED".equals(taskType)) {
            Activity activity = App.get().getCurrentActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showMigrationGuide();
            }
        } else if ("SURVEY".equals(taskType)) {
            getTaskDetail(tasksBean);

        } else if ("REGRESS_TASK".equals(taskType)) {
            getRegressTaskDetail(tasksBean);

        } else if ("RECEIPT_UPLOAD".equals(taskType)) {
            goReceipt();
        } else if ("EMOJI_UPLOAD".equals(taskType)) {
            goReceipt();
        } else if ("RECEIPT_CONSEQUENT_UPLOAD".equals(taskType)) {
            goReceipt();
        } else if ("OPERATONALACTIVITY_IMAGEUPLOAD_TASK".equals(taskType)) {
            // Image-upload tasks need the camera permission before the capture screen opens.
            requestCameraPermissions(tasksBean.getId());
        } else if ("VIDEO_GUIDE_VISITED".equals(taskType)) {  // 新手教程

            Intent intent = new Intent(mContext, WebViewActivity.class);

            intent.putExtra("title", "新手教程");
            intent.putExtra("type", taskType);
            // The experience reward is passed as a string extra.
            intent.putExtra("experience", "" + tasksBean.getExperienceValue());
            intent.putExtra("url", "https://gateway.app.photo-rewards.example/h5/webView/video.html");
            mContext.startActivity(intent);
        } else if ("EXCLUSIVE_INVITE".equals(taskType)) {
            Intent intent = new Intent(mContext, HelpDetailActivity.class);
            intent.putExtra("id",tasksBean.getId());
            mContext.startActivity(intent);
        } else if ("URL_SHARE".equals(taskType)) {
            getShareTaskDetail(tasksBean);
        }
    }

    /**
     * Shows the tutorial screen with main=true while the newtip preference is false or absent;
     * once it is true, opens the upload entry dialog instead.
     */
    private void goReceipt() {
        // The cast needs the stored preference to be a Boolean.
        boolean isIni = (boolean) DataPreferences.getParam(mContext, "newtip", false);
        if (!isIni) { // 新手教学没看过
            Intent intent = new Intent(mContext, NewShowActivity.class);
            intent.putExtra("main", true);
            mContext.startActivity(intent);
        } else {
            showUploadEntryDialog();
        }
    }


    /**
     * When the dialog is dismissed it clears the App's isClickUploading flag. check also clears
     * this flag when uploading is refused.
     */
    public void showUploadEntryDialog() {
        UploadEntryDialog uploadEntryDialog = new UploadEntryDialog(mContext);
        uploadEntryDialog.show();
        uploadEntryDialog.getDialogView().setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                App.get().isClickUploading = false;
            }
        });
    }

    /**
     * Reports a finished click task; the success body is ignored.
     */
    private void finishClickTask(String id) {
        Api.getService(TaskApi.class)
                .clickTask(id)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {

                    }

                });
    }

    /**
     * Asks for CAMERA through RxPermissions, which needs mContext to be an Activity. On denial
     * only a toast is shown.
     */
    private void requestCameraPermissions(String taskId) {
        new RxPermissions((Activity) mContext).request(Manifest.permission.CAMERA).subscribe(granted -> {

            if (granted) {
                intentPicture(taskId);
            } else {
                Toast.makeText(mContext, "部分功能被禁止，被禁止的功能将无法使用", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void intentPicture(String taskId) {
        Intent intent = new Intent(mContext, TakePictureActivity.class);
        intent.putExtra("task_id", taskId);
        mContext.startActivity(intent);
    }

    /**
     * Fetches a survey task and opens its first unfinished step. An empty response, or one with no
     * progress entries, returns without a toast. The URL gets ddpId and group parameters from the
     * signed-in user, and the activity and step ids go along as extras.
     */
    private void getTaskDetail(NewManTaskBean.TasksBean mTasksBean) {
        Api.getService(TaskApi.class)
                .getSurveyTaskDetail(mTasksBean.getId())
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String surveyTaskDetailDto) {


                        if (TextUtils.isEmpty(surveyTaskDetailDto))
                            return;

                        SurveyTaskDetail surveyTaskDetail = new Gson().fromJson(surveyTaskDetailDto, SurveyTaskDetail.class);

                        if (surveyTaskDetail == null || surveyTaskDetail.getTaskProgresses() == null || surveyTaskDetail.getTaskProgresses().size() == 0) {
                            return;
                        }

                        String activityProgressId = surveyTaskDetail.getActivityProgressId();

                        if (surveyTaskDetail.getTaskProgresses() == null || surveyTaskDetail.getTaskProgresses().size() == 0) {
                            ToastUtil.showToast(mContext, "无效的问卷");
                            return;
                        }

                        String targetTaskProgressesId = null;
                        String targetUrl = null;

                        // Takes the first unfinished progress in list order: for steps finished,
                        // unfinished, unfinished, the second step is chosen.
                        for (SurveyTaskDetail.TaskProgressesBean taskProgressesBean : surveyTaskDetail.getTaskProgresses()) {
                            if (!taskProgressesBean.isFinished()) {
                                targetTaskProgressesId = taskProgressesBean.getTaskProgressId();
                                targetUrl = taskProgressesBean.getUrl();
                                break;
                            }

                        }

                        // Also reached when every step is finished, since both targets then stay
                        // null.
                        if (TextUtils.isEmpty(targetTaskProgressesId) || TextUtils.isEmpty(targetUrl)) {
                            ToastUtil.showToast(mContext, "无效的问卷");
                            return;
                        }

                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("title", "问卷任务");
                        intent.putExtra("type", mTasksBean.getType());
                        // Relies on a signed-in user, because the id and group ids come from the
                        // App's user info.
                        intent.putExtra("url", Utils.addParams(targetUrl, "ddpId=" + App.get().getUserInfo().getUserInfoBean().getId() + "&group=" + App.get().getUserInfo().getUserInfoBean().getUserGroupIds()));
                        intent.putExtra("activityProgressId", activityProgressId);
                        intent.putExtra("taskProgressId", targetTaskProgressesId);
                        mContext.startActivity(intent);

                    }

                    // Both error callbacks keep the base handling and add a load-failure toast.
                    @Override
                    public void onApiError(int code, String msg, String url) {
                        super.onApiError(code, msg, url);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }

                    @Override
                    public void onHttpError(int code, String msg, String url) {
                        super.onHttpError(code, msg, url);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }
                });
    }

    /**
     * Fetches a regress task and opens its link with the user's ddpId and group appended. A null
     * detail or an empty link shows the invalid-task toast. The task id goes along as
     * regressTaskId.
     */
    private void getRegressTaskDetail(NewManTaskBean.TasksBean mTasksBean) {
        Api.getService(TaskApi.class)
                .getRegressTaskDetail(mTasksBean.getId())
                .startSub(this, new XYObserver<RegressTaskDetail>() {
                    @Override
                    public void onSuccess(RegressTaskDetail regressTaskDetail) {
                        if (regressTaskDetail == null || TextUtils.isEmpty(regressTaskDetail.getLinkUrl())) {
                            ToastUtil.showToast(mContext, "无效的回归任务");
                        } else {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("title", "回归任务");
                            intent.putExtra("type", mTasksBean.getType());
                            // Uses the same user-info parameters as the survey flow.
                            intent.putExtra("url", Utils.addParams(regressTaskDetail.getLinkUrl(), "ddpId=" + App.get().getUserInfo().getUserInfoBean().getId() + "&group=" + App.get().getUserInfo().getUserInfoBean().getUserGroupIds()));
                            intent.putExtra("regressTaskId", mTasksBean.getId());
                            mContext.startActivity(intent);

                        }
                    }

                    @Override
                    public void onApiError(int code, String msg, String url) {
                        super.onApiError(code, msg, url);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }

                    @Override
                    public void onHttpError(int code, String msg, String url) {
                        super.onHttpError(code, msg, url);
                        ToastUtil.showToast(mContext, "获取任务失败");
                    }
                });
    }

    /**
     * Gate in front of the task dialog. The five upload types map to codes 0 to 4, and for those
     * the server is asked first whether the user may upload. Every other type keeps code -1 and
     * shows the dialog at once.
     */
    private void check(final NewManTaskBean.TasksBean tasksBean) {

        int taskType = -1;
        String type = tasksBean.getType();
        switch (type) {
            case "FIRST_RECEIPT":
                taskType = 0;
                break;
            case "FIRST_MOMENT":
                taskType = 1;
                break;
            case "RECEIPT_UPLOAD":
                taskType = 2;
                break;
            case "EMOJI_UPLOAD":
                taskType = 3;
                break;
            case "RECEIPT_CONSEQUENT_UPLOAD":
                taskType = 4;
                break;
        }


        // For example, EMOJI_UPLOAD maps to 3 and triggers the server check, while SURVEY stays -1
        // and skips it.
        if (taskType == 0 || taskType == 1 || taskType == 2 || taskType == 3 || taskType == 4) {

            Api.getService(UserInfoApi.class)
                    .isUpload()
                    .startSub(this, new XYObserver<IsUploadBean>() {
                        @Override
                        public void onSuccess(final IsUploadBean isUploadBean) {

                            // A null result ends the flow without a dialog.
                            if (isUploadBean == null) return;

                            if (isUploadBean.isData()) {
                                showDialog(tasksBean);
                            } else {
                                // When uploading is refused, isClickUploading is cleared and the
                                // server's message is shown in a tip dialog.
                                App.get().isClickUploading = false;
                                new TipDialog(mContext, "温馨提示", isUploadBean.getMessage()).show();
                            }
                        }
                    });
        } else {
            showDialog(tasksBean);
        }
    }

}
