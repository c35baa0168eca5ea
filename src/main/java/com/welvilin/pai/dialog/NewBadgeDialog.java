/*
 * Announces a badge in a full-width sheet pinned to the bottom of the screen. initView fills the
 * icon, description and time from the BadgeBean given at construction, and the close button
 * dismisses the sheet. Any dismissal calls the optional NewBadgeCallback's onDialogDismiss.
 * badgeBean must be non-null, since initView dereferences it without a check.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.BadgeBean;
import com.welvilin.pai.utils.GlideUtil;

public class NewBadgeDialog extends BaseDialog {

    ImageView badgeIcon;
    TextView content;
    TextView time;

    BadgeBean badgeBean;
    NewBadgeCallback callback;

    public NewBadgeDialog(Context context, BadgeBean badgeBean, NewBadgeCallback callback) {
        super(context);
        this.badgeBean = badgeBean;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_badge_dialog;
    }

    @Override
    protected void initView(View view) {
        // Image loading is handed to GlideUtil, with the badge's icon value as the source.
        GlideUtil.loadImage(badgeIcon, 0, badgeBean.getIcon());
        content.setText(badgeBean.getDescription());
        // A fixed suffix is appended after the value from getGetTime, with a space between them.
        time.setText(badgeBean.getGetTime() + " 获得");
        getDialogView().setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The callback is optional, so a null one skips the notification but the dialog
                // still closes.
                if (callback != null) {
                    callback.onDialogDismiss();
                }
            }
        });
    }

    /**
     * Closes without checking the view; only close_btn is wired to this method.
     */
    public void onViewClicked(View view) {
        dismissDialog();
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        dialogView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialogView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface NewBadgeCallback {

        void onDialogDismiss();
    }
}
