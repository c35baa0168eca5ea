/*
 * Third step of a profile setup: picks a birthday and passes it on to InformationLocationActivity,
 * along with the name and gender received through the intent. Tapping the date text opens a
 * year-month-day picker limited to TimeUtil's start date through today. A pick under age 14 shows
 * a toast and is rejected. Otherwise the date is shown, stored as yyyy-MM-dd in time, and the next
 * button is enabled with a listener that starts the next step. The activity is registered on
 * EventBus from init until onDestroy, so an InforSuccessEvent closes this step.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.event.InforSuccessEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;
import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *  第三步  选择生日
 */
public class InformationBirthActivity extends BaseActivity {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.time_tv)
    TextView timeTV;
    @BindView(R.id.information_next_tv)
    TextView informationNextTv;


    /**
     * Birthday as yyyy-MM-dd, null until a pick passes the age check; the next button gets its
     * listener only after this is set.
     */
    private String time;
    private int gender;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_birth;
    }

    @Override
    protected void init() {
        // Gender falls back to 1 when the extra is missing.
        gender = getIntent().getIntExtra("gender", 1);
        name = getIntent().getStringExtra("name");
        ImmersionBar.with(this).init();
        EventBus.getDefault().register(this);
        titleView.setTitle("完善资料 3/4");


    }


    @OnClick(R.id.time_tv)
    public void onViewClickedTime() {
        try {
            // Any exception while building or showing the picker is swallowed, and the tap then
            // has no visible effect.
            TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    int age = 0;
                    // Only an age under 14 returns early. If getAge throws, the stack trace is
                    // printed and the pick is still shown and stored.
                    try {
                        age = getAge(date);
                        if (age < 14) {
                            ToastUtil.showToast(mContext, "年龄小于14岁不能使用该App哦！");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    timeTV.setText(TimeUtil.formatTimeYearStr(date));
                    timeTV.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                    // time is formatted as yyyy-MM-dd separately from the displayed text, and it
                    // is what the next step receives.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    time = sdf.format(date);
                    informationNextTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
                    informationNextTv.setClickable(true);
                    // Each accepted pick replaces the listener, so the next button always sends
                    // the latest value of time.
                    informationNextTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateUserInfo();
                            App.get().jAnalytics.zcSetBirthday();           // 设置生日
                        }
                    });
                }
            }).setLineSpacingMultiplier(2.3f).setType(new boolean[]{true, true, true, false, false, false})
                    .setDividerColor(ContextCompat.getColor(this, R.color.gray_ECECEC))
                    .setContentTextSize(14)
                    .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
                    .setCancelText("取消")
                    .setCancelColor(ContextCompat.getColor(this, R.color.gray_797979))
                    .setSubmitText("确定")
                    .setSubmitColor(ContextCompat.getColor(this, R.color.orange_F46B19))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setDate(TimeUtil.getCurrentDate())
                    .setRangDate(TimeUtil.getStartDate(), TimeUtil.getCurrentDate())
                    .build();
            // The flags show only the year, month and day wheels, so only the first three of the
            // six labels apply.
            pvTime.show();
        } catch (Exception err) {

        }
    }

    private void updateUserInfo() {
        // time is read when the button is tapped, so it carries the last accepted pick.
        Intent intent = new Intent(this,InformationLocationActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("gender",gender);
        intent.putExtra("time",time);
        startActivity(intent);
    }

    /**
     * Returns whole years between birthDay and now, based on calendar year, month and day fields
     * only.
     */
    public int getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday has not yet
        // come. For example, with years 14 apart and birth month 5 day 20: now month 5 day 10
        // gives 13, now month 6 gives 14, and now month 4 gives 13.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 信息完善成功
     */
    public void onEventMainThread(InforSuccessEvent event) {
        // de.greenrobot EventBus finds this handler by its onEventMainThread name and calls it on
        // the main thread; whatever event is posted, this step closes.
        finish();
    }

}
