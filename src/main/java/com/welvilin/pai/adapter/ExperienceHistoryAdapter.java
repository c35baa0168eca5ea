/*
 * Renders the experience-value history as one flat list that mixes date headers
 * (ExperiencetemDateBean) and records (ExperienceRecordBean). Each entity's item type picks its
 * layout, and convert casts by view type, so an item's type must match its class. The dividing
 * line is hidden for the header at position 0, and the bottom line is hidden for records flagged
 * first.
 */
package com.welvilin.pai.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.ExperienceRecordBean;
import com.welvilin.pai.bean.ExperiencetemDateBean;

import java.util.List;

/**
 * 经验值记录Adapter
 */
public class ExperienceHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item type values that entities return from MultiItemEntity.getItemType; the constructor ties
     * each one to a single layout.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_HISTORY = 1;

    public ExperienceHistoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DATE, R.layout.item_paimi_date);
        addItemType(TYPE_HISTORY, R.layout.item_experience_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_DATE:
                ExperiencetemDateBean dateBean = (ExperiencetemDateBean) item;

                TextView dateTv = helper.getView(R.id.date_tv);
                dateTv.setText(dateBean.getTime());
                // Position 0 has nothing above it, so its dividing line is hidden.
                if (helper.getAdapterPosition() == 0) {//第一个不显示日期切割线
                    helper.getView(R.id.date_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.date_line).setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_HISTORY:
                ExperienceRecordBean recordBean = (ExperienceRecordBean) item;
                TextView tvTitle = helper.getView(R.id.paimi_des_tv);
                TextView tvTime = helper.getView(R.id.paimi_time_tv);
                TextView tvValue = helper.getView(R.id.tv_paimi_value);

                tvTime.setText("完成时间：" + recordBean.getCreateTime());
                tvTitle.setText(recordBean.getRemark());
                //非负为增加，加正号
                if (recordBean.getVariable()>= 0) {
                    // Zero and positive changes get an explicit plus sign, so 10 shows "+10" and 0
                    // shows "+0"; negatives already carry their minus, so -5 shows "-5".
                    tvValue.setText("+" + recordBean.getVariable());
                } else {//减少，用负号
                    tvValue.setText(String.valueOf(recordBean.getVariable()));
                }
                View line = helper.getView(R.id.item_history_line);
                //设置底部分隔线
                line.setVisibility(recordBean.isFirst() ? View.GONE : View.VISIBLE);
                break;
        }


    }

}
