/*
 * Base for dialogs shown as fragments. It builds the content view from the ViewBinding class named
 * as the subclass's generic argument, or from a layout id if that fails. Once the view exists, it
 * clears the window background, passes the dialog and window to customDialog, and then runs
 * initView, setListener and initData in that order. Showing first queues removal of this same
 * fragment, and a single dismiss callback runs after the framework's dismiss handling.
 */
package com.renmeno.common.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.renmeno.common.function.Function1;
import com.renmeno.common.util.device.AppUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    protected VB mViewBinding = null;
    private Function1<DialogInterface, Object> mOnDismissListener = null;

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Queues a removal of this instance ahead of the add that super.show commits, so a
        // fragment already in the manager is taken out before being added again.
        manager.beginTransaction().remove(this).commit();
        super.show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initContentView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The transparent window background leaves the inflated root to define what is
            // visible, and customDialog runs afterwards so a subclass can still change the window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customDialog(dialog, window);
        }
        // These subclass hooks run after the view exists and the window is styled, so initView can
        // use mViewBinding or the root view.
        initView();
        setListener();
        initData();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss; with no listener set, dismissing does nothing more.
        if (mOnDismissListener != null) {
            mOnDismissListener.invoke(dialog);
        }
    }

    /**
     * 初始化ContentView
     *
     * @return viewBinding.getRoot() 或者 layoutId
     */
    private View initContentView() {
        try {
            // Reads VB from the direct superclass declaration, so extends
            // BaseDialogFragment<FooBinding> yields FooBinding; if the direct superclass has no
            // type arguments, the cast throws and the catch path is used.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            Class<VB> aClass = (Class<VB>) type.getActualTypeArguments()[0];
            // The generated inflate(LayoutInflater) is static, which is why invoke receives null
            // as its target.
            Method inflateMethod = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mViewBinding = (VB) inflateMethod.invoke(null, LayoutInflater.from(getContext()));
            return mViewBinding.getRoot();
        } catch (Exception e) {
            // Any failure above, including VB being the ViewBinding interface itself, inflates
            // initLayoutId() with no parent instead, so subclasses without a binding must override
            // that method.
            return LayoutInflater.from(getContext()).inflate(initLayoutId(), null);
        }
    }

    /**
     * 初始化布局id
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
        // On the main thread the toast shows at once; otherwise it is posted to the root view, and
        // the call is dropped if there is no view.
        if (AppUtil.isMainThread()) {
            Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
        } else {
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
     * 是否显示
     */
    public boolean isShowing() {
        // False while no Dialog has been created.
        if (getDialog() == null) {
            return false;
        }
        return getDialog().isShowing();
    }

    /**
     * 显示Dialog
     */
    public void show(FragmentManager manager) {
        // The tag joins the simple class name and this instance's hashCode, e.g. TipDialog with
        // 12345 gives TipDialog12345, so separate instances normally get different tags.
        show(manager, getClass().getSimpleName() + this.hashCode());
    }

    /**
     * 自定义
     */
    protected Dialog customDialog(Dialog dialog, Window window) {
        // Hook called on each onViewCreated with the dialog and its window; the caller ignores the
        // returned value.
        return dialog;
    }

    /**
     * 设置dismiss回调
     */
    public BaseDialogFragment<VB> setOnDismissListener(Function1<DialogInterface, Object> onDismissListener) {
        // Replaces any listener set earlier and returns this for chaining.
        mOnDismissListener = onDismissListener;
        return this;
    }
}
