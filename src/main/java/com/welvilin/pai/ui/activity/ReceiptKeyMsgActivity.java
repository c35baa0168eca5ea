/*
 * Collects the key facts of a receipt (purchase date, sales channel and amount) and hands them to
 * TakeReceiptActivity. init seeds the date with today, caps the amount field and prefetches the
 * channel list; the date dialog, channel picker and amount watchers each update shared fields and
 * then nextBtnStatus decides whether the confirm button is clickable. Confirm packs the fields
 * into an Intent, and an UploadReceiptEvent received over EventBus closes this screen. EventBus
 * registration in init is paired with unregistration in onDestroy.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.ShopChannelBean;
import com.welvilin.pai.event.UploadReceiptEvent;
import com.welvilin.pai.ui.view.TitleViewGray;
import com.welvilin.pai.utils.MathUtil;
import com.welvilin.pai.utils.MoneyTextWatcher;
import com.welvilin.pai.utils.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hdl.calendardialog.CalendarView;
import com.hdl.calendardialog.CalendarViewDialog;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceiptKeyMsgActivity extends BaseActivity {

    TitleViewGray titleView;
    LinearLayout receiptMsgDateBtn;
    LinearLayout receiptMsgChannelBtn;
    TextView receiptMsgChannel;
    EditText receiptMsgMoneyEt;
    TextView receiptKeySureTv;
    TextView receiptMsgDate;
    /**
     * 默认允许的最大金额
     */
    private final static int maxMoney = Integer.MAX_VALUE - 1;

    /**
     * Last day tapped in the calendar; kept across dialog openings and applied only when the
     * dialog's confirm button is pressed.
     */
    private Calendar mDaySelectedCalendar;
    /**
     * Display form of the chosen date; an empty value keeps the confirm button disabled.
     */
    private String time;
    /**
     * Date form with a " 00:00:00" suffix, sent as the purchase time; always updated together with
     * time.
     */
    private String parseTime;
    /**
     * Stays null until a non-empty channel list arrives, so a channel tap either shows the picker
     * or fetches first.
     */
    private List<ShopChannelBean> shopChannelBeanList = null;
    /**
     * Chosen channel; null keeps the confirm button disabled.
     */
    private ShopChannelBean selectChannel = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_key_msg;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        EventBus.getDefault().register(this);
        titleView.setTitle("小票关键信息");
        time = TimeUtil.formatTimeYear(new Date());
        // time and parseTime both start from the current date so the button can be enabled without
        // opening the calendar.
        parseTime = TimeUtil.formatTimeYearStrLine(new Date()) + " 00:00:00";
        receiptMsgDate.setText(time);
        receiptMsgMoneyEt.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    BigDecimal m = MathUtil.getPriceCents(s.toString().trim());
                    // compareTo(...) > -1 means the value is greater than or equal to maxMoney.
                    if (m.compareTo(new BigDecimal(maxMoney)) > -1) {
                        String rightMoney = setToRightValue(s.toString().trim());
                        // Setting text inside onTextChanged re-enters this watcher, but the
                        // trimmed value is below the bound so the nested call changes nothing.
                        receiptMsgMoneyEt.setText(rightMoney);
                        receiptMsgMoneyEt.setSelection(rightMoney.length());
                        ToastUtil.showToast(mContext, "请填写正确的金额");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the trimmed rewrite, so the button state
                // follows the current text.
                nextBtnStatus();
            }
        });
        // Registered second, MoneyTextWatcher runs after the bound check above on each change.
        receiptMsgMoneyEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        receiptMsgMoneyEt.addTextChangedListener(new MoneyTextWatcher(receiptMsgMoneyEt));
        nextBtnStatus();
        // false prefetches silently; the picker opens only when the user taps the channel row.
        getChannel(false);
    }
    /**
     * Invoked by EventBus on the main thread when an UploadReceiptEvent is posted; this screen
     * closes once the receipt step reports an upload.
     */
    public void onEventMainThread(UploadReceiptEvent uploadReceiptEvent){
        finish();
    }
    /**
     * 计算得到一个合法的最大值
     *
     * @param originalValue
     * @return
     */
    private String setToRightValue(String originalValue) {
        BigDecimal rightPrice = MathUtil.getPriceCents(originalValue);
        // Drops the last character and recurses until the value is below maxMoney and does not end
        // with a dot, so "12." becomes "12" and an overlong number loses trailing digits one at a
        // time.
        if (rightPrice.compareTo(new BigDecimal(maxMoney)) > -1 || ".".equals(originalValue.substring(originalValue.length() - 1))) {
            return setToRightValue(originalValue.substring(0, originalValue.length() - 1));
        } else {
            return originalValue;
        }
    }

    private void nextBtnStatus(){
        // All three inputs are required; if any is missing the button is greyed and made
        // unclickable.
        if (selectChannel == null || TextUtils.isEmpty(receiptMsgMoneyEt.getText().toString().trim()) || TextUtils.isEmpty(time)){
            receiptKeySureTv.setBackgroundResource(R.drawable.next_btn_gray_shape);
            receiptKeySureTv.setClickable(false);
        }else {
            receiptKeySureTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
            receiptKeySureTv.setClickable(true);
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receipt_msg_date_btn:
                showDateDialog();
                break;
            case R.id.receipt_msg_channel_btn:
                if (shopChannelBeanList != null){
                    showChannelDialog();
                }else {
                    // No list yet (prefetch failed or came back empty), so fetch now and open the
                    // picker on success.
                    getChannel(true);
                }

                break;
            case R.id.receipt_key_sure_tv:
                Intent intent = new Intent(this,TakeReceiptActivity.class);
                intent.putExtra("channelName",selectChannel.getName());
                intent.putExtra("channelId",selectChannel.getId());
                // The extra named purchaseTime carries parseTime with its time suffix, while the
                // extra named parseTime carries the display string time.
                intent.putExtra("purchaseTime",parseTime);
                intent.putExtra("parseTime",time);
                // Sends the getPriceCents value as an int; the watcher's bound keeps it inside int
                // range.
                intent.putExtra("totalPrice",MathUtil.getPriceCents(receiptMsgMoneyEt.getText().toString().trim()).intValue());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 选择日期
     */
    private void showDateDialog() {
        CalendarViewDialog.getInstance()
                .init(this)
                .addMarks(new ArrayList<>())
                .setLimitMonth(false)
                .show(new CalendarView.OnCalendarClickListener() {
                    @Override
                    public void onDayClick(Calendar calendar) {
                        CalendarViewDialog.getInstance().close();
                    }

                    @Override
                    public void onDayNotMarkClick(Calendar calendar) {
                        // Only remembers the tap; the date fields change when the confirm button
                        // below is pressed.
                        mDaySelectedCalendar = calendar;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CalendarViewDialog.getInstance().close();
                        // Without a tapped day the previous date is kept.
                        if (mDaySelectedCalendar != null) {
                            time = TimeUtil.formatTimeYear(mDaySelectedCalendar.getTime());
                            parseTime = TimeUtil.formatTimeYearStrLine(mDaySelectedCalendar.getTime()) + " 00:00:00";
                            receiptMsgDate.setText(time);
                        }
                    }
                });
    }

    private void getChannel(boolean isShow) {
        Api.getService(ShopApi.class).getChannelList(1, 100)
                .startSub(this, new XYObserver<List<ShopChannelBean>>() {
                    @Override
                    public void onSuccess(List<ShopChannelBean> shopChannelBeans) {
                        // An empty or null result leaves shopChannelBeanList null, so the next tap
                        // tries again.
                        if (shopChannelBeans != null && shopChannelBeans.size() != 0) {
                            shopChannelBeanList = shopChannelBeans;
                            if (isShow){
                                showChannelDialog();
                            }
                        }
                    }
                });
    }
    /**
     * 选择渠道
     */
    private void showChannelDialog() {
        // Names are added in list order, so the picker index options1 maps straight back to
        // shopChannelBeanList.
        final List<String> options = new ArrayList<>();
        for (ShopChannelBean shopChannelBean :shopChannelBeanList){
            options.add(shopChannelBean.getName());
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(ReceiptKeyMsgActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectChannel = shopChannelBeanList.get(options1);
                receiptMsgChannel.setText(selectChannel.getName());
                // The text colour changes on selection so a chosen channel looks different from
                // its placeholder.
                receiptMsgChannel.setTextColor(getResources().getColor(R.color.gray_1A1A1A));
                nextBtnStatus();
            }
        }).setLineSpacingMultiplier(2.3f)
                .setSubmitText("确定")
                .setSubCalSize(14)
                .setSubmitColor(ContextCompat.getColor(ReceiptKeyMsgActivity.this, R.color.orange_F46B19))
                .setCancelText("取消")
                .setSubCalSize(14)
                .setCancelColor(ContextCompat.getColor(ReceiptKeyMsgActivity.this, R.color.gray_797979))
                .setTitleBgColor(ContextCompat.getColor(ReceiptKeyMsgActivity.this, R.color.white))
                .build();
        pickerView.setPicker(options);
        pickerView.show();
    }
}
