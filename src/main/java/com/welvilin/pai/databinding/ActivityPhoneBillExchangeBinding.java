/*
 * Binds the activity_phone_bill_exchange layout to its LinearLayout root, an ImageView deleteImg,
 * a LinearLayout duihuanPhoneView1 and an EditText phoneEt. The inflate overloads inflate the
 * layout and pass its root to bind; bind also accepts a root inflated elsewhere. bind searches for
 * the three children in that order. It returns a binding only when all three exist, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.welvilin.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvilin.pai.R;

public final class ActivityPhoneBillExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout duihuanPhoneView1;

  @NonNull
  public final EditText phoneEt;

  private ActivityPhoneBillExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull LinearLayout duihuanPhoneView1,
      @NonNull EditText phoneEt) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.duihuanPhoneView1 = duihuanPhoneView1;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBillExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBillExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while leaving attach false lets the root take layout params from the
    // parent without being added to it. The addView below attaches it only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_bill_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBillExchangeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is overwritten just before each lookup, so at a break it names the field whose id
    // was not found. For example, if delete_img exists but duihuan_phone_view1 does not, the
    // message ends in "duihuanPhoneView1" and phone_et is never searched.
    missingId: {
      id = R.id.delete_img;
      missingId = "deleteImg";
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.duihuan_phone_view1;
      missingId = "duihuanPhoneView1";
      LinearLayout duihuanPhoneView1 = rootView.findViewById(id);
      if (duihuanPhoneView1 == null) {
        break missingId;
      }

      id = R.id.phone_et;
      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityPhoneBillExchangeBinding((LinearLayout) rootView, deleteImg,
          duihuanPhoneView1, phoneEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
