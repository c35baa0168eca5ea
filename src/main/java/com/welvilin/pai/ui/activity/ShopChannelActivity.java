/*
 * Loads the shop channels into a three-column grid. Tapping a channel records it and then, unless
 * images were passed in, opens an album picker for up to nine pictures. Either the passed images
 * or the picked paths are sent, along with the channel's id and image, to TakeNetShopActivity, and
 * this screen then finishes. This activity may be recreated while the picker is open, so the
 * chosen channel is saved in the instance state and restored into restoredChannel, which
 * goTakeNetShop falls back to when selectedChannel is null.
 */
package com.welvilin.pai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.welvilin.pai.R;
import com.welvilin.pai.adapter.ShopChannelAdapter;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ShopApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.ShopChannelBean;
import com.welvilin.pai.controller.GlideEngine;
import com.welvilin.pai.databinding.ActivityShopChannelBinding;
import com.huantansheng.easyphotos.EasyPhotos;
import com.gyf.immersionbar.ImmersionBar;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of an online-order upload: pick the shop channel. The order screenshots then come
 * from the album, or are the images shared into the app (extra "imgUrls" from MainActivity), and
 * go with the channel to TakeNetShopActivity.
 */
public class ShopChannelActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the album's answer.
     */
    private static final int REQUEST_ALBUM = 101;
    private static final int MAX_SCREENSHOTS = 9;

    private ActivityShopChannelBinding mBinding;
    private ShopChannelAdapter mAdapter;
    private ArrayList<String> imgUrls;
    private ShopChannelBean selectedChannel;
    private Bundle restoredChannel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_channel;
    }

    @Override
    protected void init() {
        mBinding = ActivityShopChannelBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ImmersionBar.with(this).statusBarView(mBinding.barView).init();
        // Null when the screen is started without the extra; in that case every tap opens the
        // album.
        imgUrls = getIntent().getStringArrayListExtra("imgUrls");
        mBinding.tvMyPaimiTitle.setText("选择网购平台");
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivCornerHelp.setOnClickListener(v -> UploadGuideActivity.start(this, 2, true));
        mBinding.channelRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ShopChannelAdapter(new ArrayList<>());
        // Starts empty; getChannelList fills it once the request succeeds.
        mAdapter.bindToRecyclerView(mBinding.channelRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedChannel = mAdapter.getItem(position);
            if (imgUrls != null && imgUrls.size() > 0) {
                goTakeNetShop(imgUrls);
            } else {
                EasyPhotos.createAlbum((FragmentActivity) mContext, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.welvilin.pai.fileprovider")
                        .setCount(MAX_SCREENSHOTS)
                        .setIsSingle(false)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(REQUEST_ALBUM);
            }
        });
        getChannelList();
    }

    private void getChannelList() {
        Api.getService(ShopApi.class).getChannelList(1, 100)
                .startSub(this, new XYObserver<List<ShopChannelBean>>() {
                    @Override
                    public void onSuccess(List<ShopChannelBean> channels) {
                        mAdapter.setNewData(channels);
                    }
                });
    }

    private void goTakeNetShop(ArrayList<String> images) {
        Intent intent = new Intent(this, TakeNetShopActivity.class);
        intent.putStringArrayListExtra("images", images);
        // After a recreation selectedChannel is null, and the bundle restored from instance state
        // supplies the channel instead.
        intent.putExtras(selectedChannel != null ? channelExtras() : restoredChannel);
        startActivity(intent);
        // Finishes so that back from TakeNetShopActivity skips the channel screen.
        finish();
    }

    private Bundle channelExtras() {
        // A throwaway Intent builds the bundle, and getExtras returns a copy holding the two
        // channel keys.
        Intent extras = new Intent();
        extras.putExtra("shopChannelId", selectedChannel.getId());
        extras.putExtra("shopChannelImg", selectedChannel.getImg());
        return extras.getExtras();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedChannel != null) {
            // Saves from whichever source currently holds the channel, so the choice survives more
            // than one recreation.
            outState.putBundle("selectedChannel", channelExtras());
        } else if (restoredChannel != null) {
            outState.putBundle("selectedChannel", restoredChannel);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart and before a pending album result is delivered, so goTakeNetShop can
        // fall back to it.
        restoredChannel = savedInstanceState.getBundle("selectedChannel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            // The key under which EasyPhotos returns the chosen file paths.
            ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // An empty pick leaves the screen open so the user can choose again.
            if (paths != null && paths.size() > 0) {
                goTakeNetShop(paths);
            }
        }
    }
}
