/*
 * Base DialogFragment that builds its content from a ViewBinding type found by reflection, falling
 * back to a layout id. onCreateDialog creates a title-less, transparent-background dialog and
 * applies optional status bar and navigation bar settings to the host activity's window.
 * onViewCreated then calls initView, setListener and initData in that order. Each styling hook
 * returns null by default, which leaves that setting untouched.
 */
package com.welvilin.pai.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.ColorUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.renmeno.common.util.device.AppUtil;
import com.renmeno.common.util.ui.StatusBarUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/*
 *描述：基类
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    protected VB mViewBinding = null;
    private OnDismissListener mOnDismissListener = null;

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Commits a removal of this fragment before super.show adds it again under the given tag.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this).commit();
        super.show(manager, tag);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initContentView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Content comes from initContentView, which creates a new binding on each call and
        // overwrites mViewBinding.
        Dialog mDialog = new Dialog(getContext());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(initContentView());
        Window mWindow = mDialog.getWindow();
        if (mDialog.getWindow() != null) {
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // null from immersive skips both branches; true makes the status bar translucent and
            // transparent, false turns translucency off.
            if (immersive() != null) {
                if (immersive()) {
                    StatusBarUtil.setStatusBarTranslucent(getActivity().getWindow(), true);
                    StatusBarUtil.setStatusBarColor(getActivity().getWindow(), Color.TRANSPARENT, false);
                } else {
                    StatusBarUtil.setStatusBarTranslucent(getActivity().getWindow(), false);
                }
            }
            //设置状态栏颜色
            Integer statusBarColor = initStatusBarColor();
            // The icon style follows the color read back from the window. Black (luminance 0)
            // passes false; white (luminance 1.0) passes true.
            if (statusBarColor != null) {
                // For a mid-grey 0xFF808080, calculateLuminance gives about 0.22, below 0.5, so
                // setStatusBarStyle receives false.
                StatusBarUtil.setStatusBarColor(getActivity().getWindow(),
                        statusBarColor, false);
                //根据状态栏颜色的亮度设置状态栏图标样式
                StatusBarUtil.setStatusBarStyle(getActivity().getWindow(),
                        ColorUtils.calculateLuminance(StatusBarUtil.getStatusBarColor(getActivity().getWindow())) >= 0.5);
            }
            //设置状态栏图标样式
            Boolean statusBarDark = initStatusBarDark();
            // Runs after the automatic choice above, so a non-null initStatusBarDark overrides the
            // style picked from the color.
            if (statusBarDark != null) {
                StatusBarUtil.setStatusBarStyle(getActivity().getWindow(), statusBarDark);
            }
            //设置虚拟键盘颜色
            Integer navigationBarColor = initNavigationBarColor();
            if (navigationBarColor != null) {
                getActivity().getWindow().setNavigationBarColor(navigationBarColor);
            }
        }
        // Subclasses get the dialog and its window last, after all default styling, and may return
        // a different Dialog.
        return customDialog(mDialog, mWindow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before listeners, and listeners before data, so initData can rely on
        // both.
        initView();
        setListener();
        initData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    //初始化视图
    protected abstract void initView();

    //设置监听
    protected abstract void setListener();

    //初始化数据
    protected abstract void initData();

    @LayoutRes
    protected int initLayoutId() {
        return 0;
    }

    /**
     * Needs the direct superclass to be parameterized with a concrete binding class; otherwise the
     * cast or lookup throws and the catch uses the layout id.
     */
    private View initContentView() {
        try {
            Type type = getClass().getGenericSuperclass();
            // Index 0 is VB, the only type argument of this class.
            Class<VB> clazz = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            // The binding class's static inflate(LayoutInflater) is looked up, so it is invoked
            // with a null target.
            Method mMethod = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VB) mMethod.invoke(null, LayoutInflater.from(getContext()));
            return mViewBinding.getRoot();
        } catch (Exception e) {
            // initLayoutId returns 0 unless overridden, so a subclass without a binding type must
            // override it.
            return LayoutInflater.from(getContext()).inflate(initLayoutId(), null);
        }
    }

    protected void toastShort(final String content) {
        // On the main thread the toast shows at once; from other threads it is posted to the view.
        if (AppUtil.isMainThread()) {
            Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a view there is nothing to post to, so an off-thread toast is dropped.
        if (getView() == null) {
            return;
        }
        getView().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void toastLong(final String content) {
        if (AppUtil.isMainThread()) {
            Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
            return;
        }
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

    public boolean isShowing() {
        if (getDialog() == null) {
            return false;
        }
        return getDialog().isShowing();
    }

    public void show(FragmentManager manager) {
        // Adding hashCode makes the tag differ between two instances of the same dialog class.
        show(manager, getClass().getSimpleName() + hashCode());
    }

    public BaseDialogFragment<VB> setOnDismissListener(OnDismissListener onDismiss) {
        this.mOnDismissListener = onDismiss;
        return this;
    }

    /**
     * 状态栏颜色
     */
    protected Integer initStatusBarColor() {
        return null;
    }

    /**
     * 黑色状态栏图标
     */
    protected Boolean initStatusBarDark() {
        return null;
    }

    /**
     * 虚拟键盘颜色
     */
    protected Integer initNavigationBarColor() {
        return null;
    }

    /**
     * 是否沉浸式状态栏，沉浸时状态栏颜色设为透明
     */
    protected Boolean immersive() {
        return null;
    }

    /**
     * 自定义Dialog属性
     */
    protected Dialog customDialog(Dialog dialog, Window window) {
        return dialog;
    }


    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }
}
