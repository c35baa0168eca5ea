/*
 * Lets the user enter a phone number for a phone-bill exchange. The field is pre-filled with the
 * user name from App's user info when that info exists. A text watcher shows the delete icon
 * whenever the trimmed text is non-empty, and the delete click clears the field. The exchange
 * click checks that the number is non-empty and passes Utils.isPhone, showing a toast for each
 * failure.
 */
package com.welvilin.pai.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.utils.ToastUtil;

public class PhoneBillExchangeActivity extends BaseActivity {
  TitleView titleView;
  EditText phoneEt;
  ImageView deleteImg;
  LinearLayout duihuanPhoneView1;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_phone_bill_exchange;
  }

  @Override
  protected void init() {
   ImmersionBar.with(this).init();
    titleView.setTitle("话费兑换");
    phoneEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Trimmed, so a field holding only spaces still hides the icon.
        if (!TextUtils.isEmpty(s.toString().trim())) {
          deleteImg.setVisibility(View.VISIBLE);
        } else {
          deleteImg.setVisibility(View.GONE);
        }
      }
    });
    if (App.get().getUserInfo() != null) {
      phoneEt.setText(App.get().getUserInfo().getUserName());
    }
  }

  public void onViewClicked() {
    phoneEt.setText("");
    deleteImg.setVisibility(View.GONE);
  }

  public void onViewClickedDuihuan() {
    String phone = phoneEt.getText().toString();
    // Checks the untrimmed text, so input made only of spaces passes here and is left to the
    // format check.
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.showToast(mContext, "手机号不能为空");
      return;
    }
    if (!Utils.isPhone(phone)) ToastUtil.showToast(mContext, "手机号格式有误");
  }
}
