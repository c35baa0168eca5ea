/*
 * Binds task rows that show a title, a description, a reward, an optional step progress bar and an
 * action button, and forwards button clicks to an OnGoTaskListener. The button's look is set in
 * three layers in order: the reward kind, then the adapter-wide finished flag, then a
 * pending-review state for image-upload tasks. Each later layer overrides the earlier one's text,
 * colors and click handler.
 */
package com.welvilin.pai.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.AllTaskBean;
import com.welvilin.pai.listener.OnGoTaskListener;

import java.util.List;

public class NewManTaskAdapter extends BaseQuickAdapter<AllTaskBean.TasksBean, BaseViewHolder> {

    /**
     * Applies to every row at once, not per item; setFinish does not refresh, so bound rows change
     * only after the adapter is notified.
     */
    private boolean isFinish;
    /**
     * Read inside the click handler at click time, so a listener set after binding still receives
     * clicks; while it is null, clicks do nothing.
     */
    private OnGoTaskListener listener;

    public NewManTaskAdapter(List<AllTaskBean.TasksBean> data) {
        super(R.layout.item_main_task, data);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setOnGoTaskListener(OnGoTaskListener l) {
        listener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllTaskBean.TasksBean item) {
        TextView type = helper.getView(R.id.task_type);
        type.setText(item.getTitle());
        TextView name = helper.getView(R.id.task_name);
        name.setText(item.getContent());
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        TextView score = helper.getView(R.id.task_score);
        TextView goTaskBtn = helper.getView(R.id.go_task_btn);

        // Invite tasks show no score and a fixed in-progress label, whatever their reward values.
        if (TextUtils.equals("EXCLUSIVE_INVITE", item.getType())) {
            score.setText("");
            goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F46B19));
            goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi);
            goTaskBtn.setText("助力进行中");
        } else {
            final int paimiValue = item.getPaimiValue();
            final int experienceValue = item.getExperienceValue();

            // A nonzero paimiValue wins; otherwise experienceValue is shown even when it is also
            // 0, giving "+0".
            if (paimiValue != 0) {
                score.setText("+" + paimiValue);
                score.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F46B19));
                goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F46B19));
                goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi);
                goTaskBtn.setText("赚取拍米");
            } else {
                score.setText("+" + experienceValue);
                score.setTextColor(ContextCompat.getColor(mContext, R.color.orange_AD7E48));
                goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.orange_AD7E48));
                goTaskBtn.setBackgroundResource(R.drawable.get_exp);
                goTaskBtn.setText("赚取经验");
            }
        }

        // The bar appears only for multi-step tasks, and progress counts completed steps as
        // currentStep minus 1; for example, step 3 of 4 gives (2 * 100) / 4 = 50.
        if (item.getTotalStep() > 1 && item.getCurrentStep() >= 0) {
            progressBar.setVisibility(View.VISIBLE);
            int progress = (int) ((double) ((item.getCurrentStep() - 1) * 100) / item.getTotalStep());

            progressBar.setProgress(progress);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Clearing the listener matters because a recycled row may still hold the click handler
        // from an unfinished item.
        if (isFinish) {
            goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi_finished);
            goTaskBtn.setText("已完成");
            goTaskBtn.setOnClickListener(null);
        } else {
            goTaskBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.goTask(item);
                    }
                }
            });
        }

        // Checked last, so an image-upload task with a finished time shows the review state with
        // no click, even when isFinish is false.
        if (TextUtils.equals("OPERATONALACTIVITY_IMAGEUPLOAD_TASK", item.getType()) && !TextUtils.isEmpty(item.getFinishedTime())) {
            goTaskBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            goTaskBtn.setBackgroundResource(R.drawable.get_pai_mi_finished);
            goTaskBtn.setText("审核中");
            goTaskBtn.setOnClickListener(null);
        }
    }
}
