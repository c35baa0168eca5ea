/*
 * Base activity that wires view, presenter and model together by reflection. onCreate applies
 * optional status and navigation bar settings and rescales display density to a fixed screen width
 * in dp. It then sets the content view from the ViewBinding named as the second generic argument,
 * creates and attaches the presenter named as the first, and calls initView, setListener and
 * initData. Back presses go first to visible child fragments that implement FragmentBackHandler,
 * then to the fragment back stack, then to the default. onDestroy unregisters the density callback
 * and detaches the presenter.
 */
package com.renmeno.common.base.mvp;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.renmeno.common.base.FragmentBackHandler;
import com.renmeno.common.util.device.AppUtil;
import com.renmeno.common.util.ui.StatusBarUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * 描述：base activity
 */

public abstract class BaseMVPActivity<P extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity implements IBaseView {
    private float mDensity = 0;
    private float mScaledDensity = 0;
    private ComponentCallbacks mComponentCallbacks = null;
    protected VB mViewBinding = null;
    protected P mPresenter = null;
    /**
     * Simple name of the runtime subclass, used as the log tag for the stay-time message.
     */
    protected String TAG = getClass().getSimpleName();
    private boolean mPause = false;     //是否已暂停
    /**
     * Holds the resume timestamp in milliseconds while resumed and, after onPause, the
     * milliseconds elapsed since that resume.
     */
    private Long mStayTime = null;      //页面停留时间

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null from immersive() leaves translucency unchanged; true makes the bar translucent
        // and transparent, and false turns translucency off.
        if (immersive() != null) { //设置是否沉浸式状态栏
            if (immersive()) {
                StatusBarUtil.setTranslucent(getWindow(), true);
                StatusBarUtil.setColor(getWindow(), Color.TRANSPARENT, false);
            } else {
                StatusBarUtil.setTranslucent(getWindow(), false);
            }
        }
        Integer statusBarColor = initStatusBarColor();
        if (statusBarColor != null) { //设置非沉浸式状态栏颜色
            StatusBarUtil.setColor(getWindow(), statusBarColor, false);
            // The bar style follows the luminance of the colour now on the bar; true (dark icons)
            // is passed when it is 0.5 or above. A non-null initStatusBarDark below overrides this.
            StatusBarUtil.setStyle(getWindow(), ColorUtils.calculateLuminance(StatusBarUtil.getColor(getWindow())) >= 0.5);
        }
        Boolean statusBarDark = initStatusBarDark();
        if (statusBarDark != null) {  //设置状态栏内容样式
            StatusBarUtil.setStyle(getWindow(), statusBarDark);
        }
        Integer navigationBarColor = initNavigationBarColor();
        if (navigationBarColor != null) {    //设置底部NavigationBar颜色
            getWindow().setNavigationBarColor(navigationBarColor);
        }
        // Density is rescaled before setContentView so the layout is inflated with the adjusted
        // metrics.
        setCustomDensity();
        setContentView(initContentView());
        // The presenter is attached before initView and initData so those hooks can use
        // mPresenter; if creation fails it stays null.
        initPresenter();
        initView();
        setListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPause = false;
        // Start time for the stay measurement, which onPause turns into a duration.
        mStayTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPause = true;
        // Example: resumed at 10,000 ms and paused at 13,500 ms leaves mStayTime at 3,500.
        mStayTime = System.currentTimeMillis() - mStayTime;
        Log.i(TAG, "onPause: 页面停留时长--->" + mStayTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the application-level callback registered in setCustomDensity, whose anonymous
        // class holds a reference to this activity.
        if (mComponentCallbacks != null) {
            getApplication().unregisterComponentCallbacks(mComponentCallbacks);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        // Falls through to the default behaviour only when neither a child fragment nor the back
        // stack consumed the press.
        if (handleBackPress(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 初始化ContentView
     *
     * @return viewBinding.getRoot() 或者 layoutId
     */
    private View initContentView() {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<VB> aClass = (Class<VB>) type.getActualTypeArguments()[1];
            Method inflateMethod = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VB) inflateMethod.invoke(null, getLayoutInflater());
            return mViewBinding.getRoot();
        } catch (Exception e) {
            return LayoutInflater.from(this).inflate(initLayoutId(), null);
        }
    }

    /**
     * Instantiates the first generic argument through its no-argument constructor and attaches
     * this activity as its view. Any failure, such as P being the abstract BasePresenter itself,
     * is caught and leaves mPresenter null.
     */
    private void initPresenter() {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<P> aClass = (Class<P>) type.getActualTypeArguments()[0];
            mPresenter = aClass.newInstance();
            mPresenter.attachView(this);
        } catch (Exception e) {
        }
    }

    /**
     * fragment返回键
     *
     * @param fragment fragment
     * @return 是否处理
     */
    private boolean isFragmentBackHandled(Fragment fragment) {
        // Only a fragment that is visible, has its user-visible hint set and implements
        // FragmentBackHandler is asked; the && order means onBackPressed is not called when an
        // earlier check fails.
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof FragmentBackHandler
                && ((FragmentBackHandler) fragment).onBackPressed();
    }

    /**
     * activity返回键
     *
     * @param fragmentManager 对应fragmentManager
     * @return 是否处理
     */
    protected final boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Walks from the last-added fragment backwards so the topmost gets the first chance, and
        // the first one that handles the press ends the search.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment child = fragments.get(i);
            if (isFragmentBackHandled(child)) {
                return true;
            }
        }
        // If no fragment consumed the press, one back stack entry is popped and the press counts
        // as handled.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * 设置自定义缩放（屏幕适配）
     */
    protected void setCustomDensity() {
        // These are the application's own DisplayMetrics, which this method overwrites below, so
        // the change reaches beyond this activity's resources.
        DisplayMetrics displayMetrics = getApplication().getResources().getDisplayMetrics();
        // The first call records the system density and scaled density so their ratio survives the
        // rewrite. It also registers a callback that, on a configuration change, unregisters
        // itself, reruns this method and invalidates each child fragment's view; it is not
        // registered again because mDensity is then non-zero.
        if (mDensity == 0) {
            mDensity = displayMetrics.density;
            mScaledDensity = displayMetrics.scaledDensity;
            mComponentCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    getApplication().unregisterComponentCallbacks(this);
                    setCustomDensity();
                    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                        if (fragment.getView() != null) {
                            fragment.getView().postInvalidate();
                        }
                    }
                }

                @Override
                public void onLowMemory() {
                }
            };
            getApplication().registerComponentCallbacks(mComponentCallbacks);
        }

        float targetDensity;
        // density is pixels per dp, so dividing the width this way makes the screen exactly 667 dp
        // wide in landscape and 360 dp in portrait; e.g. a 1080-pixel portrait width gives 3.0.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            targetDensity = displayMetrics.widthPixels / 667f;
        } else {
            targetDensity = displayMetrics.widthPixels / 360f;
        }
        // Keeps the original text scale ratio: system density 2.75 with scaledDensity 3.025 (ratio
        // 1.1) and target 3.0 gives 3.3.
        float targetScaleDensity = targetDensity * (mScaledDensity / mDensity);
        // Density 1.0 corresponds to 160 dpi, so 3.0 maps to 480; the int cast drops any fraction.
        int targetDensityDpi = (int) (targetDensity * 160);
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaleDensity;
        displayMetrics.densityDpi = targetDensityDpi;

        // The same values go into this activity's resources, which its views resolve dimensions
        // against.
        DisplayMetrics activityDisplayMetrics = getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaleDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * 获取布局id
     *
     * @return layoutId
     */
    protected int initLayoutId() {
        // Used only when binding inflation fails; the default 0 names no layout, so a subclass
        // without a usable ViewBinding argument must override it.
        return 0;
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * Toast短时间提示
     */
    protected void toastShort(final CharSequence content) {
        if (getContext() == null) {
            return;
        }
        if (AppUtil.isMainThread()) {
            Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread, the toast is posted to the content root view so it is created
            // on the UI thread.
            findViewById(android.R.id.content).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseMVPActivity.this, content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Toast长时间提示
     */
    protected void toastLong(final CharSequence content) {
        if (getContext() == null) {
            return;
        }
        if (AppUtil.isMainThread()) {
            Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
        } else {
            findViewById(android.R.id.content).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseMVPActivity.this, content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 是否已暂停
     */
    protected boolean isPause() {
        // True from onPause until the next onResume.
        return mPause;
    }

    /**
     * 页面停留时长
     */
    protected Long getStayTime() {
        return mStayTime;
    }

    protected FragmentActivity getActivity() {
        return this;
    }

    /**
     * getActivity and getContext both return this activity, mirroring the Fragment methods of the
     * same names.
     */
    protected Context getContext() {
        return this;
    }

    /**
     * Each of the four bar hooks returns null by default, which leaves the matching window setting
     * untouched in onCreate.
     */
    @Nullable
    protected Integer initStatusBarColor() {
        return null;
    }

    @Nullable
    protected Integer initNavigationBarColor() {
        return null;
    }

    @Nullable
    protected Boolean initStatusBarDark() {
        return null;
    }

    @Nullable
    protected Boolean immersive() {
        return null;
    }
}
