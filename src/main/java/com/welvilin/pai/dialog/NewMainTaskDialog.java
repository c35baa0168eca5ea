/*
 * Presents one task from NewManTaskBean.TasksBean in a dimmed dialog 315 dp wide. initView writes
 * the title, a reward line and a description, and the go button hands the task to the
 * OnGoMainTaskListener and then closes the dialog. For EXCLUSIVE_INVITE tasks, the reward line,
 * description and button label are overwritten with invite wording.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.NewManTaskBean;
import com.welvilin.pai.listener.OnGoMainTaskListener;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;

public class NewMainTaskDialog extends BaseDialog {

    TextView taskName;
    TextView taskExp;
    TextView taskDes;
    TextView goTask;

    private NewManTaskBean.TasksBean tasksBean;
    private OnGoMainTaskListener listener;

    public NewMainTaskDialog(Context context, NewManTaskBean.TasksBean bean, OnGoMainTaskListener listener) {
        super(context);
        this.tasksBean = bean;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_task;
    }

    @Override
    protected void initView(View view) {
        taskName.setText(tasksBean.getTitle());

        int paiMi = tasksBean.getPaimiValue();
        int exp = tasksBean.getExperienceValue();

        // The paiMi value takes priority over experience. For example, paiMi 5 with exp 20 shows
        // "+5拍米", paiMi 0 with exp 20 shows "+20经验值", and both 0 leaves the line empty.
        if (paiMi != 0) {
            taskExp.setText("+" + paiMi + "拍米");
        } else if (exp != 0) {
            taskExp.setText("+" + exp + "经验值");
        } else {
            taskExp.setText("");
        }

        taskDes.setText(tasksBean.getDesc());

        // This runs after the general texts so its wording replaces them, and here the experience
        // value is shown as a percentage, so 10 appears as "10%".
        if ("EXCLUSIVE_INVITE".equals(tasksBean.getType())) {
            taskExp.setText("邀请好友上传拍米" + tasksBean.getExperienceValue() + "%数额奖励");
            taskDes.setText("坐享好友通过上传获得拍米总数" + tasksBean.getExperienceValue() + "%的助力拍米，好友上传越多，助力越多");
            goTask.setText("查看进度");
        }

        // Clicks come through RxViewUtil rather than a binding handler, since
        // NewMainTaskDialog_ViewBinding sets no listener. The listener runs before dismissDialog,
        // and with a null listener the button just closes the dialog.
        RxViewUtil.clicks(goTask).subscribe(it -> {
            if(listener != null){
                listener.goTask(tasksBean);
            }
            dismissDialog();
        });
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }
}
