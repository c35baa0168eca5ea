/*
 * Hosts a two-tab pager of bill fragments, one tab per FragmentItem constant, and opens on the tab
 * whose index the caller passed in. Callers launch it through start(), which puts the tab index in
 * the intent. initView later reads that index back, after the adapter and tab layout are wired to
 * the pager. The data and listener hooks are left empty.
 */
package com.welvilin.pai.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renmeno.common.adapter.viewpager.FragmentAdapter;
import com.renmeno.common.base.IBaseModel;
import com.renmeno.common.base.mvp.BasePresenter;
import com.renmeno.common.base.mvp.IBaseView;
import com.renmeno.common.util.ui.StatusBarUtil;
import com.welvilin.pai.base.DDPActivity;
import com.welvilin.pai.databinding.ActivityBillBinding;
import com.welvilin.pai.view.fragment.BillOfMonthFragment;
import com.welvilin.pai.view.fragment.BillOfYearFragment;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends DDPActivity<BasePresenter<IBaseView, IBaseModel>, ActivityBillBinding> {

    /**
     * Intent extra key shared by start() and initView for the tab index.
     */
    private static final String INDEX = "index";

    /**
     * The index is a FragmentItem ordinal: 0 opens the monthly tab and 1 the yearly tab.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, BillActivity.class);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    private FragmentAdapter mFragmentAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // Posting defers the padding until the root has been attached and laid out, so the title
        // bar receives the status-bar padding once its view exists.
        mViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.appendPadding(mViewBinding.titleBar);
            }
        });
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // Builds fragments and titles in enum declaration order, which fixes the tab order.
        FragmentItem[] fragmentItems = FragmentItem.values();
        for (FragmentItem fragmentItem : fragmentItems) {
            Class<? extends Fragment> aClass = fragmentItem.mFragmentClass;
            try {
                // newInstance needs a public no-argument constructor; on failure the stack trace
                // is printed and the loop continues.
                fragmentList.add(aClass.newInstance());
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
            titleList.add(fragmentItem.mTitle);
        }
        mViewBinding.vpFragment.setAdapter(mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager()));
        mFragmentAdapter.setFragmentList(fragmentList, titleList);
        mViewBinding.tlFragment.setupWithViewPager(mViewBinding.vpFragment);

        // With no extra present, the default of 0 selects the monthly tab.
        int index = getIntent().getIntExtra(INDEX, 0);
        mViewBinding.vpFragment.setCurrentItem(index);
    }

    @Override
    protected Boolean initStatusBarDark() {
        return true;
    }

    @Override
    protected Boolean immersive() {
        return true;
    }

    /**
     * Declaration order is the tab order, and each ordinal is the value passed to start().
     */
    public enum FragmentItem {
        MONTH(BillOfMonthFragment.class, "月度账单"),
        YEAR(BillOfYearFragment.class, "年度账单"),
        ;

        private final Class<? extends Fragment> mFragmentClass;
        private final String mTitle;

        FragmentItem(Class<? extends Fragment> fragmentClass, String title) {
            mFragmentClass = fragmentClass;
            mTitle = title;
        }
    }
}
