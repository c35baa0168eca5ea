/*
 * Pages a ViewPager over a replaceable list of fragments and titles. Item ids are offset by a base
 * that grows whenever a different list is set, so replaced pages never share ids with new ones.
 */
package com.renmeno.common.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：ViewPager的Fragment适配器，第i页显示fragments[i]，标题为titles[i]
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Added to each position to form the item id that FragmentPagerAdapter uses to tag and reuse
     * fragments.
     */
    private long mBaseId = 0;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 设置页面和标题，两个列表按下标一一对应
     */
    public void setFragmentList(List<Fragment> fragments, List<String> titles) {
        // With three old pages holding ids 0 to 2, a new list moves the base to 3, so the new
        // pages get fresh ids instead of the old cached fragments; setting an equal list keeps the
        // ids.
        if (!mFragments.equals(fragments)) {
            mBaseId += mFragments.size();
        }
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mBaseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list gets POSITION_NONE so the ViewPager removes it; one
        // still present reports its new index.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
