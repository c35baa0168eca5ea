/*
 * Shows one AllTaskBean.TasksBean in a fixed-width dimmed dialog. BaseDialog inflates
 * dialog_new_task, and initView fills the bound TextViews from the task. A click on goTask passes
 * that same task to the OnGoTaskListener and then closes the dialog. The constructor stores the
 * task and listener, and initView reads them.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.listener.OnGoTaskListener;
import com.welvilin.pai.utils.RxViewUtil;
import com.welvilin.pai.utils.Utils;

public class NewTaskDialog extends BaseDialog {

    @BindView(R.id.task_name)
    TextView taskName;
    @BindView(R.id.task_exp)
    TextView taskExp;
    @BindView(R.id.task_des)
    TextView taskDes;
    @BindView(R.id.go_task)
    TextView goTask;

    private AllTaskBean.TasksBean tasksBean;

    private OnGoTaskListener listener;

    public NewTaskDialog(Context context, AllTaskBean.TasksBean tasksBean, OnGoTaskListener listener) {
        super(context);
        this.tasksBean = tasksBean;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_task;
    }

    @Override
    protected void initView(View view) {
        taskName.setText(tasksBean.getTitle());
        int paimiValue = tasksBean.getPaimiValue();
        int experienceValue = tasksBean.getExperienceValue();
        // The reward line prefers paimiValue over experienceValue. With paimi 0 and experience 20
        // it shows "+20" and the experience suffix. When both are 0 the line is empty.
        if (paimiValue != 0) {
            taskExp.setText("+" + paimiValue + "拍米");
        } else if (experienceValue != 0) {
            taskExp.setText("+" + experienceValue + "经验值");
        } else {
            taskExp.setText("");
        }
        taskDes.setText(tasksBean.getDesc());

        // EXCLUSIVE_INVITE overwrites the reward, description and button texts set above. Here
        // experienceValue is shown as a percentage.
        if ("EXCLUSIVE_INVITE".equals(tasksBean.getType())) {
            taskExp.setText("邀请好友上传拍米" + tasksBean.getExperienceValue() + "%数额奖励");
            taskDes.setText("坐享好友通过上传获得拍米总数" + tasksBean.getExperienceValue() + "%的助力拍米，好友上传越多，助力越多");
            goTask.setText("查看进度");
        }

        // The listener may be null, and the dialog is dismissed after the click either way.
        RxViewUtil.clicks(goTask).subscribe(o1 -> {
            if (listener != null)
                listener.goTask(tasksBean);
            dismissDialog();
        });
    }

    @Override
    protected void initDialogAttribute(DialogView view) {
        super.initDialogAttribute(view);
        view.setWidth(Utils.dip2px(mContext, 315.0));
        view.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        view.setDimBehind(true);
    }
}
