/*
 * Reusable two-button confirm dialog fragment whose title and message come from the arguments
 * Bundle built by newInstance. Chained setters only store text, colours, visibility, gravity and
 * click listeners in fields; initData later copies all of them onto the bound views, so
 * configuration has to happen before that hook runs. Each button dismisses the dialog and then
 * calls its listener, and the window is stretched to full width.
 */
package com.welvilin.pai.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;

import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialogFragment;
import com.welvilin.pai.databinding.DialogCommonBinding;

public class CommonDialog extends BaseDialogFragment<DialogCommonBinding> {

    //参数
    private static final String TITLE = "title", MSG = "msg";

    private int mTvTitleVisibility = View.VISIBLE;//标题是否显示
    private int mTvMsgGravity = Gravity.CENTER_HORIZONTAL;//提示内容的对齐方式

    private String mBtnNegativeText = "取消";//取消按钮文字
    /**
     * Both default colours are read from App resources when the fragment object is created, so
     * App.get() must already be usable at that point.
     */
    private int mBtnNegativeTextColor = App.get().getResources().getColor(R.color.main_text_color_light);//取消按钮文字颜色
    private int mBtnNegativeVisibility = View.VISIBLE;//取消按钮是否显示
    private OnClickListener mBtnNegativeOnClickListener;//取消按钮点击事件

    private String mBtnPositiveText = "确定";//确定按钮文字
    private int mBtnPositiveTextColor = App.get().getResources().getColor(R.color.main_color);//确定按钮文字颜色
    private int mBtnPositiveVisibility = View.VISIBLE;//确定按钮是否显示
    private OnClickListener mBtnPositiveOnClickListener;//确定按钮点击事件

    private int mViewDividerVisibility = View.VISIBLE;//左右按钮中间嵌入线是否显示

    /**
     * Title and message travel in the arguments Bundle so initData can read them; either may be
     * null, which leaves that TextView empty.
     */
    public static CommonDialog newInstance(CharSequence title, CharSequence msg) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(TITLE, title);
        bundle.putCharSequence(MSG, msg);
        CommonDialog bidConfirmDialog = new CommonDialog();
        bidConfirmDialog.setArguments(bundle);
        return bidConfirmDialog;
    }

    /**
     * Android recreates fragments through a public no-argument constructor; arguments set by
     * newInstance survive that, while values set through the setters are instance fields and fall
     * back to their defaults.
     */
    public CommonDialog() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        mViewBinding.btnNegative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling the listener, so the listener runs with the dialog
                // already closing; a null listener just closes it.
                dismiss();
                if (mBtnNegativeOnClickListener != null) {
                    mBtnNegativeOnClickListener.onClick(view);
                }
            }
        });

        mViewBinding.btnPositive.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mBtnPositiveOnClickListener != null) {
                    mBtnPositiveOnClickListener.onClick(view);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments nothing is applied: button texts, colours and visibility settings from
        // the setters are skipped as well.
        if (bundle == null) {
            return;
        }

        mViewBinding.tvTitle.setText(bundle.getCharSequence(TITLE));
        mViewBinding.tvTitle.setVisibility(mTvTitleVisibility);

        mViewBinding.tvMsg.setText(bundle.getCharSequence(MSG));
        mViewBinding.tvMsg.setGravity(mTvMsgGravity);

        mViewBinding.btnNegative.setText(mBtnNegativeText);
        mViewBinding.btnNegative.setTextColor(mBtnNegativeTextColor);
        mViewBinding.btnNegative.setVisibility(mBtnNegativeVisibility);

        mViewBinding.btnPositive.setText(mBtnPositiveText);
        mViewBinding.btnPositive.setTextColor(mBtnPositiveTextColor);
        mViewBinding.btnPositive.setVisibility(mBtnPositiveVisibility);

        mViewBinding.viewDivider.setVisibility(mViewDividerVisibility);
    }

    @Override
    protected Dialog customDialog(Dialog dialog, Window dialogWindow) {
        // Sets the window to full screen width and content height, then hands the dialog to the
        // base implementation.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return super.customDialog(dialog, dialogWindow);
    }

    /**
     * 是否显示标题
     */
    public CommonDialog setTvTitleVisibility(int visibility) {
        // Takes a View visibility constant such as View.GONE; like the other setters it only
        // changes a field, so calling it after initData has run does not update the view.
        mTvTitleVisibility = visibility;
        return this;
    }

    /**
     * 内容对齐方式
     */
    public CommonDialog setTvMsgGravity(int gravity) {
        mTvMsgGravity = gravity;
        return this;
    }

    /**
     * 设置取消按钮文字
     */
    public CommonDialog setBtnNegativeText(String msg) {
        mBtnNegativeText = msg;
        return this;
    }

    /**
     * 设置取消按钮文字颜色
     */
    public CommonDialog setBtnNegativeTextColor(@ColorInt int colorInt) {
        mBtnNegativeTextColor = colorInt;
        return this;
    }

    /**
     * 是否显示取消按钮
     */
    public CommonDialog setBtnNegativeVisibility(int visibility) {
        mBtnNegativeVisibility = visibility;
        return this;
    }

    /**
     * 设置取消按钮点击事件
     */
    public CommonDialog setBtnNegativeOnClickListener(OnClickListener listener) {
        mBtnNegativeOnClickListener = listener;
        return this;
    }

    /**
     * 设置确定按钮文字
     */
    public CommonDialog setBtnPositiveText(String msg) {
        mBtnPositiveText = msg;
        return this;
    }

    /**
     * 设置确定按钮文字颜色
     */
    public CommonDialog setBtnPositiveTextColor(@ColorInt int colorInt) {
        mBtnPositiveTextColor = colorInt;
        return this;
    }

    /**
     * 是否显示确定按钮
     */
    public CommonDialog setBtnPositiveVisibility(int visibility) {
        mBtnPositiveVisibility = visibility;
        return this;
    }

    /**
     * 设置确定按钮点击事件
     */
    public CommonDialog setBtnPositiveOnClickListener(OnClickListener listener) {
        mBtnPositiveOnClickListener = listener;
        return this;
    }

    /**
     * 左右按钮中间嵌入线是否显示
     */
    public CommonDialog setViewDividerVisibility(int visibility) {
        // For a single-button dialog, pass View.GONE here and to one button's visibility setter;
        // otherwise the divider stays visible.
        mViewDividerVisibility = visibility;
        return this;
    }
}
