/*
 * Holds typed references to the views of the activity_edit_information layout, so callers reach
 * them without repeated lookups. A binding comes either from inflate, which builds the layout from
 * R.layout.activity_edit_information and hands the root to bind, or from bind alone on a view tree
 * that already exists. bind looks up each required child by ID and then calls the private
 * constructor, or it throws. A returned binding therefore never has a null field. The root view
 * must be a LinearLayout, because bind casts it to one.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

import org.raphets.roundimageview.RoundImageView;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot.
 */
public final class ActivityEditInformationBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout pswLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final LinearLayout weixinLayout;

  @NonNull
  public final TextView weixinTips;

  @NonNull
  public final TextView weixinTv;

  /**
   * Private, so instances are made only by bind after every view has been found. Each argument is
   * stored as given.
   */
  private ActivityEditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayTv,
      @NonNull RoundImageView headImg, @NonNull LinearLayout headLayout,
      @NonNull LinearLayout llUnregister, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationTv, @NonNull LinearLayout nickNameLayout,
      @NonNull TextView nicknameTv, @NonNull LinearLayout pswLayout,
      @NonNull LinearLayout sexLayout, @NonNull TextView sexTv, @NonNull TextView tvPhoneNumber,
      @NonNull LinearLayout weixinLayout, @NonNull TextView weixinTips,
      @NonNull TextView weixinTv) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.llUnregister = llUnregister;
    this.locationLayout = locationLayout;
    this.locationTv = locationTv;
    this.nickNameLayout = nickNameLayout;
    this.nicknameTv = nicknameTv;
    this.pswLayout = pswLayout;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
    this.tvPhoneNumber = tvPhoneNumber;
    this.weixinLayout = weixinLayout;
    this.weixinTips = weixinTips;
    this.weixinTv = weixinTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params generated by a parent.
   */
  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent only when asked, then resolves the child views through
   * bind.
   */
  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets LayoutInflater build
    // layout params from it, and attaching is done by hand below so it happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves the sixteen required views in the fixed order below. findViewById searches rootView
   * itself and all of its descendants.
   */
  @NonNull
  public static ActivityEditInformationBinding bind(@NonNull View rootView) {
    // id holds the field name of the lookup in progress. A failed lookup breaks out of the
    // labelled block with that name still set, so the message names the first missing view. For
    // example, if sex_tv is absent, lookups stop there and the message ends in "sexTv", even if
    // views after it are also missing.
    String id;
    missingId: {
      id = "birthdayLayout";
      LinearLayout birthdayLayout = rootView.findViewById(R.id.birthday_layout);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = "birthdayTv";
      TextView birthdayTv = rootView.findViewById(R.id.birthday_tv);
      if (birthdayTv == null) {
        break missingId;
      }

      id = "headImg";
      RoundImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = "headLayout";
      LinearLayout headLayout = rootView.findViewById(R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      id = "llUnregister";
      LinearLayout llUnregister = rootView.findViewById(R.id.ll_unregister);
      if (llUnregister == null) {
        break missingId;
      }

      id = "locationLayout";
      LinearLayout locationLayout = rootView.findViewById(R.id.location_layout);
      if (locationLayout == null) {
        break missingId;
      }

      id = "locationTv";
      TextView locationTv = rootView.findViewById(R.id.location_tv);
      if (locationTv == null) {
        break missingId;
      }

      id = "nickNameLayout";
      LinearLayout nickNameLayout = rootView.findViewById(R.id.nickName_layout);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = "nicknameTv";
      TextView nicknameTv = rootView.findViewById(R.id.nickname_tv);
      if (nicknameTv == null) {
        break missingId;
      }

      id = "pswLayout";
      LinearLayout pswLayout = rootView.findViewById(R.id.psw_layout);
      if (pswLayout == null) {
        break missingId;
      }

      id = "sexLayout";
      LinearLayout sexLayout = rootView.findViewById(R.id.sex_layout);
      if (sexLayout == null) {
        break missingId;
      }

      id = "sexTv";
      TextView sexTv = rootView.findViewById(R.id.sex_tv);
      if (sexTv == null) {
        break missingId;
      }

      id = "tvPhoneNumber";
      TextView tvPhoneNumber = rootView.findViewById(R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = "weixinLayout";
      LinearLayout weixinLayout = rootView.findViewById(R.id.weixin_layout);
      if (weixinLayout == null) {
        break missingId;
      }

      id = "weixinTips";
      TextView weixinTips = rootView.findViewById(R.id.weixin_tips);
      if (weixinTips == null) {
        break missingId;
      }

      id = "weixinTv";
      TextView weixinTv = rootView.findViewById(R.id.weixin_tv);
      if (weixinTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityEditInformationBinding((LinearLayout) rootView, birthdayLayout,
          birthdayTv, headImg, headLayout, llUnregister, locationLayout, locationTv, nickNameLayout,
          nicknameTv, pswLayout, sexLayout, sexTv, tvPhoneNumber, weixinLayout, weixinTips,
          weixinTv);
    }
    // Reached only through a break, that is, when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
