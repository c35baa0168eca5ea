/*
 * Binds an order-history list in which date headers (TYPE_DATE) alternate with order rows
 * (TYPE_ORDER). Headers hide their divider at adapter position 0. Order rows turn the order status
 * and present status into a time label and status text, show the withdrawal WeChat nickname for
 * type 4 goods, and open DuiHuanDetailActivity on tap for goods types 1 to 4.
 */
package com.welvilin.pai.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.FinishTaskDateBean;
import com.welvilin.pai.bean.GoodsOrderBean;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.utils.TimeUtil;

import java.util.List;

public class GoodsOrdersAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must match what the list items return from getItemType, because convert
     * switches on them.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_ORDER = 1;

    public GoodsOrdersAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_DATE, R.layout.item_paimi_date);
        addItemType(TYPE_ORDER, R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_DATE:
                FinishTaskDateBean dateBean = (FinishTaskDateBean) item;
                TextView dateTv = helper.getView(R.id.date_tv);
                dateTv.setText(dateBean.getTime());

                // The first row of the list has no divider above it. Both branches set visibility
                // so a recycled header cannot carry the other state.
                if (helper.getAdapterPosition() == 0) {
                    helper.getView(R.id.date_line).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.date_line).setVisibility(View.VISIBLE);
                }
                break;

            case TYPE_ORDER:
                GoodsOrderBean item2 = (GoodsOrderBean) item;
                TextView timeTv = helper.getView(R.id.time_tv);
                TextView desc = helper.getView(R.id.desc);
                TextView cashWXNickName = helper.getView(R.id.cash_out_wx_nickname);
                TextView presentUser = helper.getView(R.id.present_user);
                TextView statusTv = helper.getView(R.id.status);
                desc.setText(item2.getGoods().getName());
                // The colour and the two optional labels are reset on every bind because holders
                // are reused; only the branches below turn the labels back on.
                statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange_F46B19));
                cashWXNickName.setVisibility(View.GONE);
                presentUser.setVisibility(View.GONE);
                if (item2.getGoods().getGoodsType() == 4) {
                    //现金兑换
                    cashWXNickName.setVisibility(View.VISIBLE);
                    cashWXNickName.setText("提现账户微信昵称：" + item2.getWxNickName());
                }
                // Status 0 shows the creation time. Status 1 splits on present status: PRESENTED
                // shows the recipient and present date, RECEIVED shows the present date, and
                // anything else shows the update time. Statuses 2 and 3 show the update time. Any
                // other status leaves both texts as the reused view had them.
                if (item2.getOrderStatus() == 0) {
                    timeTv.setText("提交时间：" + TimeUtil.StringToDateHm(item2.getCreateTime()));
                    statusTv.setText("兑换中");
                } else if (item2.getOrderStatus() == 1) {
                    if (TextUtils.equals(item2.getPresentStatus(), "PRESENTED")) {
                        //已赠送给其他用户
                        presentUser.setVisibility(View.VISIBLE);
                        presentUser.setText("赠送用户：" + item2.getPresentToUser().getNickName());
                        timeTv.setText("接收时间：" + TimeUtil.StringToDateHm(item2.getPresentDate()));
                        statusTv.setText("兑换成功");
                    } else if (TextUtils.equals(item2.getPresentStatus(), "RECEIVED")) {
                        //赠送完成
                        timeTv.setText("接收时间：" + TimeUtil.StringToDateHm(item2.getPresentDate()));
                        statusTv.setText("已接收");
                    } else {
                        timeTv.setText("完成时间：" + TimeUtil.StringToDateHm(item2.getUpdateTime()));
                        statusTv.setText("兑换成功");
                    }

                } else if (item2.getOrderStatus() == 2) {
                    timeTv.setText("完成时间：" + TimeUtil.StringToDateHm(item2.getUpdateTime()));
                    statusTv.setText("兑换失败");
                } else if (item2.getOrderStatus() == 3) {
                    timeTv.setText("完成时间：" + TimeUtil.StringToDateHm(item2.getUpdateTime()));
                    statusTv.setText("已退款");
                }

                // isFirst comes from the order item itself, not from its adapter position as with
                // the date headers.
                helper.getView(R.id.item_finish_task_line).setVisibility(item2.isFirst() ? View.GONE : View.VISIBLE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on other goods types do nothing. The detail screen receives the
                        // order id and the goods type as extras.
                        if (item2.getGoods().getGoodsType() == 1 || item2.getGoods().getGoodsType() == 2
                                || item2.getGoods().getGoodsType() == 3 || item2.getGoods().getGoodsType() == 4) {
                            Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
                            intent.putExtra("orderId", item2.getId());
                            intent.putExtra("goodsType", item2.getGoods().getGoodsType());
                            mContext.startActivity(intent);
                        }
                    }
                });

                break;
        }

    }
}
