/*
 * Second step of profile completion: the user picks a sex in a radio group, which maps the choice
 * to a gender code and turns the next button on. A click then forwards the name from the previous
 * screen, plus that code, to InformationBirthActivity. The screen stays on the back stack and
 * closes itself only when an InforSuccessEvent arrives over EventBus, so it registers in init and
 * unregisters in onDestroy.
 */
package com.welvilin.pai.ui.activity;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.event.InforSuccessEvent;
import com.welvilin.pai.ui.view.TitleView;
import com.gyf.immersionbar.ImmersionBar;

import de.greenrobot.event.EventBus;

public class InformationSexActivity extends BaseActivity {
    TitleView titleView;
    RadioButton boyTv;
    RadioButton girlTv;
    RadioGroup sex_rg;
    TextView informationNextTv;

    /**
     * Read from the "name" extra and forwarded unchanged, even if it is null.
     */
    private String name;
    private int gender;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_sex;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        EventBus.getDefault().register(this);

        name = getIntent().getStringExtra("name");

        titleView.setTitle("完善资料 2/4");
        // The next button starts non-clickable; nextBtnStatus turns it on and gives it its active
        // background after a sex is checked.
        informationNextTv.setClickable(false);

        // boy_tv maps to gender 1 and girl_tv to 2; any other checked id keeps the previous value,
        // which starts at 0.
        sex_rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.boy_tv) {
                gender = 1;
            } else if (checkedId == R.id.girl_tv) {
                gender = 2;
            }
            nextBtnStatus();
        });

    }

    public void onViewClicked() {
        updateUserInfo();
        App.get().jAnalytics.zcSetGender();
    }

    private void nextBtnStatus() {
        informationNextTv.setBackgroundResource(R.drawable.login_btn_bg_shape);
        informationNextTv.setClickable(true);
    }

    private void updateUserInfo() {
        Intent intent = new Intent(this, InformationBirthActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("gender", gender);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(InforSuccessEvent event) {
        finish();
    }
}
