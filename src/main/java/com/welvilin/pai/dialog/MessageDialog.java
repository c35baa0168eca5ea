/*
 * Shows a title and a body passed in at construction, in a dimmed dialog 315 dp wide and as tall
 * as its content. The close icon dismisses it. initView reads messageName and messageConent, which
 * stay null until MessageDialog_ViewBinding fills them, so binding must happen before initView.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.utils.Utils;

public class MessageDialog extends BaseDialog {

    private String title;
    /**
     * Body text, written into messageConent by initView.
     */
    private String conent;

    TextView messageName;
    TextView messageConent;

    public MessageDialog(Context context, String title, String conent) {
        super(context);
        this.title = title;
        this.conent = conent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    protected void initView(View view) {
        messageName.setText(title);
        messageConent.setText(conent);
    }

    public void onViewClicked(View view) {
        // Only close_icon is handled, and a click from any other view is ignored.
        switch (view.getId()) {
            case R.id.close_icon:
                dismissDialog();
                break;
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }
}
