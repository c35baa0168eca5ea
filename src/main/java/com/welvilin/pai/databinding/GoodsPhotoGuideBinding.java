/*
 * Binds the goods_photo_guide layout, whose root is a RelativeLayout, to two ImageViews and a
 * RelativeLayout. The inflate overloads inflate the layout and pass it to bind, which looks up the
 * three children in order and throws a NullPointerException naming the first one not found.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class GoodsPhotoGuideBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to RelativeLayout without any check beyond the cast itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomRectangle;

  @NonNull
  public final RelativeLayout goodsPhotoGuide;

  @NonNull
  public final ImageView guideArrow;

  private GoodsPhotoGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomRectangle, @NonNull RelativeLayout goodsPhotoGuide,
      @NonNull ImageView guideArrow) {
    this.rootView = rootView;
    this.bottomRectangle = bottomRectangle;
    this.goodsPhotoGuide = goodsPhotoGuide;
    this.guideArrow = guideArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.goods_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPhotoGuideBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "bottomRectangle";
      ImageView bottomRectangle = (ImageView) rootView.findViewById(R.id.bottom_rectangle);
      if (bottomRectangle == null) {
        break missingId;
      }

      missingId = "goodsPhotoGuide";
      // Because findViewById also matches the view it is called on, this field is the root itself
      // whenever the root holds the goods_photo_guide ID.
      RelativeLayout goodsPhotoGuide =
          (RelativeLayout) rootView.findViewById(R.id.goods_photo_guide);
      if (goodsPhotoGuide == null) {
        break missingId;
      }

      missingId = "guideArrow";
      ImageView guideArrow = (ImageView) rootView.findViewById(R.id.guide_arrow);
      if (guideArrow == null) {
        break missingId;
      }

      return new GoodsPhotoGuideBinding((RelativeLayout) rootView, bottomRectangle, goodsPhotoGuide,
          guideArrow);
    }
    // Names the field, not the resource ID: a missing guide_arrow yields a message ending in
    // "guideArrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
