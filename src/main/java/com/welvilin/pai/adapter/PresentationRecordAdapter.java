/*
 * Renders gift records under date headers, with two record layouts chosen by view type. Sent items
 * show the goods name and the time they were given. Received items show the goods name, the
 * receiving user and the receive time. Both times go through TimeUtil.StringToDateHm, and each
 * item must be the bean class its view type expects, or the cast fails.
 */
package com.welvilin.pai.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.PresentationBean;
import com.welvilin.pai.bean.PresentationItemDateBean;
import com.welvilin.pai.utils.TimeUtil;

import java.util.List;

/**
 * 描述: 赠送记录
 */
public class PresentationRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The date header reuses item_paimi_date, so it relies on the same date_tv and date_line ids
     * as the coin history list.
     */
    public static final int TYPE_DATE = 0;

    public static final int TYPE_PRESENTING = 1;

    public static final int TYPE_PRESENTED = 2;

    public PresentationRecordAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DATE, R.layout.item_paimi_date);
        addItemType(TYPE_PRESENTING, R.layout.item_presenting);
        addItemType(TYPE_PRESENTED, R.layout.item_presented);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_DATE:
                PresentationItemDateBean dateBean = (PresentationItemDateBean) item;
                TextView dateTv = helper.getView(R.id.date_tv);
                dateTv.setText(dateBean.getTime());
                // The first header hides its top line. The else branch restores the line on
                // recycled holders.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.date_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.date_line).setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_PRESENTING:
                PresentationBean presentingBean = (PresentationBean) item;
                TextView titleTv = helper.getView(R.id.title_tv);
                TextView presentTimeTv = helper.getView(R.id.present_time_tv);
                titleTv.setText(presentingBean.getGoodsName());
                // getPresentedTime is passed through TimeUtil.StringToDateHm before the label is
                // added, so the string it returns must be in the form that method parses.
                presentTimeTv.setText("赠送时间：" + TimeUtil.StringToDateHm(presentingBean.getPresentedTime()));
                // The same item_line id is used in both record layouts; rows flagged isFirst hide
                // it.
                helper.getView(R.id.item_line).setVisibility(presentingBean.isFirst() ? View.GONE : View.VISIBLE);
                break;
            case TYPE_PRESENTED:
                // Both record view types cast to PresentationBean; only the view type decides
                // which fields are shown.
                PresentationBean presentedBean = (PresentationBean) item;
                TextView titleTv1 = helper.getView(R.id.title_tv);
                TextView receiveNameTv = helper.getView(R.id.receive_name_tv);
                TextView receiveTimeTv = helper.getView(R.id.receive_time_tv);
                titleTv1.setText(presentedBean.getGoodsName());
                receiveNameTv.setText("接收用户：" + presentedBean.getReceiveUserName());
                receiveTimeTv.setText("接收时间：" + TimeUtil.StringToDateHm(presentedBean.getReceiveTime()));
                helper.getView(R.id.item_line).setVisibility(presentedBean.isFirst() ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
