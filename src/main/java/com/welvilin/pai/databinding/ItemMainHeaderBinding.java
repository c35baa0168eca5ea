/*
 * Binds the item_main_header layout, a RelativeLayout root with thirty-five required children, so
 * screen code reads typed fields instead of searching the tree. inflate creates the tree and calls
 * bind. bind looks up each child by id in alphabetical order of field names, stops at the first
 * absent one and throws a NullPointerException naming that field. Only when every lookup succeeds
 * does it call the private constructor, which copies each reference into a final field. Several
 * children use custom view classes, and the casts require the layout to declare those classes or
 * subclasses.
 */
package com.welvilin.pai.databinding;

import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.CircleProgressBar;
import com.welvilin.pai.ui.view.LevelView;
import com.welvilin.pai.ui.view.NiceImageView;

import org.raphets.roundimageview.RoundImageView;

public final class ItemMainHeaderBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its class is fixed by the cast in bind, so a layout whose
     * outermost view is not a RelativeLayout cannot be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as the app's NiceImageView, so the view under avatar_img must be that class or a
     * subclass for bind's cast to pass.
     */
    @NonNull
    public final NiceImageView avatarImg;

    /**
     * badge1, badge2 and badge3 are independent lookups of the same type; only their argument
     * positions keep them apart in the constructor.
     */
    @NonNull
    public final ImageView badge1;

    @NonNull
    public final ImageView badge2;

    @NonNull
    public final ImageView badge3;

    @NonNull
    public final LinearLayout badgeLayout;

    @NonNull
    public final ImageView calendarImg;

    /**
     * cardLayout and cardParentLayout are found by separate ids; nothing in bind checks how the
     * two are nested.
     */
    @NonNull
    public final RelativeLayout cardLayout;

    @NonNull
    public final RelativeLayout cardParentLayout;

    @NonNull
    public final TextView expNum;

    @NonNull
    public final TextView expTv;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView inviteImg;

    /**
     * Typed as the AppCompatImageView imported from android.support.v7.widget; the view inflated
     * under iv_high_level_card_background must be an instance of that class or a subclass, as must
     * the one for ivLowLevelCardBackground below.
     */
    @NonNull
    public final AppCompatImageView ivHighLevelCardBackground;

    @NonNull
    public final AppCompatImageView ivLowLevelCardBackground;

    @NonNull
    public final RelativeLayout layoutAvailablePaimi;

    @NonNull
    public final LinearLayout layoutLevel;

    @NonNull
    public final RelativeLayout layoutLevelExp;

    @NonNull
    public final LinearLayout layoutLevelInfo;

    @NonNull
    public final ImageView levelArrow;

    @NonNull
    public final TextView levelNum;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final TextView nicknameTv;

    @NonNull
    public final ImageView noticeImg;

    /**
     * Held as a TextView; bind's cast accepts any TextView subclass declared under
     * notice_marquee_view.
     */
    @NonNull
    public final TextView noticeMarqueeView;

    @NonNull
    public final TextView noticeNumTv;

    @NonNull
    public final TextView paikeLevel;

    @NonNull
    public final ImageView paimiIcon;

    /**
     * Held as the app's CircleProgressBar; the cast in bind requires that class or a subclass
     * under progress_bar.
     */
    @NonNull
    public final CircleProgressBar progressBar;

    @NonNull
    public final TextView progressTv;

    /**
     * Held as RoundImageView from an outside package, with the same cast requirement as the other
     * custom view types.
     */
    @NonNull
    public final RoundImageView receiptPreview;

    /**
     * A plain View with no cast in bind, so any view class under top_layout satisfies it;
     * viewHeadMask is handled the same way.
     */
    @NonNull
    public final View topLayout;

    @NonNull
    public final TextView tvPaimiValue;

    @NonNull
    public final TextView tvPaimiValueHint;

    @NonNull
    public final LinearLayout uploadProgressLayout;

    @NonNull
    public final View viewHeadMask;

    /**
     * Thirty-six positional arguments in field declaration order; ten are TextView, eight
     * ImageView, five RelativeLayout and four LinearLayout, so a swap between same-typed arguments
     * compiles without error and wires the wrong view.
     */
    private ItemMainHeaderBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView avatarImg,
            @NonNull ImageView badge1, @NonNull ImageView badge2, @NonNull ImageView badge3,
            @NonNull LinearLayout badgeLayout, @NonNull ImageView calendarImg,
            @NonNull RelativeLayout cardLayout, @NonNull RelativeLayout cardParentLayout,
            @NonNull TextView expNum, @NonNull TextView expTv, @NonNull RelativeLayout headLayout,
            @NonNull ImageView inviteImg, @NonNull AppCompatImageView ivHighLevelCardBackground,
            @NonNull AppCompatImageView ivLowLevelCardBackground,
            @NonNull RelativeLayout layoutAvailablePaimi, @NonNull LinearLayout layoutLevel,
            @NonNull RelativeLayout layoutLevelExp, @NonNull LinearLayout layoutLevelInfo,
            @NonNull ImageView levelArrow, @NonNull TextView levelNum, @NonNull LevelView levelView,
            @NonNull TextView nicknameTv, @NonNull ImageView noticeImg,
            @NonNull TextView noticeMarqueeView, @NonNull TextView noticeNumTv,
            @NonNull TextView paikeLevel, @NonNull ImageView paimiIcon,
            @NonNull CircleProgressBar progressBar, @NonNull TextView progressTv,
            @NonNull RoundImageView receiptPreview, @NonNull View topLayout,
            @NonNull TextView tvPaimiValue, @NonNull TextView tvPaimiValueHint,
            @NonNull LinearLayout uploadProgressLayout, @NonNull View viewHeadMask) {
        // Only references are stored; no view state is read or changed, so later reads of these
        // fields see whatever the views hold at that time.
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.badge3 = badge3;
        this.badgeLayout = badgeLayout;
        this.calendarImg = calendarImg;
        this.cardLayout = cardLayout;
        this.cardParentLayout = cardParentLayout;
        this.expNum = expNum;
        this.expTv = expTv;
        this.headLayout = headLayout;
        this.inviteImg = inviteImg;
        this.ivHighLevelCardBackground = ivHighLevelCardBackground;
        this.ivLowLevelCardBackground = ivLowLevelCardBackground;
        this.layoutAvailablePaimi = layoutAvailablePaimi;
        this.layoutLevel = layoutLevel;
        this.layoutLevelExp = layoutLevelExp;
        this.layoutLevelInfo = layoutLevelInfo;
        this.levelArrow = levelArrow;
        this.levelNum = levelNum;
        this.levelView = levelView;
        this.nicknameTv = nicknameTv;
        this.noticeImg = noticeImg;
        this.noticeMarqueeView = noticeMarqueeView;
        this.noticeNumTv = noticeNumTv;
        this.paikeLevel = paikeLevel;
        this.paimiIcon = paimiIcon;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.receiptPreview = receiptPreview;
        this.topLayout = topLayout;
        this.tvPaimiValue = tvPaimiValue;
        this.tvPaimiValueHint = tvPaimiValueHint;
        this.uploadProgressLayout = uploadProgressLayout;
        this.viewHeadMask = viewHeadMask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped; the three-argument form avoids that when a parent
        // is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the addView below
        // attaches the view when requested and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_main_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainHeaderBinding bind(@NonNull View rootView) {
        // Field name of the first required view that is not found
        String missingId;
        // missingId is assigned before each lookup so a break leaves it naming that field; besides
        // the return at the end of the block, the throw after it is the only exit.
        missingId: {
            missingId = "avatarImg";
            // As the first lookup, a missing avatar_img stops bind before any other id is
            // searched, while a view of another class under that id throws ClassCastException
            // rather than the NullPointerException below.
            NiceImageView avatarImg = (NiceImageView) rootView.findViewById(R.id.avatar_img);
            if (avatarImg == null) {
                break missingId;
            }

            missingId = "badge1";
            ImageView badge1 = (ImageView) rootView.findViewById(R.id.badge1);
            if (badge1 == null) {
                break missingId;
            }

            // For example, if badge2 and level_num are both absent, bind stops at this third
            // lookup, the message ends in badge2, and the remaining thirty-two ids are never
            // searched.
            missingId = "badge2";
            ImageView badge2 = (ImageView) rootView.findViewById(R.id.badge2);
            if (badge2 == null) {
                break missingId;
            }

            missingId = "badge3";
            ImageView badge3 = (ImageView) rootView.findViewById(R.id.badge3);
            if (badge3 == null) {
                break missingId;
            }

            missingId = "badgeLayout";
            LinearLayout badgeLayout = (LinearLayout) rootView.findViewById(R.id.badge_layout);
            if (badgeLayout == null) {
                break missingId;
            }

            missingId = "calendarImg";
            ImageView calendarImg = (ImageView) rootView.findViewById(R.id.calendar_img);
            if (calendarImg == null) {
                break missingId;
            }

            missingId = "cardLayout";
            RelativeLayout cardLayout = (RelativeLayout) rootView.findViewById(R.id.card_layout);
            if (cardLayout == null) {
                break missingId;
            }

            missingId = "cardParentLayout";
            RelativeLayout cardParentLayout = (RelativeLayout) rootView.findViewById(R.id.card_parent_layout);
            if (cardParentLayout == null) {
                break missingId;
            }

            missingId = "expNum";
            TextView expNum = (TextView) rootView.findViewById(R.id.exp_num);
            if (expNum == null) {
                break missingId;
            }

            missingId = "expTv";
            TextView expTv = (TextView) rootView.findViewById(R.id.exp_tv);
            if (expTv == null) {
                break missingId;
            }

            missingId = "headLayout";
            RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(R.id.head_layout);
            if (headLayout == null) {
                break missingId;
            }

            missingId = "inviteImg";
            ImageView inviteImg = (ImageView) rootView.findViewById(R.id.invite_img);
            if (inviteImg == null) {
                break missingId;
            }

            missingId = "ivHighLevelCardBackground";
            // A view under this id that is not an AppCompatImageView throws ClassCastException at
            // the cast, before the null check, so that error names no field.
            AppCompatImageView ivHighLevelCardBackground = (AppCompatImageView) rootView.findViewById(
                    R.id.iv_high_level_card_background);
            if (ivHighLevelCardBackground == null) {
                break missingId;
            }

            missingId = "ivLowLevelCardBackground";
            AppCompatImageView ivLowLevelCardBackground = (AppCompatImageView) rootView.findViewById(
                    R.id.iv_low_level_card_background);
            if (ivLowLevelCardBackground == null) {
                break missingId;
            }

            missingId = "layoutAvailablePaimi";
            RelativeLayout layoutAvailablePaimi = (RelativeLayout) rootView.findViewById(R.id.layout_available_paimi);
            if (layoutAvailablePaimi == null) {
                break missingId;
            }

            missingId = "layoutLevel";
            LinearLayout layoutLevel = (LinearLayout) rootView.findViewById(R.id.layout_level);
            if (layoutLevel == null) {
                break missingId;
            }

            missingId = "layoutLevelExp";
            RelativeLayout layoutLevelExp = (RelativeLayout) rootView.findViewById(R.id.layout_level_exp);
            if (layoutLevelExp == null) {
                break missingId;
            }

            missingId = "layoutLevelInfo";
            LinearLayout layoutLevelInfo = (LinearLayout) rootView.findViewById(R.id.layout_level_info);
            if (layoutLevelInfo == null) {
                break missingId;
            }

            missingId = "levelArrow";
            ImageView levelArrow = (ImageView) rootView.findViewById(R.id.level_arrow);
            if (levelArrow == null) {
                break missingId;
            }

            missingId = "levelNum";
            TextView levelNum = (TextView) rootView.findViewById(R.id.level_num);
            if (levelNum == null) {
                break missingId;
            }

            missingId = "levelView";
            // Cast to the app's LevelView; like the other custom classes, it must match the class
            // the layout declares under level_view.
            LevelView levelView = (LevelView) rootView.findViewById(R.id.level_view);
            if (levelView == null) {
                break missingId;
            }

            missingId = "nicknameTv";
            TextView nicknameTv = (TextView) rootView.findViewById(R.id.nickname_tv);
            if (nicknameTv == null) {
                break missingId;
            }

            missingId = "noticeImg";
            ImageView noticeImg = (ImageView) rootView.findViewById(R.id.notice_img);
            if (noticeImg == null) {
                break missingId;
            }

            missingId = "noticeMarqueeView";
            TextView noticeMarqueeView = (TextView) rootView.findViewById(R.id.notice_marquee_view);
            if (noticeMarqueeView == null) {
                break missingId;
            }

            missingId = "noticeNumTv";
            TextView noticeNumTv = (TextView) rootView.findViewById(R.id.notice_num_tv);
            if (noticeNumTv == null) {
                break missingId;
            }

            missingId = "paikeLevel";
            TextView paikeLevel = (TextView) rootView.findViewById(R.id.paike_level);
            if (paikeLevel == null) {
                break missingId;
            }

            missingId = "paimiIcon";
            ImageView paimiIcon = (ImageView) rootView.findViewById(R.id.paimi_icon);
            if (paimiIcon == null) {
                break missingId;
            }

            missingId = "progressBar";
            CircleProgressBar progressBar = (CircleProgressBar) rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "progressTv";
            TextView progressTv = (TextView) rootView.findViewById(R.id.progress_tv);
            if (progressTv == null) {
                break missingId;
            }

            missingId = "receiptPreview";
            RoundImageView receiptPreview = (RoundImageView) rootView.findViewById(R.id.receipt_preview);
            if (receiptPreview == null) {
                break missingId;
            }

            missingId = "topLayout";
            // Unlike the typed lookups, no cast is applied, so only presence is checked.
            View topLayout = rootView.findViewById(R.id.top_layout);
            if (topLayout == null) {
                break missingId;
            }

            missingId = "tvPaimiValue";
            TextView tvPaimiValue = (TextView) rootView.findViewById(R.id.tv_paimi_value);
            if (tvPaimiValue == null) {
                break missingId;
            }

            missingId = "tvPaimiValueHint";
            TextView tvPaimiValueHint = (TextView) rootView.findViewById(R.id.tv_paimi_value_hint);
            if (tvPaimiValueHint == null) {
                break missingId;
            }

            missingId = "uploadProgressLayout";
            LinearLayout uploadProgressLayout = (LinearLayout) rootView.findViewById(R.id.upload_progress_layout);
            if (uploadProgressLayout == null) {
                break missingId;
            }

            missingId = "viewHeadMask";
            View viewHeadMask = rootView.findViewById(R.id.view_head_mask);
            if (viewHeadMask == null) {
                break missingId;
            }

            // Reached only after all thirty-five lookups succeed, so every field annotated NonNull
            // holds a real view; the RelativeLayout cast of the root is the last point where bind
            // can fail.
            return new ItemMainHeaderBinding((RelativeLayout) rootView, avatarImg, badge1, badge2,
                    badge3, badgeLayout, calendarImg, cardLayout, cardParentLayout, expNum, expTv,
                    headLayout, inviteImg, ivHighLevelCardBackground, ivLowLevelCardBackground,
                    layoutAvailablePaimi, layoutLevel, layoutLevelExp, layoutLevelInfo, levelArrow,
                    levelNum, levelView, nicknameTv, noticeImg, noticeMarqueeView, noticeNumTv,
                    paikeLevel, paimiIcon, progressBar, progressTv, receiptPreview, topLayout,
                    tvPaimiValue, tvPaimiValueHint, uploadProgressLayout, viewHeadMask);
        }
        // The message uses the field name, not the XML id; for example, a missing level_view is
        // reported as levelView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
