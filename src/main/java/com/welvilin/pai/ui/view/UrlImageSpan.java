package com.welvilin.pai.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Inline image (an emoji) loaded from a URL, one text line high. It holds an empty space until
 * the image arrives, then shows it and has the host TextView lay its text out again.
 */
public class UrlImageSpan extends ImageSpan {

    /**
     * Level 0 is the empty placeholder and level 1 the loaded image. The span keeps handing out
     * this one drawable, so switching its level is enough to show the image.
     */
    private static final int LEVEL_LOADED = 1;

    public UrlImageSpan(Context context, String url, TextView host) {
        super(createPlaceholder(host));
        LevelListDrawable drawable = (LevelListDrawable) getDrawable();
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable.addLevel(LEVEL_LOADED, LEVEL_LOADED, new BitmapDrawable(host.getResources(), resource));
                drawable.setLevel(LEVEL_LOADED);
                host.setText(host.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static Drawable createPlaceholder(TextView host) {
        int size = host.getLineHeight();
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.addLevel(0, 0, new ColorDrawable(Color.TRANSPARENT));
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
