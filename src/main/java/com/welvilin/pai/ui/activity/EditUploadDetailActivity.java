/*
 * Lets the user correct a receipt's shop name, amount and purchase date, sends the change, and
 * returns the new values to the caller. init reads the receipt from the launching intent and fills
 * the form. It then attaches watchers that keep the amount under a ceiling and re-check the
 * confirm button. The date view opens a picker limited by TimeUtil dates. edit, wired to the
 * confirm button by the binding class, posts the form through UploadReceiptApi and, on success,
 * finishes with RESULT_OK and the edited values as extras. The values loaded in init are the
 * baseline that toggleEnsureBtnStatus compares against.
 */
package com.welvilin.pai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UploadReceiptApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.MoneyTextWatcher;
import com.welvilin.pai.utils.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * 编辑上传小票详情
 */
public class EditUploadDetailActivity extends BaseActivity {

    TitleView titleView;
    EditText shopNameEt;
    EditText totalPriceEt;
    TextView buyDateTv;
    TextView buyTimeTv;
    TextView ensureBtn;
    private String id;// id
    /**
     * shopName, totalPrice, date and time are set only in init and never updated afterwards, so
     * they keep the loaded values that toggleEnsureBtnStatus compares the live form against.
     */
    private String shopName;// 商家名称
    private String totalPrice;// 金额
    private String date;// 购买日期
    private String time;// 购买时间

    /**
     * Exclusive upper bound for the amount parsed by MathUtil.getPriceCents; keeping entries below
     * it keeps the later intValue conversion in edit within int range.
     */
    private static final int maxMoney = Integer.MAX_VALUE - 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_upload_detail;
    }


    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("修改小票信息");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        shopName = intent.getStringExtra("shop_name");
        // The amount arrives as an int and is turned into the text shown in the field, and that
        // same text becomes the baseline totalPrice.
        int total = intent.getIntExtra("total_price", 0);
        totalPrice = MathUtil.getPriceIntNoMark(total);
        String timeExtra = intent.getStringExtra("time");
        intent.getIntExtra("bill_type", 0);
        // The time extra must be exactly two space-separated parts, date then time; null, one part
        // or three parts leave date and time null and both views empty.
        if (timeExtra != null) {
            String[] split = timeExtra.split(" ");
            if (split.length == 2) {
                this.date = split[0];
                this.time = split[1];
            }
        }
        // Draws the time in a half-transparent color (alpha 0x80); this view has no click handler,
        // so its text only ever comes from the intent.
        buyTimeTv.setTextColor(Color.parseColor("#801A1A1A"));

        shopNameEt.setText(shopName);
        totalPriceEt.setText(totalPrice);
        buyDateTv.setText(date);
        buyTimeTv.setText(time);
        // Watchers are added only after the fields are filled, so the initial setText calls do not
        // run toggleEnsureBtnStatus.
        shopNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleEnsureBtnStatus();
            }
        });

        totalPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the parsed amount reaches maxMoney, the text is cut back by setToRightValue
                // and the cursor moved to its end. The nested setText fires this watcher again,
                // but the shortened value is below the limit, so it stops there.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    BigDecimal bigDecimal = MathUtil.getPriceCents(s.toString().trim());
                    if (bigDecimal.compareTo(new BigDecimal(maxMoney)) > -1) {
                        String rightValue = setToRightValue(s.toString().trim());
                        totalPriceEt.setText(rightValue);
                        totalPriceEt.setSelection(rightValue.length());
                        ToastUtil.showToast(mContext, "请填写正确的金额");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleEnsureBtnStatus();
            }
        });
        // TYPE_CLASS_NUMBER (0x0002) combined with TYPE_NUMBER_FLAG_DECIMAL (0x2000), giving a
        // numeric keyboard that accepts a decimal point.
        totalPriceEt.setInputType(0x0002 | 0x2000);
        totalPriceEt.addTextChangedListener(new MoneyTextWatcher(totalPriceEt));
        // Starts disabled because the form still equals the loaded baseline.
        ensureBtn.setEnabled(false);
    }

    // 去掉末尾字符，直到金额小于上限且不以小数点结尾
    private String setToRightValue(String param) {
        // Drops one character per call; for example "12." loses its trailing dot and "12" is
        // returned if it parses below the limit.
        BigDecimal bigDecimal = MathUtil.getPriceCents(param);
        if (bigDecimal.compareTo(new BigDecimal(maxMoney)) > -1 || ".".equals(param.substring(param.length() - 1))) {
            return setToRightValue(param.substring(0, param.length() - 1));
        } else {
            return param;
        }
    }

    /**
     * Opens a year-month-day picker, with hours, minutes and seconds hidden by the setType flags.
     * It is preset to the shown date and limited from TimeUtil.getEditUploadStartDate to the
     * current date. The chosen date replaces the date text and re-checks the button; any exception
     * while building the picker is swallowed.
     */
    public void onViewClickedTime() {
        try {
            new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    buyDateTv.setText(TimeUtil.formatTimeYearStrLine(date));
                    toggleEnsureBtnStatus();
                }
            }).setLineSpacingMultiplier(2.3f)
                    .setType(new boolean[]{true, true, true, false, false, false}).setDividerColor(ContextCompat.getColor(this, R.color.gray_ECECEC))
                    .setContentTextSize(14).setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                    .setCancelText("取消").setCancelColor(ContextCompat.getColor(this, R.color.gray_797979))
                    .setSubmitText("确定").setSubmitColor(ContextCompat.getColor(this, R.color.orange_F46B19))
                    .setLabel("", "", "", "", "", "")
                    .setDate(TimeUtil.getDateForString(buyDateTv.getText().toString().trim()))
                    .setRangDate(TimeUtil.getEditUploadStartDate(), TimeUtil.getCurrentDate())
                    .build().show();
        } catch (Exception ex) {

        }

    }

    /**
     * Reads the form, not the baseline fields, and rejoins date and time with one space, matching
     * how init split them. The amount is sent as the int part of the parsed BigDecimal. The
     * callback runs only on success and returns the same values as extras, with totalPrice as an
     * int.
     */
    public void edit() {
        final String curShopName = shopNameEt.getText().toString().trim();
        String total = totalPriceEt.getText().toString().trim();
        String date = buyDateTv.getText().toString().trim();
        String time = buyTimeTv.getText().toString().trim();
        BigDecimal bigDecimal = MathUtil.getPriceCents(total);
        final String purchaseTime = date + " " + time;
        final int price = bigDecimal.intValue();
        HashMap<String, String> map = new HashMap<>();
        map.put("shopName", curShopName);
        map.put("purchaseTime", purchaseTime);
        map.put("totalPrice", String.valueOf(price));
        Api.getService(UploadReceiptApi.class)
                .editUploadDetail(id, map)
                .startSub(this, new XYObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        Intent i = new Intent();
                        i.putExtra("shopName", curShopName);
                        i.putExtra("purchaseTime", purchaseTime);
                        i.putExtra("totalPrice", price);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                });
    }

    /**
     * Enables confirm only when all four trimmed fields are non-empty and at least one differs
     * from the baseline loaded in init; reverting every edit disables it again.
     */
    private void toggleEnsureBtnStatus() {
        String shopName = shopNameEt.getText().toString().trim();
        String total = totalPriceEt.getText().toString().trim();
        String date = buyDateTv.getText().toString().trim();
        String time = buyTimeTv.getText().toString().trim();
        if (shopName.length() == 0) {
            ensureBtn.setEnabled(false);
            return;
        }
        if (total.length() == 0) {
            ensureBtn.setEnabled(false);
            return;
        }
        if (date.length() == 0) {
            ensureBtn.setEnabled(false);
            return;
        }
        if (time.length() == 0) {
            ensureBtn.setEnabled(false);
            return;
        }
        if (!TextUtils.equals(this.shopName, shopName)) {
            ensureBtn.setEnabled(true);
            return;
        }
        if (!TextUtils.equals(this.totalPrice, total)) {
            ensureBtn.setEnabled(true);
            return;
        }
        if (!TextUtils.equals(this.date, date)) {
            ensureBtn.setEnabled(true);
            return;
        }
        if (!TextUtils.equals(this.time, time)) {
            ensureBtn.setEnabled(true);
            return;
        }
        ensureBtn.setEnabled(false);
    }
}
