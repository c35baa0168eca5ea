/*
 * Wires a HeadHolderView to the views inside a given root view, and later undoes that wiring. The
 * constructor looks up each child by id, casts it to the field's declared type and stores it on
 * the target. Eleven of the lookups also attach a debouncing click listener that forwards to the
 * target's single onViewClicked(View) method, and each of those views is kept in a field of this
 * class. unbind() may run only once: it clears the target's view fields, detaches every stored
 * listener and drops the stored views.
 */
package com.welvilin.pai.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;

import org.raphets.roundimageview.RoundImageView;

public class HeadHolderView_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind() runs; a null value here means the bindings were already
   * cleared, and unbind() checks for that before doing anything else.
   */
  private HeadHolderView target;

  /**
   * Each of these fields keeps one clickable view found in the constructor, only so that unbind()
   * can later remove the listener that view was given.
   */
  private View view7f090316;

  private View view7f090155;

  private View view7f090312;

  private View view7f0902d8;

  private View view7f0900cd;

  private View view7f09020c;

  private View view7f090229;

  private View view7f09035d;

  private View view7f090307;

  private View view7f090307_1;

  private View view7f09017c;

  /**
   * Every lookup is required. Butter Knife's Utils throws IllegalStateException, quoting the field
   * or method description, when an id is missing from source or the found view is not of the
   * expected class. So the layout must contain all of these ids, and a failure part-way through
   * leaves the earlier fields of target already set.
   */
  public HeadHolderView_ViewBinding(HeadHolderView target, View source) {
    this.target = target;

    // Scratch variable: each castView call assigns the found view here in passing, so the
    // following lines can store it and give it a click listener.
    View view;
    target.levelView = Utils.castView(
        view = Utils.findRequiredView(source, R.id.level_view, "field 'levelView' and method 'onViewClicked'"),
        R.id.level_view, "field 'levelView'",
        LevelView.class);
    view7f090316 = view;
    // The anonymous listener captures target, so the clicked view keeps the holder reachable until
    // unbind() removes the listener. DebouncingOnClickListener ignores further clicks until the
    // re-enable it posts to the main thread has run, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views share this one handler, so onViewClicked must branch on the
        // id of p0 to tell, for example, the level view from the avatar.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and attaches no listener.
    target.receiptPreview = Utils.findRequiredViewAsType(source, R.id.receipt_preview, "field 'receiptPreview'", RoundImageView.class);
    target.progressTV = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircleProgressBar.class);
    target.upload_progress_layout = Utils.findRequiredViewAsType(source, R.id.upload_progress_layout, "field 'upload_progress_layout'", LinearLayout.class);
    // topLayout is stored as a plain View, so no cast is done and any view type with this id is
    // accepted; viewHeadMask below is handled the same way.
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.avatarImg = Utils.castView(
        view = Utils.findRequiredView(source, R.id.avatar_img, "field 'avatarImg' and method 'onViewClicked'"),
        R.id.avatar_img, "field 'avatarImg'",
        NiceImageView.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nicknameTv = Utils.castView(
        view = Utils.findRequiredView(source, R.id.nickname_tv, "field 'nicknameTv' and method 'onViewClicked'"),
        R.id.nickname_tv, "field 'nicknameTv'",
        TextView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.badgeLayout = Utils.castView(
        view = Utils.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout' and method 'onViewClicked'"),
        R.id.badge_layout, "field 'badgeLayout'",
        LinearLayout.class);
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.badge1 = Utils.findRequiredViewAsType(source, R.id.badge1, "field 'badge1'", ImageView.class);
    target.badge2 = Utils.findRequiredViewAsType(source, R.id.badge2, "field 'badge2'", ImageView.class);
    target.badge3 = Utils.findRequiredViewAsType(source, R.id.badge3, "field 'badge3'", ImageView.class);
    target.calendarImg = Utils.castView(
        view = Utils.findRequiredView(source, R.id.calendar_img, "field 'calendarImg' and method 'onViewClicked'"),
        R.id.calendar_img, "field 'calendarImg'",
        ImageView.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeImg = Utils.castView(
        view = Utils.findRequiredView(source, R.id.notice_img, "field 'noticeImg' and method 'onViewClicked'"),
        R.id.notice_img, "field 'noticeImg'",
        ImageView.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviteImg = Utils.castView(
        view = Utils.findRequiredView(source, R.id.invite_img, "field 'inviteImg' and method 'onViewClicked'"),
        R.id.invite_img, "field 'inviteImg'",
        ImageView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeNumTv = Utils.findRequiredViewAsType(source, R.id.notice_num_tv, "field 'noticeNumTv'", TextView.class);
    target.noticeMarqueeView = Utils.castView(
        view = Utils.findRequiredView(source, R.id.notice_marquee_view, "field 'noticeMarqueeView' and method 'onViewClicked'"),
        R.id.notice_marquee_view, "field 'noticeMarqueeView'",
        TextView.class);
    view7f09035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.paimiNumTv = Utils.findRequiredViewAsType(source, R.id.tv_paimi_value, "field 'paimiNumTv'", TextView.class);
    target.paimiIcon = Utils.findRequiredViewAsType(source, R.id.paimi_icon, "field 'paimiIcon'", ImageView.class);
    target.paimiTotalTv = Utils.castView(
        view = Utils.findRequiredView(source, R.id.tv_paimi_value_hint, "field 'paimiTotalTv' and method 'onViewClicked'"),
        R.id.tv_paimi_value_hint, "field 'paimiTotalTv'",
        TextView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.levelNum = Utils.findRequiredViewAsType(source, R.id.level_num, "field 'levelNum'", TextView.class);
    target.paikeLevel = Utils.findRequiredViewAsType(source, R.id.paike_level, "field 'paikeLevel'", TextView.class);
    target.expNum = Utils.findRequiredViewAsType(source, R.id.exp_num, "field 'expNum'", TextView.class);
    target.expTv = Utils.findRequiredViewAsType(source, R.id.exp_tv, "field 'expTv'", TextView.class);
    target.levelArrow = Utils.findRequiredViewAsType(source, R.id.level_arrow, "field 'levelArrow'", ImageView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", RelativeLayout.class);
    target.layoutExp = Utils.castView(
        view = Utils.findRequiredView(source, R.id.layout_level_exp, "field 'layoutExp' and method 'onViewClicked'"),
        R.id.layout_level_exp, "field 'layoutExp'",
        RelativeLayout.class);
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLevelInfo = Utils.findRequiredViewAsType(source, R.id.layout_level_info, "field 'layoutLevelInfo'", LinearLayout.class);
    target.cardParentLayout = Utils.findRequiredViewAsType(source, R.id.card_parent_layout, "field 'cardParentLayout'", RelativeLayout.class);
    target.ivLowLevelCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_low_level_card_background, "field 'ivLowLevelCardBackground'", ImageView.class);
    target.ivHighLevelCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_high_level_card_background, "field 'ivHighLevelCardBackground'", ImageView.class);
    target.viewHeadMask = Utils.findRequiredView(source, R.id.view_head_mask, "field 'viewHeadMask'");
    // This view is looked up only to receive clicks: no field of target gets it, so unbind()
    // clears nothing on target for it and only removes its listener through the field below.
    view = Utils.findRequiredView(source, R.id.layout_available_paimi, "method 'onViewClicked'");
    view7f090307_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set, so that neither the holder nor its views stay reachable
   * through this binding or through the click listeners.
   */
  @Override
  public void unbind() {
    // Takes a local copy so the field can be nulled before the clearing work; a second call then
    // finds null and throws.
    HeadHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on target, in the same order;
    // layout_available_paimi has no entry because it was never stored on target.
    target.levelView = null;
    target.receiptPreview = null;
    target.progressTV = null;
    target.progressBar = null;
    target.upload_progress_layout = null;
    target.topLayout = null;
    target.avatarImg = null;
    target.nicknameTv = null;
    target.badgeLayout = null;
    target.badge1 = null;
    target.badge2 = null;
    target.badge3 = null;
    target.calendarImg = null;
    target.noticeImg = null;
    target.inviteImg = null;
    target.noticeNumTv = null;
    target.noticeMarqueeView = null;
    target.headLayout = null;
    target.paimiNumTv = null;
    target.paimiIcon = null;
    target.paimiTotalTv = null;
    target.levelNum = null;
    target.paikeLevel = null;
    target.expNum = null;
    target.expTv = null;
    target.levelArrow = null;
    target.cardLayout = null;
    target.layoutExp = null;
    target.layoutLevelInfo = null;
    target.cardParentLayout = null;
    target.ivLowLevelCardBackground = null;
    target.ivHighLevelCardBackground = null;
    target.viewHeadMask = null;

    // Removing each listener drops the anonymous instance and the target it captured; the view
    // field is then nulled so this binding keeps no reference into the view tree. Each of these
    // fields was assigned in the constructor, so none is null here once construction has finished.
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f090307_1.setOnClickListener(null);
    view7f090307_1 = null;
  }
}
