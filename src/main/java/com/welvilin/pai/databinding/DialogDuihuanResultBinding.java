/*
 * Wraps the dialog_duihuan_result layout, a LinearLayout holding three text views and one image.
 * Callers get it through inflate, which builds the tree and then delegates, or through bind on an
 * existing view. bind checks the four ids in a fixed order and fails fast on the first absent one,
 * so a binding is either complete or not created at all.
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

public final class DialogDuihuanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duihuanResultDes;

  @NonNull
  public final ImageView duihuanResultImg;

  @NonNull
  public final TextView duihuanResultTv;

  @NonNull
  public final TextView sureTv;

  /**
   * Fields are final and set once here, so the views a binding refers to never change after bind
   * returns.
   */
  private DialogDuihuanResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView duihuanResultDes, @NonNull ImageView duihuanResultImg,
      @NonNull TextView duihuanResultTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.duihuanResultDes = duihuanResultDes;
    this.duihuanResultImg = duihuanResultImg;
    this.duihuanResultTv = duihuanResultTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuihuanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuihuanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent keeps the layout params sized for
    // that parent. The explicit addView that follows keeps the returned root equal to the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_duihuan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuihuanResultBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when that view is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, skipping the
    // constructor call.
    missingId: {
      missingId = "duihuanResultDes";
      TextView duihuanResultDes = rootView.findViewById(R.id.duihuan_result_des);
      if (duihuanResultDes == null) {
        break missingId;
      }

      missingId = "duihuanResultImg";
      ImageView duihuanResultImg = rootView.findViewById(R.id.duihuan_result_img);
      if (duihuanResultImg == null) {
        break missingId;
      }

      missingId = "duihuanResultTv";
      TextView duihuanResultTv = rootView.findViewById(R.id.duihuan_result_tv);
      if (duihuanResultTv == null) {
        break missingId;
      }

      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(R.id.sure_tv);
      if (sureTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogDuihuanResultBinding((LinearLayout) rootView, duihuanResultDes,
          duihuanResultImg, duihuanResultTv, sureTv);
    }
    // The exception names the field, not the resource id. For example, a missing sure_tv is
    // reported as sureTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
