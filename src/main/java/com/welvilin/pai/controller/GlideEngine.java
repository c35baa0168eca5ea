/*
 * Adapts Glide to the image-loading interface of the photo-picker library, so the picker's photo,
 * GIF and cached-bitmap requests all go through Glide, using one shared lazily created instance.
 */
package com.welvilin.pai.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Double-checked locking: the lock is only taken while no instance exists, so later calls skip
     * it.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        // Cross-fades the loaded drawable in instead of swapping it abruptly.
        Glide.with(context).load(photoPath).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        // Loading as a bitmap shows a still frame of the GIF instead of animating it.
        Glide.with(context).asBitmap().load(gifPath).into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context).asGif().load(gifPath).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String path, int width, int height) throws Exception {
        // Blocks until the bitmap is decoded at the given size. Glide rejects this wait on the
        // main thread, so it must be called from a background thread.
        return Glide.with(context).asBitmap().load(path).submit(width, height).get();
    }


}
