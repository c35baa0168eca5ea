/*
 * Shows one page for each string in the list, so getCount is simply the list's size. Each page is
 * inflated fresh, and its image view is filled by GlideUtil. The root view is both the child added
 * to the container and the page key, matched by identity in isViewFromObject and removed in
 * destroyItem.
 */
package com.welvilin.pai.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.databinding.VpItemImageBinding;
import com.welvilin.pai.utils.GlideUtil;

import java.util.List;

/**
 * Full-screen image pages from image URLs or file paths.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<String> mImages;

    public ImagePagerAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VpItemImageBinding binding = VpItemImageBinding.inflate(LayoutInflater.from(mContext), container, false);
        // The image goes into binding.image, while the root view is what gets added and returned.
        GlideUtil.loadImage(binding.image, 0, mImages.get(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
