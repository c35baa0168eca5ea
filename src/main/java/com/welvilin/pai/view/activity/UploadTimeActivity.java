/*
 * Screen with day, month and year tabs showing upload times, plus a template picker and a shortcut
 * to the bill screen. initData asks the presenter for bill templates, and the presenter answers
 * through getTemplatesSuccess or getTemplatesFailure. The success path caches the list, shows the
 * name of the current template and drops any existing dialog. The next tap on the template label
 * then builds a dialog from the fresh list. Tab indices equal FragmentItem ordinals. The page
 * listener, the bill shortcut and the public methods used to refresh or redirect the visible
 * fragment all rely on that match.
 */
package com.welvilin.pai.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.renmeno.common.adapter.viewpager.FragmentAdapter;
import com.renmeno.common.util.ui.StatusBarUtil;
import com.welvilin.pai.App;
import com.welvilin.pai.base.DDPActivity;
import com.welvilin.pai.bean.BillTemplateBean;
import com.welvilin.pai.contract.IUploadTimeContract;
import com.welvilin.pai.controller.BillTemplateManager;
import com.welvilin.pai.databinding.ActivityUploadTimeBinding;
import com.welvilin.pai.presenter.UploadTimePresenter;
import com.welvilin.pai.view.dialog.TemplatesDialog;
import com.welvilin.pai.view.fragment.UploadTimeOfDayFragment;
import com.welvilin.pai.view.fragment.UploadTimeOfMonthFragment;
import com.welvilin.pai.view.fragment.UploadTimeOfYearFragment;

import java.util.ArrayList;
import java.util.List;

public class UploadTimeActivity extends DDPActivity<UploadTimePresenter, ActivityUploadTimeBinding> implements IUploadTimeContract.IView {
    private FragmentAdapter mFragmentAdapter;
    /**
     * Copy of the last template list received, handed to the dialog when it is created; it stays
     * null until the first success callback.
     */
    private ArrayList<BillTemplateBean> mBillTemplateBeans;
    /**
     * Created lazily on the first tap and reset to null whenever new templates arrive.
     */
    private TemplatesDialog mTemplatesDialog;

    @Override
    protected void initData() {
        mPresenter.getTemplates();
    }

    @Override
    protected void initView() {
        mViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.appendPadding(mViewBinding.clHeader);
            }
        });
        mViewBinding.tvNickname.setText("Hi " + App.get().getUserInfo().getNickName());
        // A limit of 3 covers every tab, so none of the three fragments is destroyed while the
        // user switches between them.
        mViewBinding.vpFragment.setOffscreenPageLimit(3);
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        // One fragment per FragmentItem in declaration order, so list index, page index and
        // ordinal line up.
        FragmentItem[] fragmentItems = FragmentItem.values();
        for (FragmentItem fragmentItem : fragmentItems) {
            Class<? extends Fragment> aClass = fragmentItem.mFragmentClass;
            try {
                fragmentList.add(aClass.newInstance());
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
            titleList.add(fragmentItem.mTitle);
        }
        mViewBinding.vpFragment.setAdapter(mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager()));
        mFragmentAdapter.setFragmentList(fragmentList, titleList);
        mViewBinding.tlFragment.setupWithViewPager(mViewBinding.vpFragment);
    }

    @Override
    protected void setListener() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.tvTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTemplatesDialog == null) {
                    mTemplatesDialog = TemplatesDialog.newInstance(mBillTemplateBeans);
                }
                mTemplatesDialog.show(getSupportFragmentManager());
            }
        });
        mViewBinding.tvBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tab ordinals are shifted down by one to match BillActivity's tabs: MONTH (1)
                // opens bill index 0 and YEAR (2) opens bill index 1.
                BillActivity.start(getContext(), mViewBinding.vpFragment.getCurrentItem() - 1);
            }
        });
        mViewBinding.vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the month and year tabs have a matching bill view, so the shortcut is
                // labelled for those two and hidden on the day tab.
                if (i == FragmentItem.MONTH.ordinal()) {
                    mViewBinding.tvBill.setVisibility(View.VISIBLE);
                    mViewBinding.tvBill.setText("月度账单");
                } else if (i == FragmentItem.YEAR.ordinal()) {
                    mViewBinding.tvBill.setVisibility(View.VISIBLE);
                    mViewBinding.tvBill.setText("年度账单");
                } else {
                    mViewBinding.tvBill.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected Boolean immersive() {
        return true;
    }

    @Override
    public void getTemplatesSuccess(List<BillTemplateBean> data) {
        // Keeps its own copy so the dialog holds a list that later changes to the caller's list
        // cannot affect.
        mBillTemplateBeans = new ArrayList<>(data);
        BillTemplateBean curBillTemplate = BillTemplateManager.getInstance().getCurBillTemplate();
        // The loop runs only when a current template exists. It stops at the first id match, and
        // if nothing matches the label keeps its previous text.
        for (int i = 0; curBillTemplate != null && data != null && i < data.size(); i++) {
            BillTemplateBean billTemplateBean = data.get(i);
            if (TextUtils.equals(curBillTemplate.getId(), billTemplateBean.getId())) {// 存在
                mViewBinding.tvTemplate.setText(billTemplateBean.getName());
                break;
            }
        }
        // Forces the next tap to build a new dialog holding the updated list.
        mTemplatesDialog = null;
    }

    @Override
    public void getTemplatesFailure(Exception e) {

    }

    /**
     * Updates the label and refreshes only the fragment currently shown; the other tabs are not
     * notified here.
     */
    public void onTemplateSelected(BillTemplateBean billTemplateBean) {
        mViewBinding.tvTemplate.setText(billTemplateBean.getName());
        // Fetches the fragment by the pager's current index, which works because list index equals
        // ordinal.
        Fragment fragment = mFragmentAdapter.getFragments().get(mViewBinding.vpFragment.getCurrentItem());
        if (fragment instanceof UploadTimeOfDayFragment) {
            ((UploadTimeOfDayFragment) fragment).notifyDataSetChanged();
        }
        if (fragment instanceof UploadTimeOfMonthFragment) {
            ((UploadTimeOfMonthFragment) fragment).notifyDataSetChanged();
        }
        if (fragment instanceof UploadTimeOfYearFragment) {
            ((UploadTimeOfYearFragment) fragment).notifyDataSetChanged();
        }
    }

    /**
     * Switches to the month tab first, so the current-item lookup below returns the month
     * fragment, then forwards the year and month to it.
     */
    public void showSpecifiedMonth(int year, int month) {
        mViewBinding.vpFragment.setCurrentItem(FragmentItem.MONTH.ordinal());
        Fragment fragment = mFragmentAdapter.getFragments().get(mViewBinding.vpFragment.getCurrentItem());
        if (fragment instanceof UploadTimeOfMonthFragment) {
            ((UploadTimeOfMonthFragment) fragment).showSpecifiedMonth(year, month);
        }
    }

    /**
     * Ordinals serve as page indices and as the base for the bill tab index (ordinal minus one).
     */
    public enum FragmentItem {
        DAY(UploadTimeOfDayFragment.class, "日"),
        MONTH(UploadTimeOfMonthFragment.class, "月"),
        YEAR(UploadTimeOfYearFragment.class, "年"),
        ;

        private final Class<? extends Fragment> mFragmentClass;
        private final String mTitle;

        FragmentItem(Class<? extends Fragment> fragmentClass, String title) {
            mFragmentClass = fragmentClass;
            mTitle = title;
        }
    }
}
