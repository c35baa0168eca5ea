/*
 * Wraps an android.app.Dialog so callers can build, configure and show a centered popup around one
 * content view. Every constructor first stores its arguments in fields and then calls initDialog,
 * which reads those fields once to create the Dialog. The layout constructor inflates its layout
 * before that, passing the result through the onLoadLayout hook. After construction, all setters
 * act on the same Dialog and its Window, and the sizing and margin setters write into the Window's
 * attribute object. showDialog and dismissDialog check the showing state first, so calling either
 * twice in a row has no extra effect.
 */
package com.welvilin.pai.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welvilin.pai.R;
import com.welvilin.pai.utils.LogUtil;

/**
 * Dialog Base
 */
public class DialogView {
    private static final String TAG = "DialogView";
    /**
     * Created by initDialog, which every constructor calls, so it is non-null once construction
     * has finished.
     */
    protected Dialog dialog;
    protected Context mcontext;
    /**
     * Content view; it stays null with the Context-only constructor, and then the Dialog has no
     * content until setContentView is called.
     */
    protected View view;
    /**
     * -1 means no custom animation was given; initDialog then falls back to
     * R.style.dialog_view_animation.
     */
    private int animationId = -1;
    /**
     * -1 means no theme was given; initDialog then builds the Dialog with
     * R.style.dialog_view_theme.
     */
    private int themeResId = -1;
    /**
     * Stored here as well as on the Dialog, so getOnDialogDismissListener can return whatever was
     * last set.
     */
    private DialogInterface.OnDismissListener mOnDialogDismissListener;

    public DialogView(Context context) {
        this.mcontext = context;
        initDialog();
    }

    /**
     * The layout is inflated before initDialog so that it becomes the Dialog's content;
     * onLoadLayout therefore runs while dialog is still null and before any subclass field
     * initializers have run.
     */
    protected DialogView(Context context, int layoutId) {
        this.mcontext = context;
        this.view = loadLayout(layoutId);
        initDialog();
    }

    public DialogView(Context context, View view) {
        this.mcontext = context;
        this.view = view;
        initDialog();
    }

    public DialogView(Context context, View view, int animationId) {
        this.mcontext = context;
        this.view = view;
        this.animationId = animationId;
        initDialog();
    }

    /**
     * @param themeResId  style
     */
    public DialogView(Context context, View view, int animationId, int themeResId) {
        this.mcontext = context;
        this.view = view;
        this.animationId = animationId;
        this.themeResId = themeResId;
        initDialog();
    }

    public View getView() {
        return view;
    }

    /**
     * Only replaces the field; the Dialog keeps showing its current content, unlike
     * setContentView.
     */
    public void setView(View view) {
        this.view = view;
    }

    private View loadLayout(int layoutId) {
        // With a null root, the layout params declared on the layout's root element are not
        // applied to any parent.
        View view = LayoutInflater.from(mcontext).inflate(layoutId, null);
        onLoadLayout(view);
        return view;
    }

    /**
     * Reads view, animationId and themeResId exactly once, so changing those fields after
     * construction does not affect the existing Dialog. New dialogs start cancelable by back press
     * and by outside touch, with no dimming.
     */
    protected void initDialog() {
        if (themeResId != -1) {
            dialog = new Dialog(mcontext, themeResId);
        } else {
            dialog = new Dialog(mcontext, R.style.dialog_view_theme);
        }
        dialog.getWindow().setGravity(Gravity.CENTER);
        if (animationId != -1) {
            dialog.getWindow().setWindowAnimations(animationId);
        } else {
            dialog.getWindow().setWindowAnimations(R.style.dialog_view_animation);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        if (view != null) {
            dialog.setContentView(view);
        }
        //默认背景不变暗
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        //复制当前窗口属性
        localLayoutParams.copyFrom(dialog.getWindow().getAttributes());
        //去掉全屏标志
        localLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // Writing the full copy back through setAttributes keeps every other window attribute as
        // it was and changes only the fullscreen bit.
        dialog.getWindow().setAttributes(localLayoutParams);
    }


    /**
     * 设置窗口背景变暗
     */
    public void setDimBehind(boolean isDim) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (isDim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * 设置窗口背景遮罩level(需要搭配setDimBehind(true)才有效果)
     */
    public void setDimAmount(float dimAmount) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(dimAmount);
        }
    }

    /**
     * Hook for subclasses that use the layout constructor; it receives the freshly inflated view
     * before the Dialog exists.
     */
    protected void onLoadLayout(View layout) {

    }

    /**
     * Precondition: initDialog has already run, because dialog and its Window are used here
     * without a null check.
     */
    public void setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    /**
     * A dialog that is already showing is left alone. Any exception from show is logged and not
     * rethrown, so callers can only learn of a failure through isShowing.
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception e) {
                LogUtil.getInstance().e(TAG, "showDialog: " + e);

                e.printStackTrace();
            }
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Only a showing dialog is dismissed, and dismissing it fires the listener set by
     * setOnDialogDismissListener.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();

        }
    }

    public void setSoftInputMode(int flag) {
        if (dialog != null && dialog.getWindow() != null) {

            dialog.getWindow().setSoftInputMode(flag);
        }
    }

    /**
     * false does nothing and never restores earlier sizes. Each of the three "full" setters
     * overwrites both dimensions, so setFullWidth(true) followed by setFullHeight(true) ends with
     * width WRAP_CONTENT; use setFullScreen to fill both.
     */
    public void setFullWidth(boolean isfullWidth) {
        if (isfullWidth) {
            WindowManager.LayoutParams lp;
            if (dialog != null) {
                lp = dialog.getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    public void setFullHeight(boolean isfullHeight) {
        if (isfullHeight) {
            WindowManager.LayoutParams lp;
            if (dialog != null) {
                lp = dialog.getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    public void setFullScreen(boolean isfullScreen) {
        if (isfullScreen) {
            WindowManager.LayoutParams lp;
            if (dialog != null) {
                lp = dialog.getWindow().getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * 设置dialog宽度
     */
    public void setWidth(int width) {
        // Takes pixels or a LayoutParams constant such as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        if (dialog != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = width;
        }
    }

    /**
     * 设置dialog高度
     */
    public void setHeight(int height) {

        if (dialog != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.height = height;
        }
    }

    /**
     * 设置dialog对齐方向垂直边距，这是一个百分比
     */
    public void setVerticalMargin(float verticalMargin) {

        // Given as a fraction of the screen height; for example 0.1 with Gravity.TOP sets the
        // dialog a tenth of the height below the top.
        if (dialog != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.verticalMargin = verticalMargin;
        }
    }

    /**
     * 当对齐方向是横向时，横向margin的参数
     */
    public void setHorizontalMargin(float horizontalMargin) {
        // Given as a fraction of the screen width, and it only moves the dialog when the gravity
        // is left or right.
        if (dialog != null) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.horizontalMargin = horizontalMargin;
        }
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null)
            dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean enable) {
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(enable);
    }

    public void setDialogNotFocus() {
        if (dialog != null) {
            // The window stops taking key input focus, so keys such as back go to the window
            // behind it instead.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public DialogInterface.OnDismissListener getOnDialogDismissListener() {
        return mOnDialogDismissListener;
    }

    public void setOnDialogDismissListener(DialogInterface.OnDismissListener mOnDialogDismissListener) {
        // Passing null clears the listener on the Dialog as well.
        this.mOnDialogDismissListener = mOnDialogDismissListener;
        if (dialog != null) {
            dialog.setOnDismissListener(mOnDialogDismissListener);
        }
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        if (dialog != null) {
            dialog.setOnShowListener(listener);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    public void setContentView(View view) {
        // Updates both the field and the Dialog's content, unlike setView.
        this.view = view;
        if (dialog != null) {
            dialog.setContentView(view);
        }
    }

    public void setOnKeyBackClickListener(Runnable runnable) {
        if (dialog != null) {
            // This replaces any earlier key listener. The runnable runs once per back press, on
            // the release event. Returning false keeps the default back handling, which
            // cancels the dialog when it is cancelable.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                LogUtil.getInstance().d(TAG, "setOnKeyBackClickListener: " + keyCode);
                // Every key code gets logged, but only a back release with a non-null runnable
                // triggers the action.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && runnable != null) {
                    runnable.run();
                }
                return false;
            });
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

}
