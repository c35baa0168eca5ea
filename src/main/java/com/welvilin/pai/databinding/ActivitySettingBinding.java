/*
 * Gives typed access to the settings screen's root and nineteen child views, ranging from row
 * containers to text labels and a header image. The inflate methods create the view tree and hand
 * it to bind, and bind also works on a tree inflated elsewhere. bind looks up each view by id in
 * alphabetical field order and builds the binding only if every lookup succeeds. The first missing
 * view ends the lookups and throws an exception naming that field. The fields are final, so a
 * binding keeps the views found at construction.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.ui.view.NiceImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  /**
   * Typed as LinearLayout, so whatever sits under badge_btn in the layout must be a LinearLayout
   * or subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout badgeBtn;

  @NonNull
  public final TextView badgeTextTv;

  @NonNull
  public final LinearLayout couponGuideLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final LinearLayout draftBoxLayout;

  @NonNull
  public final ImageView editImg;

  /**
   * Typed as NiceImageView, so the view under head_img must be that class or a subclass. A plain
   * ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final NiceImageView headImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Declared as a plain View, so any view class under share_layout_divider satisfies bind.
   */
  @NonNull
  public final View shareLayoutDivider;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCheckVersionHint;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Private, so bind is the only path to an instance; it passes each argument only after checking
   * it is non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLayout,
      @NonNull LinearLayout badgeBtn, @NonNull TextView badgeTextTv,
      @NonNull LinearLayout couponGuideLayout, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout customerLayout, @NonNull LinearLayout draftBoxLayout,
      @NonNull ImageView editImg, @NonNull NiceImageView headImg, @NonNull ImageView ivBack,
      @NonNull TextView logoutTv, @NonNull TextView nicknameTv,
      @NonNull LinearLayout questionLayout, @NonNull LinearLayout shareLayout,
      @NonNull View shareLayoutDivider, @NonNull TextView tvCheckVersion,
      @NonNull TextView tvCheckVersionHint, @NonNull LinearLayout updateLayout,
      @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.badgeBtn = badgeBtn;
    this.badgeTextTv = badgeTextTv;
    this.couponGuideLayout = couponGuideLayout;
    this.couponLayout = couponLayout;
    this.customerLayout = customerLayout;
    this.draftBoxLayout = draftBoxLayout;
    this.editImg = editImg;
    this.headImg = headImg;
    this.ivBack = ivBack;
    this.logoutTv = logoutTv;
    this.nicknameTv = nicknameTv;
    this.questionLayout = questionLayout;
    this.shareLayout = shareLayout;
    this.shareLayoutDivider = shareLayoutDivider;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCheckVersionHint = tvCheckVersionHint;
    this.updateLayout = updateLayout;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes get no parent to build layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root, not parent,
    // which keeps bind's root cast valid when a parent is given.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent or
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach; if it throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set for the error message.
    int id;
    String missingId;
    // Each step sets id and missingId before the lookup, so at a break missingId names exactly the
    // view that failed. For example, without nickname_tv, ten views are found, missingId is
    // "nicknameTv", and the last seven fields are never looked up.
    missingId: {
      id = R.id.about_layout;
      missingId = "aboutLayout";
      // findViewById searches rootView and all its descendants and returns the first view with
      // this id. The declared type acts as a cast that throws ClassCastException on a mismatch.
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.badge_btn;
      missingId = "badgeBtn";
      LinearLayout badgeBtn = rootView.findViewById(id);
      if (badgeBtn == null) {
        break missingId;
      }

      id = R.id.badge_text_tv;
      missingId = "badgeTextTv";
      TextView badgeTextTv = rootView.findViewById(id);
      if (badgeTextTv == null) {
        break missingId;
      }

      id = R.id.coupon_guide_layout;
      missingId = "couponGuideLayout";
      LinearLayout couponGuideLayout = rootView.findViewById(id);
      if (couponGuideLayout == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      missingId = "couponLayout";
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      missingId = "customerLayout";
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.draft_box_layout;
      missingId = "draftBoxLayout";
      LinearLayout draftBoxLayout = rootView.findViewById(id);
      if (draftBoxLayout == null) {
        break missingId;
      }

      id = R.id.edit_img;
      missingId = "editImg";
      ImageView editImg = rootView.findViewById(id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      missingId = "headImg";
      NiceImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      missingId = "logoutTv";
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      missingId = "nicknameTv";
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.question_layout;
      missingId = "questionLayout";
      LinearLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      missingId = "shareLayout";
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_layout_divider;
      missingId = "shareLayoutDivider";
      View shareLayoutDivider = rootView.findViewById(id);
      if (shareLayoutDivider == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      missingId = "tvCheckVersion";
      TextView tvCheckVersion = rootView.findViewById(id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_check_version_hint;
      missingId = "tvCheckVersionHint";
      TextView tvCheckVersionHint = rootView.findViewById(id);
      if (tvCheckVersionHint == null) {
        break missingId;
      }

      id = R.id.update_layout;
      missingId = "updateLayout";
      LinearLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.wallet_layout;
      missingId = "walletLayout";
      LinearLayout walletLayout = rootView.findViewById(id);
      if (walletLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views, so every field of the new binding
      // is non-null.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutLayout, badgeBtn,
          badgeTextTv, couponGuideLayout, couponLayout, customerLayout, draftBoxLayout, editImg,
          headImg, ivBack, logoutTv, nicknameTv, questionLayout, shareLayout, shareLayoutDivider,
          tvCheckVersion, tvCheckVersionHint, updateLayout, walletLayout);
    }
    // Only a break reaches this line. The message carries the field name held in missingId, such
    // as "walletLayout" when wallet_layout is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
