/*
 * Loads images from URLs, drawable resources or files into views with Glide, binding each request
 * to the view passed to Glide.with. Every ImageView loader starts from options(placeholder), so
 * one drawable shows while loading and on error. The shape variants add a transform on top of
 * that: rounded corners, a circle crop, a center crop, or a center crop followed by rounded
 * corners. loadBg instead targets a plain View's background through a CustomViewTarget.
 */
package com.welvilin.pai.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Image loading through Glide. The placeholder shows while loading and on failure; 0 means none.
 */
public class GlideUtil {

    /**
     * Loading is asynchronous: the call returns at once, and the image replaces the placeholder
     * when it is ready.
     */
    public static void loadImage(ImageView imageView, @DrawableRes int placeholder, String url) {
        Glide.with(imageView).load(url).apply(options(placeholder)).into(imageView);
    }

    public static void loadImage(ImageView imageView, @DrawableRes int placeholder, @DrawableRes int resId) {
        Glide.with(imageView).load(resId).apply(options(placeholder)).into(imageView);
    }

    public static void loadImage(ImageView imageView, @DrawableRes int placeholder, File file) {
        Glide.with(imageView).load(file).apply(options(placeholder)).into(imageView);
    }

    /**
     * Fits the image in and rounds its corners by radius pixels.
     */
    public static void loadRoundImage(ImageView imageView, @DrawableRes int placeholder, String url, int radius) {
        Glide.with(imageView).load(url)
                .apply(options(placeholder).transform(new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void loadCircle(ImageView imageView, @DrawableRes int placeholder, String url) {
        Glide.with(imageView).load(url).apply(options(placeholder).circleCrop()).into(imageView);
    }

    public static void loadCenterCropImage(ImageView imageView, @DrawableRes int placeholder, String url) {
        Glide.with(imageView).load(url).apply(options(placeholder).centerCrop()).into(imageView);
    }

    /**
     * Crops the image to fill the view, then rounds its corners by radius pixels.
     */
    public static void loadCenterCropRoundImage(ImageView imageView, @DrawableRes int placeholder, String url, int radius) {
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that fills the
        // view. In the other order, the crop could cut the rounded corners away again.
        Glide.with(imageView).load(url)
                .apply(options(placeholder).transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Sets the image as the view's background. The background stays as it is until the image
     * arrives, and on failure.
     */
    public static void loadBg(View view, String url) {
        Glide.with(view).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The drawable is set as the background, so it is drawn to the view's bounds
                // rather than scaled like an ImageView's content.
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * A fresh RequestOptions is built on each call, so the transform, circleCrop or centerCrop
     * that a caller chains onto it affects only that one request.
     */
    private static RequestOptions options(@DrawableRes int placeholder) {
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }
}
