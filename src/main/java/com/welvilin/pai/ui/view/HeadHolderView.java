/*
 * Binds and drives the header row of a RecyclerView. ButterKnife wires the views in the
 * constructor, and the owner then pushes data in through setters for user info, point balance,
 * experience level, badges, notice counts and upload progress. Clicks on the bound views open the
 * matching screens. setExperience switches the card between a low-level style (level below 5) and
 * a high-level style, and setExperienceAndPlayLevelUpAnim chains fades and a height change that
 * call setExperience partway through. The audit-failed banner shares state across setNoticeCount,
 * setUnreadAuditFailedList and click handling: the count sets the banner text, and the list
 * supplies the notice each banner tap opens.
 */
package com.welvilin.pai.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.NoticeApi;
import com.welvilin.pai.bean.BadgeBean;
import com.welvilin.pai.bean.ExperienceBean;
import com.welvilin.pai.bean.NoticeBean;
import com.welvilin.pai.bean.NoticeNumBean;
import com.welvilin.pai.bean.UserInfoBean;
import com.welvilin.pai.ui.activity.AllNoticeActivity;
import com.welvilin.pai.ui.activity.MyLevelActivity;
import com.welvilin.pai.ui.activity.MyPaimiActivity;
import com.welvilin.pai.ui.activity.SettingActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.view.activity.UploadTimeActivity;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class HeadHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.avatar_img)
    NiceImageView avatarImg;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.badge1)
    ImageView badge1;
    @BindView(R.id.badge2)
    ImageView badge2;
    @BindView(R.id.badge3)
    ImageView badge3;
    @BindView(R.id.badge_layout)
    LinearLayout badgeLayout;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.paimi_icon)
    ImageView paimiIcon;
    @BindView(R.id.tv_paimi_value)
    TextView paimiNumTv;
    @BindView(R.id.tv_paimi_value_hint)
    TextView paimiTotalTv;
    @BindView(R.id.level_view)
    LevelView levelView;
    @BindView(R.id.level_num)
    TextView levelNum;
    @BindView(R.id.paike_level)
    TextView paikeLevel;
    @BindView(R.id.notice_num_tv)
    TextView noticeNumTv;
    @BindView(R.id.exp_num)
    TextView expNum;
    @BindView(R.id.invite_img)
    ImageView inviteImg;
    @BindView(R.id.notice_img)
    ImageView noticeImg;
    @BindView(R.id.exp_tv)
    TextView expTv;
    @BindView(R.id.layout_available_paimi)
    RelativeLayout cardLayout;
    @BindView(R.id.top_layout)
    View topLayout;
    @BindView(R.id.head)
    RelativeLayout headLayout;
    @BindView(R.id.level_arrow)
    ImageView levelArrow;
    @BindView(R.id.layout_level_exp_card)
    RelativeLayout cardParentLayout;
    @BindView(R.id.layout_level_exp)
    RelativeLayout layoutExp;
    @BindView(R.id.layout_level_info)
    LinearLayout layoutLevelInfo;
    @BindView(R.id.upload_progress_layout)
    LinearLayout upload_progress_layout;
    @BindView(R.id.iv_receipt_preview)
    RoundImageView receiptPreview;
    @BindView(R.id.progress)
    CircleProgressBar progressBar;
    @BindView(R.id.progress_tv)
    TextView progressTV;
    @BindView(R.id.view_head_mask)
    View viewHeadMask;
    @BindView(R.id.high_level_exp_bg)
    ImageView ivHighLevelCardBackground;
    @BindView(R.id.low_level_exp_bg)
    ImageView ivLowLevelCardBackground;
    @BindView(R.id.notice_marquee_view)
    TextView noticeMarqueeView;


    /**
     * Number of audit-failed notices the banner reports. setNoticeCount sets it, and each banner
     * tap that finds a non-empty list lowers it by one, independently of the list's actual size.
     */
    int unreadAuditFailedNum = 0;

    /**
     * Pending audit-failed notices, consumed from the front by banner taps. Until
     * setUnreadAuditFailedList is called it stays null, and banner taps then do nothing.
     */
    private List<NoticeBean> unreadAuditFailedList;


    public HeadHolderView(View itemView) {
        super(itemView);
        // Must run before any setter, since every @BindView field stays null until it is bound to
        // itemView.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.avatar_img, R.id.nickname_tv, R.id.level_view, R.id.notice_img, R.id.calendar_img, R.id.invite_img, R.id.tv_paimi_value_hint
            , R.id.layout_level_exp, R.id.badge_layout, R.id.layout_available_paimi, R.id.notice_marquee_view})
    public void onViewClicked(View view) {
        // One handler covers every id listed in @OnClick, and each case starts an activity from
        // the item view's context. An id without a case does nothing.
        Intent intent;
        switch (view.getId()) {
            case R.id.notice_marquee_view:
                if (unreadAuditFailedList != null && unreadAuditFailedList.size() > 0) {
                    NoticeBean bean = unreadAuditFailedList.get(0);
                    // A status code of 0 counts as unread, so only then is the server told the
                    // notice was read.
                    if (bean.getStatusCode() == 0) {
                        updateMsgStatus(bean);
                    }
                    // The head is removed and the count decremented before navigating, so the next
                    // tap opens the next notice. For example, with a count of 2, one tap makes the
                    // text read 1 and a second tap hides the banner.
                    unreadAuditFailedList.remove(0);
                    unreadAuditFailedNum--;
                    updateNoticeMarqueeView();
                    intent = new Intent(itemView.getContext(), UploadDetailActivity.class);
                    intent.putExtra("id", bean.getRelevanceId());
                    itemView.getContext().startActivity(intent);
                }
                break;
            case R.id.level_view:
            case R.id.layout_level_exp:
                intent = new Intent(itemView.getContext(), MyLevelActivity.class);
                itemView.getContext().startActivity(intent);
                break;
            case R.id.layout_available_paimi:
            case R.id.tv_paimi_value_hint:
                intent = new Intent(itemView.getContext(), MyPaimiActivity.class);
                itemView.getContext().startActivity(intent);
                break;
            case R.id.avatar_img:
            case R.id.nickname_tv:
                intent = new Intent(itemView.getContext(), SettingActivity.class);
                itemView.getContext().startActivity(intent);
                break;
            case R.id.notice_img: //消息页
                intent = new Intent(itemView.getContext(), AllNoticeActivity.class);
                itemView.getContext().startActivity(intent);
                break;
            case R.id.calendar_img: //打卡日历页
                intent = new Intent(itemView.getContext(), UploadTimeActivity.class);
                // Passes the nickname currently displayed, trimmed, as it was last set by
                // setUserInfo.
                intent.putExtra("nickName", nicknameTv.getText().toString().trim());
                itemView.getContext().startActivity(intent);
                break;
            case R.id.invite_img: //邀请有礼
                intent = new Intent(itemView.getContext(), WebViewActivity.class);
                intent.putExtra("title", "邀请有礼");
                // The current access token from App is formatted into the page's query string.
                // After launch, an analytics event is recorded.
                intent.putExtra("url", String.format("https://gateway.shop.example/mobile-web/invite?access_token=%s", App.get().getToken()));
                itemView.getContext().startActivity(intent);
                App.get().jAnalytics.goInviteFirend();
                break;
            case R.id.badge_layout: //我的徽章 页
                intent = new Intent(itemView.getContext(), WebViewActivity.class);
                intent.putExtra("title", "我的徽章");
                intent.putExtra("url", "https://gateway.shop.example/mobile-web/badges");
                itemView.getContext().startActivity(intent);
                break;
        }
    }

    private void updateMsgStatus(NoticeBean bean) {
        // Sends the read request with an empty success callback. It then sets the status to 1
        // locally right away, without waiting for the response, so a later tap on the same bean
        // sends no second request.
        Api.getService(NoticeApi.class).readNotice(bean.getId())
                .startSub(null, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
        bean.setStatusCode(1);
    }


    public void showPreview(Bitmap bitmap) {
        // Makes the upload panel visible and styles the bar. A null bitmap keeps whatever preview
        // image was there before.
        upload_progress_layout.setVisibility(View.VISIBLE);
        if (bitmap != null)
            receiptPreview.setImageBitmap(bitmap);
        progressBar.setProgressColor(ContextCompat.getColor(progressBar.getContext(), R.color.orange_F56C1A));
        progressBar.setMaxProgress(100);
        // The bar starts half filled, at 50 of 100, until the first setProgress call.
        progressBar.setProgress(50);
    }


    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // Progress is read against the maximum of 100 set in showPreview, so setProgress(75) fills
        // three quarters of the bar and puts 75% in the text.
        String progressText = "正在打包中（" + progress + "%) ";
        progressTV.setText(progressText);
    }

    public void hideProgress() {
        // Resets the bar and text to 0 before hiding, so the next showPreview does not flash the
        // old value.
        setProgress(0);
        receiptPreview.setImageDrawable(null);
        upload_progress_layout.setVisibility(View.GONE);
    }

    public void refreshInviteBtnVisiable(){
        // Visibility depends only on Utils.needShowInviteEntry, so callers invoke this again
        // whenever that condition may have changed.
        if(Utils.needShowInviteEntry()){
            inviteImg.setVisibility(View.VISIBLE);
        }else {
            inviteImg.setVisibility(View.GONE);
        }
    }

    public void setUserInfo(UserInfoBean userInfoBean) {
        nicknameTv.setText(userInfoBean.getNickName());
        GlideUtil.loadCircle(avatarImg, R.drawable.avatar_default, userInfoBean.getAvatar());
    }

    public void setPaimi(int paimi) {
        paimiNumTv.setText(String.valueOf(paimi));
    }

    public void setExperience(ExperienceBean experience) {

        // Fills the level name, experience value and "Lv" label before the style branch. The level
        // number also feeds the LevelView nodes and the progress fraction.
        paikeLevel.setText(experience.getExpLevel().getName());
        expNum.setText("" + experience.getValue());
        int level = experience.getExpLevel().getLevel();
        levelNum.setText("Lv" + level);

        RelativeLayout.LayoutParams cardParams = (RelativeLayout.LayoutParams) cardParentLayout.getLayoutParams();
        LinearLayout.LayoutParams expParams = (LinearLayout.LayoutParams) layoutExp.getLayoutParams();
        levelView.setLevel(level);
        levelView.setNodePercent(experience.getLevelUpProgress());
        // Levels 1 to 4 get the low style: a 120dp card, no top margin on the experience block,
        // white text and light icons. Level 5 and above get the high style: a 150dp card, a 6dp
        // margin, 10dp top padding and light-text colours.
        if (level < 5) {
            expParams.setMargins(0, Utils.dip2px(itemView.getContext(), 0), 0, 0);
            cardParams.height = Utils.dip2px(itemView.getContext(), 120);
            paimiNumTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            paimiTotalTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            paimiTotalTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.paimi_arrow, 0);
            paimiIcon.setImageResource(R.drawable.pai_mi_icon_light);
            levelNum.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            paikeLevel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            layoutExp.setBackgroundResource(R.drawable.low_level_exp_bg);
            expNum.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            expTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            levelArrow.setImageResource(R.drawable.high_level_exp_arrow);
            // Exactly one of the two card backgrounds is fully opaque. The level-up animation
            // fades the high one in starting from this low state.
            ivLowLevelCardBackground.setAlpha(1f);
            ivHighLevelCardBackground.setAlpha(0f);
            // The layout params are edited in place and then set back on the views, so the new
            // height and margin take effect.
            cardParentLayout.setLayoutParams(cardParams);
            layoutExp.setLayoutParams(expParams);
            layoutLevelInfo.setPadding(0, 0, 0, 0);

        } else {
            cardParams.height = Utils.dip2px(itemView.getContext(), 150);
            expParams.setMargins(0, Utils.dip2px(itemView.getContext(), 6), 0, 0);
            paimiNumTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.main_text_color_light));
            paimiTotalTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.main_text_color_light));
            paimiTotalTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.paimi_arrow_high, 0);
            paimiIcon.setImageResource(R.drawable.pai_mi_icon_gray);
            levelNum.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.main_text_color_light));
            paikeLevel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.main_text_color_light));
            layoutExp.setBackgroundResource(R.drawable.high_level_exp_bg);
            expNum.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            expTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            levelArrow.setImageResource(R.drawable.high_level_exp_arrow);
            ivLowLevelCardBackground.setAlpha(0f);
            ivHighLevelCardBackground.setAlpha(1f);
            layoutExp.setLayoutParams(expParams);
            cardParentLayout.setLayoutParams(cardParams);
            layoutLevelInfo.setPadding(0, Utils.dip2px(itemView.getContext(), 10), 0, 0);
        }
    }


    /**
     * 跑等级动画
     * @param experience
     */
    public void setExperienceAndPlayLevelUpAnim(ExperienceBean experience) {
        setExperienceAndPlayLevelUpAnim(experience, 1);
    }

    /**
     * 跑等级动画
     * @param experience
     * @param duration 动画时间长度系数， 默认1   超过1表示动画执行变慢，小于1则表示变快
     */
    public void setExperienceAndPlayLevelUpAnim(ExperienceBean experience, float duration) {
        // Plays four stages in order through playSequentially: the old level and experience fade
        // out while the card grows from 120dp to 150dp, the high background fades in, the level
        // views fade back with a zoom, and the experience block fades back with its own zoom.
        AnimatorSet start = new AnimatorSet();
        ObjectAnimator show2 = ObjectAnimator.ofFloat(ivHighLevelCardBackground, "alpha", 0f, 1f);
        //卡片高度从120dp过渡到150dp
        ValueAnimator ll = ValueAnimator.ofInt(Utils.dip2px(itemView.getContext(), 120), Utils.dip2px(itemView.getContext(), 150));
        // The ValueAnimator has no target, so each frame copies the animated pixel height into the
        // card's layout params by hand.
        ll.addUpdateListener(animation -> {
            int val = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = cardParentLayout.getLayoutParams();
            params.height = val;
            cardParentLayout.setLayoutParams(params);
        });
        //等级和经验变浅变动画
        AnimatorSet changeLevelAndExp = new AnimatorSet();
        changeLevelAndExp.playTogether(ObjectAnimator.ofFloat(levelView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(levelNum, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(paikeLevel, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(layoutExp, "alpha", 1f, 0f), ll);
        // Each stage's length is its base milliseconds times the factor. For example, a factor of
        // 1.5 makes this stage 450ms and the background fade 300ms.
        changeLevelAndExp.setDuration((long) (300 * duration));
        changeLevelAndExp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // New data is applied only after the old values have faded out, so the change of
                // numbers and style stays hidden.
                levelView.setLevel(experience.getExpLevel().getLevel());
                levelView.setNodePercent(experience.getLevelUpProgress());
                setExperience(experience);
                // Pins the faded views back to their end alpha of 0 after setExperience, so the
                // later stages fade them in from invisible.
                changeLevelAndExp.setupEndValues();
            }
        });
        //显示高级会员的背景，结束后隐藏低级背景
        ObjectAnimator changeCardBackHigh = show2;
        changeCardBackHigh.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the high background is opaque, the low one is set to transparent so the two
                // do not both show.
                ivLowLevelCardBackground.setAlpha(0f);
            }
        });
        changeCardBackHigh.setDuration((long) (200 * duration));
        //呈现等级和经验
        AnimatorSet renewLevelAndExp = new AnimatorSet();
        renewLevelAndExp.playTogether(ObjectAnimator.ofFloat(levelView, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(levelNum, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(paikeLevel, "alpha", 0f, 1f));
        renewLevelAndExp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The zoom on levelNum runs alongside the alpha fade-in and is 400ms times the
                // factor, longer than the 300ms fade around it.
                Animation scaleAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.center_zoom_out);
                scaleAnim.setDuration((long) (400 * duration));
                levelNum.startAnimation(scaleAnim);
            }
        });
        renewLevelAndExp.setDuration((long) (300 * duration));
        //显示新的经验
        ObjectAnimator changeExpBack = ObjectAnimator.ofFloat(layoutExp, "alpha", 0f, 1f);
        // The zoom on layoutExp starts when this last stage starts. Its alpha animator has no
        // explicit duration, so it uses the animator default.
        changeExpBack.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                Animation scaleAnim2 = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.top_zoom_out);
                scaleAnim2.setDuration((long) (300 * duration));
                layoutExp.startAnimation(scaleAnim2);
            }
        });
        // Stages run one after another in the order listed. Reordering them would show the new
        // numbers before the fade-out hides the old ones.
        start.playSequentially(changeLevelAndExp, changeCardBackHigh, renewLevelAndExp, changeExpBack);
        start.start();
    }


    public void setNoticeCount(NoticeNumBean noticeNum) {
        // A total count of zero hides the unread badge entirely. Any other count shows the badge
        // with the number.
        if (noticeNum.getCount() == 0) {
            noticeNumTv.setVisibility(View.GONE);
        } else {
            noticeNumTv.setVisibility(View.VISIBLE);
            noticeNumTv.setText(String.valueOf(noticeNum.getCount()));
        }

        // Only the count comes from this bean. The notices the banner opens come from the list
        // given to setUnreadAuditFailedList.
        unreadAuditFailedNum = noticeNum.getAuditFailedCount();
        updateNoticeMarqueeView();

    }

    public void setBadges(List<BadgeBean> badgeBeanList) {
        // Shows at most three badges. For example, five beans fill all three slots, and one bean
        // fills badge1 while clearing badge2 and badge3 so recycled views show no stale icons.
        int size = badgeBeanList.size() > 3 ? 3 : badgeBeanList.size();
        ImageView[] badges = {badge1, badge2, badge3};
        int i;
        for (i = 0; i < size; i++) {
            GlideUtil.loadImage(badges[i], 0, badgeBeanList.get(i).getIcon());
        }
        for (; i < 3; i++) {
            badges[i].setImageDrawable(null);
        }
        // With no badges the row is hidden, and the nickname is aligned to the avatar's bottom.
        // Otherwise that rule is removed so the badges have room below the name.
        if (size == 0) {
            badgeLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) nicknameTv.getLayoutParams();
            avatarLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.avatar_img);
        } else {
            badgeLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams avatarLayoutParams = (RelativeLayout.LayoutParams) nicknameTv.getLayoutParams();
            avatarLayoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
        }
    }


    private void updateNoticeMarqueeView() {
        // A count of zero or less makes the banner INVISIBLE rather than GONE, so it still takes
        // up its space in the layout.
        if (unreadAuditFailedNum <= 0) {
            noticeMarqueeView.setVisibility(View.INVISIBLE);
        } else {
            noticeMarqueeView.setVisibility(View.VISIBLE);
            noticeMarqueeView.setText("您有" + unreadAuditFailedNum + "条审核未通过消息");

        }

    }

    public void setUnreadAuditFailedList(List<NoticeBean> unreadAuditFailedList) {
        // Stores the caller's list itself, not a copy, so banner taps remove entries from the
        // caller's own list.
        this.unreadAuditFailedList = unreadAuditFailedList;
    }
}
