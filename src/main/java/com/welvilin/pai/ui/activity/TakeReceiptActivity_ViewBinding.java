/*
 * Binds TakeReceiptActivity's view fields and click handlers to views found under a root view, and
 * undoes that binding on unbind. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the activity. For clickable views it also attaches a debouncing listener
 * that forwards the click to one of the activity's handler methods. Those clickable views are kept
 * in private fields so unbind can detach their listeners later. Calls are expected in order:
 * construct once after the layout exists, then unbind once, since a second unbind throws.
 */
package com.welvilin.pai.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pai.R;
import com.welvilin.pai.jtcameraview.JTCameraView;

public class TakeReceiptActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind; a null value here marks the bindings as already
   * cleared and is what unbind checks.
   */
  private TakeReceiptActivity target;

  /**
   * Holds the back icon only so unbind can remove its listener; each View field below does the
   * same for one clickable view, and none is read anywhere else in this class.
   */
  private View view2131231126;

  private View view2131231685;

  private View view2131231686;

  private View view2131230958;

  private View view2131231263;

  private View view2131231509;

  private View view2131231510;

  private View view2131231502;

  private View view2131231499;

  private View view2131231418;

  private View view2131231420;

  private View view2131231417;

  private View view2131231419;

  private View view2131231256;

  private View view2131231257;

  /**
   * Searches the activity's window decor view, so it must run after the activity's layout has been
   * set; otherwise the required lookups cannot find their ids and throw.
   */
  public TakeReceiptActivity_ViewBinding(TakeReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredView throws when an id is absent under source, and castView or
   * findRequiredViewAsType throw when the view is not the requested class; the quoted description
   * only feeds that error message.
   */
  public TakeReceiptActivity_ViewBinding(final TakeReceiptActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method because this one view serves
    // both roles.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    view2131231126 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap reaches the
    // handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onViewClicked is shared by the back icon and
        // the three receipt-type layouts bound further down, and it must tell them apart by the
        // view.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are stored only on the activity and get no private field, since
    // unbind just has to null them on the target.
    target.receiptLongTv = Utils.findRequiredViewAsType(source, R.id.receipt_long_tv, "field 'receiptLongTv'", TextView.class);
    // findRequiredView without a class performs no cast, so this field is a plain View.
    target.receiptLongLine = Utils.findRequiredView(source, R.id.receipt_long_line, "field 'receiptLongLine'");
    target.receiptCustomerTv = Utils.findRequiredViewAsType(source, R.id.receipt_customer_tv, "field 'receiptCustomerTv'", TextView.class);
    target.receiptCustomerLine = Utils.findRequiredView(source, R.id.receipt_customer_line, "field 'receiptCustomerLine'");
    target.receiptA4Tv = Utils.findRequiredViewAsType(source, R.id.receipt_a4_tv, "field 'receiptA4Tv'", TextView.class);
    target.receiptA4Line = Utils.findRequiredView(source, R.id.receipt_a4_line, "field 'receiptA4Line'");
    target.mJTCameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'mJTCameraView'", JTCameraView.class);
    target.takePhotoTip = Utils.findRequiredViewAsType(source, R.id.take_photo_tip, "field 'takePhotoTip'", TextView.class);
    target.receiptLayout = Utils.findRequiredViewAsType(source, R.id.receipt_layout, "field 'receiptLayout'", LinearLayout.class);
    target.receiptRv = Utils.findRequiredViewAsType(source, R.id.receipt_rv, "field 'receiptRv'", RecyclerView.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", TextView.class);
    // The photo button and the question icon below both go to onViewClickedPhoto, which gets the
    // view so it can tell which one fired.
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "field 'takePhotoBtn' and method 'onViewClickedPhoto'");
    target.takePhotoBtn = Utils.castView(view, R.id.take_photo_btn, "field 'takePhotoBtn'", ImageView.class);
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_question, "field 'takePhotoQuestion' and method 'onViewClickedPhoto'");
    target.takePhotoQuestion = Utils.castView(view, R.id.take_photo_question, "field 'takePhotoQuestion'", ImageView.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPhoto(p0);
      }
    });
    // From here to the emoji icon, only lookups and assignments run, with no listeners.
    target.emojiLayout = Utils.findRequiredViewAsType(source, R.id.emoji_rv_layout, "field 'emojiLayout'", RelativeLayout.class);
    target.emojisVp = Utils.findRequiredViewAsType(source, R.id.emojis_vp, "field 'emojisVp'", ViewPager.class);
    target.emojisPoints = Utils.findRequiredViewAsType(source, R.id.emojis_point_layout, "field 'emojisPoints'", LinearLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    // Bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.emoji_img, "field 'emojiImg' and method 'onViewClickEmoji'");
    target.emojiImg = Utils.castView(view, R.id.emoji_img, "field 'emojiImg'", ImageView.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClickEmoji takes no argument, so the clicked view is dropped here.
        target.onViewClickEmoji();
      }
    });
    target.emojiTip = Utils.findRequiredViewAsType(source, R.id.emoji_tip, "field 'emojiTip'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
    target.longReceiptPreview = Utils.findRequiredViewAsType(source, R.id.long_receipt_preview, "field 'longReceiptPreview'", ImageView.class);
    // The long-receipt tip text is itself clickable.
    view = Utils.findRequiredView(source, R.id.long_receipt_tip, "field 'longReceiptTip' and method 'onViewClickedLong'");
    target.longReceiptTip = Utils.castView(view, R.id.long_receipt_tip, "field 'longReceiptTip'", TextView.class);
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called without the view, unlike the shared handlers, because only this one view uses
        // onViewClickedLong.
        target.onViewClickedLong();
      }
    });
    target.longReceiptTip2 = Utils.findRequiredViewAsType(source, R.id.long_receipt_tip_2, "field 'longReceiptTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receipt_long_finish, "field 'receiptLongFinish' and method 'onViewClickedLongFinish'");
    target.receiptLongFinish = Utils.castView(view, R.id.receipt_long_finish, "field 'receiptLongFinish'", TextView.class);
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Also argument-free; only the finish text triggers onViewClickedLongFinish.
        target.onViewClickedLongFinish();
      }
    });
    // This layout and the customer and A4 layouts below all forward to onViewClicked, as the back
    // icon does, so that handler sees four different source views.
    view = Utils.findRequiredView(source, R.id.receipt_long_layout, "field 'receiptLongLayout' and method 'onViewClicked'");
    target.receiptLongLayout = Utils.castView(view, R.id.receipt_long_layout, "field 'receiptLongLayout'", LinearLayout.class);
    view2131231510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_customer_layout, "field 'receiptCustomerLayout' and method 'onViewClicked'");
    target.receiptCustomerLayout = Utils.castView(view, R.id.receipt_customer_layout, "field 'receiptCustomerLayout'", LinearLayout.class);
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_a4_layout, "field 'receiptA4Layout' and method 'onViewClicked'");
    target.receiptA4Layout = Utils.castView(view, R.id.receipt_a4_layout, "field 'receiptA4Layout'", LinearLayout.class);
    view2131231499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The following plain lookups fill preview-related fields used by the activity.
    target.shadowBottom = Utils.findRequiredView(source, R.id.shadow_bottom, "field 'shadowBottom'");
    target.longTipNumTv = Utils.findRequiredViewAsType(source, R.id.long_receipt_num, "field 'longTipNumTv'", TextView.class);
    target.photoPreview = Utils.findRequiredViewAsType(source, R.id.photo_preview, "field 'photoPreview'", ImageView.class);
    target.topShadow = Utils.findRequiredView(source, R.id.top_shadow, "field 'topShadow'");
    // Cancel and ensure share onViewClickedPreview and are distinguished by the view passed in.
    view = Utils.findRequiredView(source, R.id.preview_cancel, "field 'previewCancel' and method 'onViewClickedPreview'");
    target.previewCancel = Utils.castView(view, R.id.preview_cancel, "field 'previewCancel'", ImageView.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_ensure, "field 'previewEnsure' and method 'onViewClickedPreview'");
    target.previewEnsure = Utils.castView(view, R.id.preview_ensure, "field 'previewEnsure'", ImageView.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPreview(p0);
      }
    });
    // Another run of plain lookups follows, up to the guide layout.
    target.photoPreviewLayout = Utils.findRequiredViewAsType(source, R.id.photo_preview_layout, "field 'photoPreviewLayout'", RelativeLayout.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.preview_img, "field 'previewImg'", ImageView.class);
    target.receiptPreviewLayout = Utils.findRequiredViewAsType(source, R.id.receipt_preview_layout, "field 'receiptPreviewLayout'", LinearLayout.class);
    target.receiptShowLayout = Utils.findRequiredViewAsType(source, R.id.receipt_show_layout, "field 'receiptShowLayout'", LinearLayout.class);
    target.longPreviewRv = Utils.findRequiredViewAsType(source, R.id.long_preview_rv, "field 'longPreviewRv'", RecyclerView.class);
    target.longPreviewLayout = Utils.findRequiredViewAsType(source, R.id.long_preview_layout, "field 'longPreviewLayout'", LinearLayout.class);
    target.restaurantImg = Utils.findRequiredViewAsType(source, R.id.restaurant_preview_img, "field 'restaurantImg'", ImageView.class);
    target.restaurantLongPreviewRv = Utils.findRequiredViewAsType(source, R.id.restaurant_long_preview_rv, "field 'restaurantLongPreviewRv'", RecyclerView.class);
    target.restaurantLongPreview = Utils.findRequiredViewAsType(source, R.id.restaurant_long_preview, "field 'restaurantLongPreview'", RelativeLayout.class);
    target.cameraFocus = Utils.findRequiredViewAsType(source, R.id.camera_focus, "field 'cameraFocus'", ImageView.class);
    // Both gray-line views must be FrameLayout instances or the cast throws at bind time.
    target.previewGrayLine = Utils.findRequiredViewAsType(source, R.id.preview_gray_line, "field 'previewGrayLine'", FrameLayout.class);
    target.photoPreviewGrayLine = Utils.findRequiredViewAsType(source, R.id.photo_preview_gray_line, "field 'photoPreviewGrayLine'", FrameLayout.class);
    target.goodsPhotoGuide = Utils.findRequiredViewAsType(source, R.id.goods_photo_guide, "field 'goodsPhotoGuide'", RelativeLayout.class);
    // Bound only for its click: no activity field is set, and the private field is the sole
    // reference kept to this view.
    view = Utils.findRequiredView(source, R.id.preview_back_tv, "method 'onClickedPreviewDetail'");
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPreviewDetail(p0);
      }
    });
    // Shares onClickedPreviewDetail with the preview back text, so the handler must switch on the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.preview_delete_img, "method 'onClickedPreviewDetail'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPreviewDetail(p0);
      }
    });
    // The long-preview back text and delete icon both forward to onClickedPreviewLongDetail,
    // passing the clicked view.
    view = Utils.findRequiredView(source, R.id.long_back_tv, "method 'onClickedPreviewLongDetail'");
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPreviewLongDetail(p0);
      }
    });
    // Like the other handler-only views, it has no activity field, and the stored reference exists
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.long_delete_img, "method 'onClickedPreviewLongDetail'");
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPreviewLongDetail(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has an
    // activity to work on.
    TakeReceiptActivity target = this.target;
    // A second call, after the field was cleared, fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes any repeat call hit the guard above even while this call is still
    // running.
    this.target = null;

    // Nulling every bound field drops the activity's references to views from the bound layout.
    target.backIv = null;
    target.receiptLongTv = null;
    target.receiptLongLine = null;
    target.receiptCustomerTv = null;
    target.receiptCustomerLine = null;
    target.receiptA4Tv = null;
    target.receiptA4Line = null;
    target.mJTCameraView = null;
    target.takePhotoTip = null;
    target.receiptLayout = null;
    target.receiptRv = null;
    target.uploadTv = null;
    target.takePhotoBtn = null;
    target.takePhotoQuestion = null;
    target.emojiLayout = null;
    target.emojisVp = null;
    target.emojisPoints = null;
    target.shadowView = null;
    target.emojiImg = null;
    target.emojiTip = null;
    target.lineLayout = null;
    target.longReceiptPreview = null;
    target.longReceiptTip = null;
    target.longReceiptTip2 = null;
    target.receiptLongFinish = null;
    target.receiptLongLayout = null;
    target.receiptCustomerLayout = null;
    target.receiptA4Layout = null;
    target.shadowBottom = null;
    target.longTipNumTv = null;
    target.photoPreview = null;
    target.topShadow = null;
    target.previewCancel = null;
    target.previewEnsure = null;
    target.photoPreviewLayout = null;
    target.previewImg = null;
    target.receiptPreviewLayout = null;
    target.receiptShowLayout = null;
    target.longPreviewRv = null;
    target.longPreviewLayout = null;
    target.restaurantImg = null;
    target.restaurantLongPreviewRv = null;
    target.restaurantLongPreview = null;
    target.cameraFocus = null;
    target.previewGrayLine = null;
    target.photoPreviewGrayLine = null;
    // This is the last activity field bound in the constructor; the handler-only views have no
    // field to clear.
    target.goodsPhotoGuide = null;

    // Each anonymous listener captured the final target, so removing it from the view breaks the
    // view-to-activity link before the private reference is nulled.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
    // The three receipt layouts are detached in the same order they were bound.
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    // The handler-only views are detached here too, because their listeners captured the target as
    // well.
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;
    // After this, every listener set in the constructor has been removed and every stored view
    // reference is null.
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
  }
}
