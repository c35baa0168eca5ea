/*
 * Fills a ViewPager with one inflated image page for each banner in the given list. getCount reads
 * the list's size on each call. instantiateItem adds the page's root view to the container and
 * returns that same view as the page key, which isViewFromObject matches by identity and
 * destroyItem removes. A tap first reports the click to the server and then opens the banner's url
 * in WebViewActivity when there is one.
 */
package com.welvilin.pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.BannerApi;
import com.welvilin.pai.bean.BannerBean;
import com.welvilin.pai.databinding.ItemBannerImageBinding;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.GlideUtil;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

import retrofit2.Response;

/**
 * Home banner pages, one image per banner. A tap counts the click on the server and opens the
 * banner's page when it has one.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<BannerBean> mBanners;

    public BannerPagerAdapter(Context context, List<BannerBean> banners) {
        mContext = context;
        mBanners = banners;
    }

    @Override
    public int getCount() {
        return mBanners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemBannerImageBinding binding = ItemBannerImageBinding.inflate(LayoutInflater.from(mContext), container, false);
        // The banner is looked up by position here so that the click listener below captures this
        // page's own bean.
        BannerBean banner = mBanners.get(position);
        GlideUtil.loadImage(binding.getRoot(), 0, banner.getImg());
        binding.getRoot().setOnClickListener(v -> onBannerClicked(banner));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void onBannerClicked(BannerBean banner) {
        // The click report gets no response handling, since onSuccess is empty. Opening the page
        // below does not wait for the report to finish.
        Api.getService(BannerApi.class).clickBanner(banner.getId())
                .startSub(null, new XYObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                    }
                });
        // TextUtils.isEmpty treats a null url like an empty one, so such banners only count the
        // click.
        if (!TextUtils.isEmpty(banner.getUrl())) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            // The address is passed to WebViewActivity under the "url" extra.
            intent.putExtra("url", banner.getUrl());
            mContext.startActivity(intent);
        }
    }
}
