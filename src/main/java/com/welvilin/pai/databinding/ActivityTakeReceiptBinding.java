/*
 * Binds the views of the activity_take_receipt layout to typed, final fields so callers can reach
 * each child without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which finds every child by id in a fixed order. It builds a binding only when all
 * of them are found; otherwise it throws, naming the first field whose view was absent. Nothing
 * changes after construction: the private constructor sets every field once, and getRoot returns
 * the root that bind received.
 */
package com.welvilin.pai.databinding;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;
import com.welvilin.pai.jtcameraview.JTCameraView;

/**
 * Instances come only from bind, because the constructor is private, so any binding a caller holds
 * already has every child view resolved and none of its fields is null.
 */
public final class ActivityTakeReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to this type,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraFocus;

  /**
   * Typed as the app's own camera view class, so bind's cast succeeds only if the layout declares
   * that exact class or a subclass under camera_view.
   */
  @NonNull
  public final JTCameraView cameraView;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final RelativeLayout emojiRvLayout;

  @NonNull
  public final TextView emojiTip;

  @NonNull
  public final LinearLayout emojisPointLayout;

  @NonNull
  public final ViewPager emojisVp;

  /**
   * Declared as a plain View, so bind looks it up without a cast and the layout may use any widget
   * class for this id.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final TextView longReceiptNum;

  @NonNull
  public final ImageView longReceiptPreview;

  @NonNull
  public final TextView longReceiptTip;

  /**
   * Bound to the id long_receipt_tip_2; the field name drops that underscore, and error messages
   * use the field name.
   */
  @NonNull
  public final TextView longReceiptTip2;

  @NonNull
  public final ImageView photoPreview;

  /**
   * Held as a FrameLayout, so the layout element with id photo_preview_gray_line must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout photoPreviewGrayLine;

  @NonNull
  public final RelativeLayout photoPreviewLayout;

  @NonNull
  public final ImageView previewCancel;

  @NonNull
  public final ImageView previewEnsure;

  @NonNull
  public final LinearLayout receiptA4Layout;

  /**
   * Like the other lines and shadows held as View, this needs no particular widget class in the
   * layout.
   */
  @NonNull
  public final View receiptA4Line;

  @NonNull
  public final TextView receiptA4Tv;

  @NonNull
  public final LinearLayout receiptCustomerLayout;

  @NonNull
  public final View receiptCustomerLine;

  @NonNull
  public final TextView receiptCustomerTv;

  @NonNull
  public final LinearLayout receiptLayout;

  @NonNull
  public final TextView receiptLongFinish;

  @NonNull
  public final LinearLayout receiptLongLayout;

  @NonNull
  public final View receiptLongLine;

  @NonNull
  public final TextView receiptLongTv;

  @NonNull
  public final RecyclerView receiptRv;

  @NonNull
  public final LinearLayout receiptShowLayout;

  @NonNull
  public final RelativeLayout restaurantLongPreview;

  @NonNull
  public final RecyclerView restaurantLongPreviewRv;

  @NonNull
  public final ImageView restaurantPreviewImg;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ImageView takePhotoBtn;

  @NonNull
  public final ImageView takePhotoQuestion;

  @NonNull
  public final TextView takePhotoTip;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView uploadTv;

  /**
   * Parameters are assigned to fields one by one and in the same order that bind passes its
   * locals. Many parameters share a type (ImageView, TextView, View), so swapping two arguments of
   * the same type in bind would still compile but would attach the wrong view to a field.
   */
  private ActivityTakeReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraFocus,
      @NonNull JTCameraView cameraView, @NonNull ImageView emojiImg,
      @NonNull RelativeLayout emojiRvLayout, @NonNull TextView emojiTip,
      @NonNull LinearLayout emojisPointLayout, @NonNull ViewPager emojisVp, @NonNull View header,
      @NonNull ImageView ivBack, @NonNull LinearLayout lineLayout, @NonNull TextView longReceiptNum,
      @NonNull ImageView longReceiptPreview, @NonNull TextView longReceiptTip,
      @NonNull TextView longReceiptTip2, @NonNull ImageView photoPreview,
      @NonNull FrameLayout photoPreviewGrayLine, @NonNull RelativeLayout photoPreviewLayout,
      @NonNull ImageView previewCancel, @NonNull ImageView previewEnsure,
      @NonNull LinearLayout receiptA4Layout, @NonNull View receiptA4Line,
      @NonNull TextView receiptA4Tv, @NonNull LinearLayout receiptCustomerLayout,
      @NonNull View receiptCustomerLine, @NonNull TextView receiptCustomerTv,
      @NonNull LinearLayout receiptLayout, @NonNull TextView receiptLongFinish,
      @NonNull LinearLayout receiptLongLayout, @NonNull View receiptLongLine,
      @NonNull TextView receiptLongTv, @NonNull RecyclerView receiptRv,
      @NonNull LinearLayout receiptShowLayout, @NonNull RelativeLayout restaurantLongPreview,
      @NonNull RecyclerView restaurantLongPreviewRv, @NonNull ImageView restaurantPreviewImg,
      @NonNull View shadowBottom, @NonNull View shadowView, @NonNull ImageView takePhotoBtn,
      @NonNull ImageView takePhotoQuestion, @NonNull TextView takePhotoTip,
      @NonNull View topShadow, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.cameraFocus = cameraFocus;
    this.cameraView = cameraView;
    this.emojiImg = emojiImg;
    this.emojiRvLayout = emojiRvLayout;
    this.emojiTip = emojiTip;
    this.emojisPointLayout = emojisPointLayout;
    this.emojisVp = emojisVp;
    this.header = header;
    this.ivBack = ivBack;
    this.lineLayout = lineLayout;
    this.longReceiptNum = longReceiptNum;
    this.longReceiptPreview = longReceiptPreview;
    this.longReceiptTip = longReceiptTip;
    this.longReceiptTip2 = longReceiptTip2;
    this.photoPreview = photoPreview;
    this.photoPreviewGrayLine = photoPreviewGrayLine;
    this.photoPreviewLayout = photoPreviewLayout;
    this.previewCancel = previewCancel;
    this.previewEnsure = previewEnsure;
    this.receiptA4Layout = receiptA4Layout;
    this.receiptA4Line = receiptA4Line;
    this.receiptA4Tv = receiptA4Tv;
    this.receiptCustomerLayout = receiptCustomerLayout;
    this.receiptCustomerLine = receiptCustomerLine;
    this.receiptCustomerTv = receiptCustomerTv;
    this.receiptLayout = receiptLayout;
    this.receiptLongFinish = receiptLongFinish;
    this.receiptLongLayout = receiptLongLayout;
    this.receiptLongLine = receiptLongLine;
    this.receiptLongTv = receiptLongTv;
    this.receiptRv = receiptRv;
    this.receiptShowLayout = receiptShowLayout;
    this.restaurantLongPreview = restaurantLongPreview;
    this.restaurantLongPreviewRv = restaurantLongPreviewRv;
    this.restaurantPreviewImg = restaurantPreviewImg;
    this.shadowBottom = shadowBottom;
    this.shadowView = shadowView;
    this.takePhotoBtn = takePhotoBtn;
    this.takePhotoQuestion = takePhotoQuestion;
    this.takePhotoTip = takePhotoTip;
    this.topShadow = topShadow;
    this.uploadTv = uploadTv;
  }

  /**
   * Always returns the exact view that was given to bind, not a copy or a wrapper, typed as
   * LinearLayout to match the layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater ignores the layout_* attributes of the
    // root element, because no parent exists to create layout params from; this form suits
    // setContentView, where the window supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. LayoutInflater with true
    // would return the parent rather than the inflated root, but bind needs the root itself.
    // Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_take_receipt, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so the returned binding wraps the new root whether or not it now sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTakeReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The labeled block can end only in two ways: the return at its bottom when every lookup
    // succeeds, or a break that jumps to the throw below. For example, if emoji_tip is absent,
    // missingId holds "emojiTip" at the break and the exception message reads "Missing required
    // view with ID: emojiTip". Lookups run in alphabetical order of field name, so only the first
    // missing view in that order is reported, even when several are absent.
    missingId: {
      missingId = "cameraFocus";
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another class, the cast throws ClassCastException here, not the NullPointerException
      // below.
      ImageView cameraFocus = (ImageView) rootView.findViewById(R.id.camera_focus);
      if (cameraFocus == null) {
        break missingId;
      }

      missingId = "cameraView";
      // Same check and cast pattern as the other lookups; if camera_view is missing, the message
      // names "cameraView".
      JTCameraView cameraView = (JTCameraView) rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        break missingId;
      }

      missingId = "emojiImg";
      ImageView emojiImg = (ImageView) rootView.findViewById(R.id.emoji_img);
      if (emojiImg == null) {
        break missingId;
      }

      missingId = "emojiRvLayout";
      RelativeLayout emojiRvLayout = (RelativeLayout) rootView.findViewById(R.id.emoji_rv_layout);
      if (emojiRvLayout == null) {
        break missingId;
      }

      missingId = "emojiTip";
      TextView emojiTip = (TextView) rootView.findViewById(R.id.emoji_tip);
      if (emojiTip == null) {
        break missingId;
      }

      missingId = "emojisPointLayout";
      LinearLayout emojisPointLayout = (LinearLayout) rootView.findViewById(R.id.emojis_point_layout);
      if (emojisPointLayout == null) {
        break missingId;
      }

      missingId = "emojisVp";
      // The ViewPager type matches the support-library import, so the layout must declare that
      // class and not another pager implementation.
      ViewPager emojisVp = (ViewPager) rootView.findViewById(R.id.emojis_vp);
      if (emojisVp == null) {
        break missingId;
      }

      missingId = "header";
      // No cast here, since the field is a plain View; only a missing id can fail this step.
      View header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "lineLayout";
      LinearLayout lineLayout = (LinearLayout) rootView.findViewById(R.id.line_layout);
      if (lineLayout == null) {
        break missingId;
      }

      missingId = "longReceiptNum";
      TextView longReceiptNum = (TextView) rootView.findViewById(R.id.long_receipt_num);
      if (longReceiptNum == null) {
        break missingId;
      }

      missingId = "longReceiptPreview";
      ImageView longReceiptPreview = (ImageView) rootView.findViewById(R.id.long_receipt_preview);
      if (longReceiptPreview == null) {
        break missingId;
      }

      missingId = "longReceiptTip";
      TextView longReceiptTip = (TextView) rootView.findViewById(R.id.long_receipt_tip);
      if (longReceiptTip == null) {
        break missingId;
      }

      missingId = "longReceiptTip2";
      // If this view is missing, the reported name is "longReceiptTip2", not the resource id
      // long_receipt_tip_2, so the message must be matched against field names.
      TextView longReceiptTip2 = (TextView) rootView.findViewById(R.id.long_receipt_tip_2);
      if (longReceiptTip2 == null) {
        break missingId;
      }

      missingId = "photoPreview";
      ImageView photoPreview = (ImageView) rootView.findViewById(R.id.photo_preview);
      if (photoPreview == null) {
        break missingId;
      }

      missingId = "photoPreviewGrayLine";
      // A missing gray line stops the binding as firmly as any main control; every id listed here
      // counts as required, so removing one from the XML makes bind throw.
      FrameLayout photoPreviewGrayLine = (FrameLayout) rootView.findViewById(R.id.photo_preview_gray_line);
      if (photoPreviewGrayLine == null) {
        break missingId;
      }

      missingId = "photoPreviewLayout";
      RelativeLayout photoPreviewLayout = (RelativeLayout) rootView.findViewById(R.id.photo_preview_layout);
      if (photoPreviewLayout == null) {
        break missingId;
      }

      missingId = "previewCancel";
      ImageView previewCancel = (ImageView) rootView.findViewById(R.id.preview_cancel);
      if (previewCancel == null) {
        break missingId;
      }

      missingId = "previewEnsure";
      ImageView previewEnsure = (ImageView) rootView.findViewById(R.id.preview_ensure);
      if (previewEnsure == null) {
        break missingId;
      }

      missingId = "receiptA4Layout";
      LinearLayout receiptA4Layout = (LinearLayout) rootView.findViewById(R.id.receipt_a4_layout);
      if (receiptA4Layout == null) {
        break missingId;
      }

      missingId = "receiptA4Line";
      // Needs no cast, like the other View-typed separators, so changing this line's widget class
      // in XML does not affect binding.
      View receiptA4Line = rootView.findViewById(R.id.receipt_a4_line);
      if (receiptA4Line == null) {
        break missingId;
      }

      missingId = "receiptA4Tv";
      TextView receiptA4Tv = (TextView) rootView.findViewById(R.id.receipt_a4_tv);
      if (receiptA4Tv == null) {
        break missingId;
      }

      missingId = "receiptCustomerLayout";
      LinearLayout receiptCustomerLayout = (LinearLayout) rootView.findViewById(R.id.receipt_customer_layout);
      if (receiptCustomerLayout == null) {
        break missingId;
      }

      missingId = "receiptCustomerLine";
      View receiptCustomerLine = rootView.findViewById(R.id.receipt_customer_line);
      if (receiptCustomerLine == null) {
        break missingId;
      }

      missingId = "receiptCustomerTv";
      TextView receiptCustomerTv = (TextView) rootView.findViewById(R.id.receipt_customer_tv);
      if (receiptCustomerTv == null) {
        break missingId;
      }

      missingId = "receiptLayout";
      LinearLayout receiptLayout = (LinearLayout) rootView.findViewById(R.id.receipt_layout);
      if (receiptLayout == null) {
        break missingId;
      }

      missingId = "receiptLongFinish";
      TextView receiptLongFinish = (TextView) rootView.findViewById(R.id.receipt_long_finish);
      if (receiptLongFinish == null) {
        break missingId;
      }

      missingId = "receiptLongLayout";
      LinearLayout receiptLongLayout = (LinearLayout) rootView.findViewById(R.id.receipt_long_layout);
      if (receiptLongLayout == null) {
        break missingId;
      }

      missingId = "receiptLongLine";
      View receiptLongLine = rootView.findViewById(R.id.receipt_long_line);
      if (receiptLongLine == null) {
        break missingId;
      }

      missingId = "receiptLongTv";
      TextView receiptLongTv = (TextView) rootView.findViewById(R.id.receipt_long_tv);
      if (receiptLongTv == null) {
        break missingId;
      }

      missingId = "receiptRv";
      // The RecyclerView cast refers to the support-library class imported above, which the layout
      // must declare under receipt_rv.
      RecyclerView receiptRv = (RecyclerView) rootView.findViewById(R.id.receipt_rv);
      if (receiptRv == null) {
        break missingId;
      }

      missingId = "receiptShowLayout";
      LinearLayout receiptShowLayout = (LinearLayout) rootView.findViewById(R.id.receipt_show_layout);
      if (receiptShowLayout == null) {
        break missingId;
      }

      missingId = "restaurantLongPreview";
      RelativeLayout restaurantLongPreview = (RelativeLayout) rootView.findViewById(R.id.restaurant_long_preview);
      if (restaurantLongPreview == null) {
        break missingId;
      }

      missingId = "restaurantLongPreviewRv";
      // A second RecyclerView, looked up under its own id; because the two are separate fields,
      // each can be given its own adapter and layout manager.
      RecyclerView restaurantLongPreviewRv = (RecyclerView) rootView.findViewById(R.id.restaurant_long_preview_rv);
      if (restaurantLongPreviewRv == null) {
        break missingId;
      }

      missingId = "restaurantPreviewImg";
      ImageView restaurantPreviewImg = (ImageView) rootView.findViewById(R.id.restaurant_preview_img);
      if (restaurantPreviewImg == null) {
        break missingId;
      }

      missingId = "shadowBottom";
      View shadowBottom = rootView.findViewById(R.id.shadow_bottom);
      if (shadowBottom == null) {
        break missingId;
      }

      missingId = "shadowView";
      View shadowView = rootView.findViewById(R.id.shadow_view);
      if (shadowView == null) {
        break missingId;
      }

      missingId = "takePhotoBtn";
      ImageView takePhotoBtn = (ImageView) rootView.findViewById(R.id.take_photo_btn);
      if (takePhotoBtn == null) {
        break missingId;
      }

      missingId = "takePhotoQuestion";
      ImageView takePhotoQuestion = (ImageView) rootView.findViewById(R.id.take_photo_question);
      if (takePhotoQuestion == null) {
        break missingId;
      }

      missingId = "takePhotoTip";
      TextView takePhotoTip = (TextView) rootView.findViewById(R.id.take_photo_tip);
      if (takePhotoTip == null) {
        break missingId;
      }

      missingId = "topShadow";
      View topShadow = rootView.findViewById(R.id.top_shadow);
      if (topShadow == null) {
        break missingId;
      }

      // The last lookup; once it passes, no break is possible and control always reaches the
      // return.
      missingId = "uploadTv";
      TextView uploadTv = (TextView) rootView.findViewById(R.id.upload_tv);
      if (uploadTv == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a root that is not a
      // LinearLayout raises ClassCastException only when every child id is present. Arguments
      // follow the constructor's parameter order exactly.
      return new ActivityTakeReceiptBinding((LinearLayout) rootView, cameraFocus, cameraView,
          emojiImg, emojiRvLayout, emojiTip, emojisPointLayout, emojisVp, header, ivBack,
          lineLayout, longReceiptNum, longReceiptPreview, longReceiptTip, longReceiptTip2,
          photoPreview, photoPreviewGrayLine, photoPreviewLayout, previewCancel, previewEnsure,
          receiptA4Layout, receiptA4Line, receiptA4Tv, receiptCustomerLayout, receiptCustomerLine,
          receiptCustomerTv, receiptLayout, receiptLongFinish, receiptLongLayout, receiptLongLine,
          receiptLongTv, receiptRv, receiptShowLayout, restaurantLongPreview, restaurantLongPreviewRv,
          restaurantPreviewImg, shadowBottom, shadowView, takePhotoBtn, takePhotoQuestion,
          takePhotoTip, topShadow, uploadTv);
    }
    // Reached only through a break, so missingId always holds the field name set just before the
    // failed lookup and is never null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
