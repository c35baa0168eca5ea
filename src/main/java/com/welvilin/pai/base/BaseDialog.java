/*
 * Base for plain-object dialogs that inflate a layout on the first show, bind it with ButterKnife
 * and wrap it in a DialogView. show and dismissDialog pair binding and unbinding, so the same root
 * view is bound again on each later show. Subclasses supply the layout id and set up views in
 * initView.
 */
package com.welvilin.pai.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvilin.pai.utils.ToastTool;
import com.valvorio.netlibrary.net.rxjava.MyRxView;

public abstract class BaseDialog implements MyRxView {
    public Context mContext;
    /**
     * -1 stays in place when a constructor without that argument is used, and is passed on to
     * DialogView unchanged.
     */
    private int mAnimationId = -1;
    private int mThemeResId = -1;
    protected DialogView mDialogView;
    /**
     * Guards init so the view tree and DialogView are built at most once per instance.
     */
    protected boolean mIsFirstInit = true;
    protected Unbinder unBinder;
    private Toast mToast;
    private View mRootView;

    protected abstract int getLayoutId();

    public BaseDialog(Context context) {
        this.mContext = context;
    }

    public BaseDialog(Context context, int animationId, int themeResId) {
        this(context, themeResId);
        mAnimationId = animationId;
    }

    public BaseDialog(Context context, int themeResId) {
        mContext = context;
        mThemeResId = themeResId;
        mToast = ToastTool.initBaseToast(context);
    }

    /**
     * Inflates with a null parent and sets MATCH_PARENT params by hand, since no parent supplies
     * layout params.
     */
    protected void init() {
        View rootView = View.inflate(mContext, getLayoutId(), null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        unBinder = ButterKnife.bind(this, rootView);
        mRootView = rootView;
        mDialogView = new DialogView(mContext, rootView, mAnimationId, mThemeResId);
        initDialogAttribute(mDialogView);
        initView(rootView);
    }

    protected void initDialogAttribute(DialogView dialogView) {
        dialogView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogView.setCanceledOnTouchOutside(true);
    }

    protected abstract void initView(View view);

    public void show() {
        // First show builds everything through init; mIsFirstInit is cleared first so a second
        // show cannot rebuild.
        if (mDialogView == null && mIsFirstInit) {
            mIsFirstInit = false;
            init();
        } else if (unBinder == null && mRootView != null) {
            unBinder = ButterKnife.bind(this, mRootView);
        }
        mDialogView.showDialog();
    }

    public void dismissDialog() {
        if (mDialogView == null) {
            return;
        }
        mDialogView.dismissDialog();
        // Setting unBinder to null is what show checks to know it must rebind.
        if (unBinder != null) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    public boolean isShowing() {
        if (mDialogView != null) {
            return mDialogView.isShowing();
        }
        return false;
    }

    public DialogView getDialogView() {
        return mDialogView;
    }

    @Override
    public void showToast(String msg) {
        if(!TextUtils.isEmpty(msg)){
            ToastTool.showToast(mToast, mContext, msg);
        }
    }
}
