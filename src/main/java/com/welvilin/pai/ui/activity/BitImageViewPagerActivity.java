/*
 * Shows a swipeable set of images taken from the launching intent's "images" list, with a row of
 * radio-button dots marking the current page. init fills the pager through ImagePagerAdapter, adds
 * one dot per image in list order and checks the first dot. onPageSelected then checks the dot at
 * the new page index, so dot order must match page order.
 */
package com.welvilin.pai.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvilin.pai.R;
import com.welvilin.pai.adapter.ImagePagerAdapter;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.ui.view.TitleView;
import com.welvilin.pai.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图 图片轮播
 */
public class BitImageViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Replaced in init by the intent's list; it becomes null when the extra is absent, which the
     * guard below handles.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected void init() {
        ImmersionBar.with(this).init();
        titleView.setTitle("图片浏览");

        images = getIntent().getStringArrayListExtra("images");
        // With a null or empty list, no adapter and no dots are set up, and only the page listener
        // is attached.
        if(images != null && images.size() > 0){
            ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(mContext,images);
            viewPager.setAdapter(imagePagerAdapter);

            for(int i = 0; i < images.size(); i++){
                RadioButton radioButton = new RadioButton(mContext);
                radioButton.setButtonDrawable(R.drawable.point_selector);
                // Two dp of padding on the left and right spaces neighbouring dots apart, with no
                // vertical padding.
                radioButton.setPadding(Utils.dip2px(this,2),0,Utils.dip2px(this,2),0);
                rg.addView(radioButton);
            }
            ((RadioButton)rg.getChildAt(0)).setChecked(true);
        }
        viewPager.addOnPageChangeListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton)rg.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
