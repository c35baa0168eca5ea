/*
 * Base fragment that mirrors the activity base. onCreateView applies optional status and
 * navigation bar settings to the host activity's window and builds the view from the ViewBinding
 * named as the second generic argument. onViewCreated then creates and attaches the presenter
 * named as the first argument before calling initView, setListener and initData. Because the bar
 * settings live on the shared activity window, onHiddenChanged reapplies them when the fragment is
 * shown or hidden. Back presses are declined by default, and a pause flag and time on screen are
 * tracked as in the activity.
 */
package com.renmeno.common.base.mvp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.renmeno.common.base.FragmentBackHandler;
import com.renmeno.common.util.device.AppUtil;
import com.renmeno.common.util.ui.StatusBarUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 描述：base fragment
 */

public abstract class BaseMVPFragment<P extends BasePresenter, VB extends ViewBinding> extends Fragment implements IBaseView, FragmentBackHandler {
    protected VB mViewBinding = null;
    protected P mPresenter = null;
    protected String TAG = getClass().getSimpleName();
    private boolean mPause = false;     //是否已暂停
    private Long mStayTime = null;      //页面停留时间

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view is built and uses requireActivity(), so the fragment must already
        // be attached to an activity.
        if (immersive() != null) { //设置是否沉浸式状态栏
            if (immersive()) {
                StatusBarUtil.setTranslucent(requireActivity().getWindow(), true);
                StatusBarUtil.setColor(requireActivity().getWindow(), Color.TRANSPARENT, false);
            } else {
                StatusBarUtil.setTranslucent(requireActivity().getWindow(), false);
            }
        }
        Integer statusBarColor = initStatusBarColor();
        if (statusBarColor != null) {
            StatusBarUtil.setColor(requireActivity().getWindow(), statusBarColor, false);
            // Example: a white bar has luminance 1.0 and gets style true, while a black bar has
            // 0.0 and gets false.
            StatusBarUtil.setStyle(requireActivity().getWindow(), ColorUtils.calculateLuminance(StatusBarUtil.getColor(requireActivity().getWindow())) >= 0.5);
        }
        Boolean statusBarDark = initStatusBarDark();
        if (statusBarDark != null) {  //设置状态栏内容样式
            StatusBarUtil.setStyle(requireActivity().getWindow(), statusBarDark);
        }
        Integer navigationBarColor = initNavigationBarColor();
        if (navigationBarColor != null) {    //设置底部NavigationBar颜色
            requireActivity().getWindow().setNavigationBarColor(navigationBarColor);
        }
        return initContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because the presenter is created here, a new one is built and attached each time the
        // view is created.
        initPresenter();
        initView();
        setListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPause = false;
        // Same bookkeeping as the activity: a timestamp here, turned into elapsed milliseconds in
        // onPause.
        mStayTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPause = true;
        mStayTime = System.currentTimeMillis() - mStayTime;
        Log.i(TAG, "onPause: 页面停留时长--->" + mStayTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's weak reference to this fragment.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(TAG, "onHiddenChanged");
        // Here a null immersive() is treated like false and turns translucency off; the settings
        // are reapplied on both hide and show because hidden is not read.
        if (immersive() != null && immersive()) {
            StatusBarUtil.setTranslucent(requireActivity().getWindow(), true);
            StatusBarUtil.setColor(requireActivity().getWindow(), Color.TRANSPARENT, false);
        } else {
            StatusBarUtil.setTranslucent(requireActivity().getWindow(), false);
        }
        Integer statusBarColor = initStatusBarColor();
        if (statusBarColor != null) {
            StatusBarUtil.setColor(requireActivity().getWindow(), statusBarColor, false);
            StatusBarUtil.setStyle(requireActivity().getWindow(), ColorUtils.calculateLuminance(StatusBarUtil.getColor(requireActivity().getWindow())) >= 0.5);
        }
        Boolean statusBarDark = initStatusBarDark();
        if (statusBarDark != null) {  //设置状态栏内容样式
            StatusBarUtil.setStyle(requireActivity().getWindow(), statusBarDark);
        }
        Integer navigationBarColor = initNavigationBarColor();
        if (navigationBarColor != null) {    //设置底部NavigationBar颜色
            requireActivity().getWindow().setNavigationBarColor(navigationBarColor);
        }
    }

    /**
     * 初始化ContentView
     *
     * @return viewBinding.getRoot() 或者 layoutId
     */
    private View initContentView() {
        try {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            // Index 1 is VB because P is declared first, and the subclass must name both arguments
            // in its own extends clause.
            Class<VB> aClass = (Class<VB>) type.getActualTypeArguments()[1];
            Method inflateMethod = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VB) inflateMethod.invoke(null, LayoutInflater.from(getContext()));
            return mViewBinding.getRoot();
        } catch (Exception e) {
            // Fallback when no binding class resolves; initLayoutId must then be overridden, since
            // its default 0 names no layout.
            return LayoutInflater.from(getContext()).inflate(initLayoutId(), null);
        }
    }

    /**
     * Same reflection as the activity: the first generic argument is built with its no-argument
     * constructor and attached, and any failure leaves mPresenter null.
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
     * 获取布局id
     *
     * @return layoutId
     */
    protected int initLayoutId() {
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
            // Off the main thread the toast is posted to the root view; without a view, the call
            // is dropped.
            if (getView() == null) {
                return;
            }
            getView().post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the fragment can be detached between posting and
                    // running.
                    if (getContext() == null) {
                        return;
                    }
                    Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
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
            if (getView() == null) {
                return;
            }
            getView().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 替换findViewById
     */
    @SuppressWarnings("unused")
    protected <T extends View> T findViewById(int viewId) {
        // Returns null while the fragment has no view, e.g. before onCreateView has returned.
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(viewId);
    }

    /**
     * 结束activity
     */
    protected void finish() {
        // Does nothing when the fragment has no host activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().finish();
    }

    /**
     * 是否已暂停
     */
    protected boolean isPause() {
        return mPause;
    }

    /**
     * 页面停留时长
     */
    protected Long getStayTime() {
        return mStayTime;
    }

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

    /**
     * Declines every back press by default, so the activity moves on to the back stack or its own
     * default.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
