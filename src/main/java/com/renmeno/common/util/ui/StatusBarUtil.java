/*
 * Static helpers that make the status bar overlay the content, set and read its color, switch dark
 * or light icons, and pad a title bar by the status bar height. Each call first checks the API
 * level and does nothing, or uses an older flag, where the platform lacks the feature. The four
 * longer-named methods only forward to the short ones.
 */
package com.renmeno.common.util.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描述：状态栏工具
 * <p>
 * The app's BaseDialogFragment calls the same operations under the longer names
 * setStatusBarTranslucent/setStatusBarColor/setStatusBarStyle/getStatusBarColor; those delegate here.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 沉浸式：内容延伸到状态栏下面
     */
    public static void setTranslucent(Window window, boolean translucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lays content out under the status bar and LAYOUT_STABLE keeps
            // insets fixed while bars change; both are set or cleared together, leaving other
            // visibility bits as they were.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (translucent) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
            }
        } else if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 状态栏颜色，animated为true时从当前颜色渐变过去（5.0以下系统不支持设置颜色）
     */
    public static void setColor(final Window window, @ColorInt int color, boolean animated) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The window must draw the system bar backgrounds itself for setStatusBarColor to take
        // effect, and the translucent flag must be off because it overrides the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (animated) {
            // The animator runs with the default ValueAnimator duration and keeps a reference to
            // the window until it ends.
            ValueAnimator animator = ValueAnimator.ofArgb(window.getStatusBarColor(), color);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    window.setStatusBarColor((Integer) animation.getAnimatedValue());
                }
            });
            animator.start();
        } else {
            window.setStatusBarColor(color);
        }
    }

    /**
     * 状态栏图标样式，dark为true时显示黑色图标（6.0及以上）
     */
    public static void setStyle(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        if (dark) {
            // LIGHT_STATUS_BAR means a light bar background, so the system draws dark icons;
            // clearing it gives light icons again.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 当前状态栏颜色，5.0以下系统状态栏为黑色
     */
    @ColorInt
    public static int getColor(Window window) {
        // Before Lollipop the bar color cannot be read, so black is reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Color.BLACK;
        }
        return window.getStatusBarColor();
    }

    /**
     * 给沉浸式页面的标题栏加上状态栏高度的顶部padding，固定高度的同时加高
     */
    public static void appendPadding(View view) {
        int statusBarHeight = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height is raised; MATCH_PARENT and WRAP_CONTENT are negative and
        // are left alone. Each call adds the height again, so calling twice pads twice.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setStatusBarTranslucent(Window window, boolean translucent) {
        setTranslucent(window, translucent);
    }

    public static void setStatusBarColor(Window window, @ColorInt int color, boolean animated) {
        setColor(window, color, animated);
    }

    public static void setStatusBarStyle(Window window, boolean dark) {
        setStyle(window, dark);
    }

    @ColorInt
    public static int getStatusBarColor(Window window) {
        return getColor(window);
    }

    private static int getStatusBarHeight(Context context) {
        // Looks up the framework dimension by name; if it is absent the id is 0 and no padding is
        // added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
