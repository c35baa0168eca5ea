/*
 * Binds each CouponBean into an item_coupon row: a title with remaining uses, an expiry line, an
 * action area that depends on status, and a usage-rules line that can be expanded. Only usable
 * coupons (status 0) get a clickable button, and what it does depends on the coupon type.
 * Expansion is state shared by all rows: one adapter position is kept in seletedIndex, toggled by
 * tapping the rules layout and applied to every row when it is bound.
 */
package com.welvilin.pai.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvilin.pai.R;
import com.welvilin.pai.bean.CouponBean;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.valvorio.netlibrary.net.utils.ToastUtil;

import java.util.List;

/**
 * 优惠券Adapter
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * Adapter position of the single row whose usage rules are expanded; -1 means every row is
     * collapsed.
     */
    private int seletedIndex = -1;

    public CouponAdapter(List<CouponBean> list) {
        super(R.layout.item_coupon, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        TextView textView = helper.getView(R.id.title);
        TextView validityEndTime = helper.getView(R.id.validity_end_time);
        TextView useButton = helper.getView(R.id.use_btn);
        TextView useText = helper.getView(R.id.use_text);//使用过或过期
        LinearLayout layout = helper.getView(R.id.use_explain_layout);
        TextView useExplain = helper.getView(R.id.use_explain);
        ImageView arrow = helper.getView(R.id.arrow);

        String title = item.getTitle();
        // When times is null or zero there is no use limit and the title stays as it is. The
        // remaining count is clamped at zero: times 3 with useCount 1 gives "(剩余2次)", and times 3
        // with useCount 5 gives "(剩余0次)".
        if (item.getTimes() != null && item.getTimes() > 0) {//有次数限制时显示剩余次数

            int count = item.getTimes() - item.getUseCount();

            title = title + "(剩余" + (count < 0 ? 0 : count) + "次)";
        }

        //设置标题
        textView.setText(title);
        //设置有效期
        validityEndTime.setText("有效期至：" + item.getValidityEndTime());
        // Every branch sets both selected states and both visibilities, because rows are recycled
        // and would otherwise keep the previous coupon's look. Status 1 and 3 replace the button
        // with a label, and any other status shows the button.
        switch (item.getStatus()) {
            case 1://使用过
            case 3://过期
                textView.setSelected(false);
                validityEndTime.setSelected(false);
                useButton.setVisibility(View.GONE);
                useText.setVisibility(View.VISIBLE);
                useText.setText(item.getStatus() == 1 ? "已使用" : "已过期");
                break;
            default:
                textView.setSelected(true);
                validityEndTime.setSelected(true);
                useButton.setVisibility(View.VISIBLE);
                useText.setVisibility(View.GONE);
                //设置按钮状态
                if (item.getStatus() == 0) {
                    useButton.setText("立即使用");
                    useButton.setEnabled(true);
                    // NOOB, PAIMI and EXP coupons ignore the tap. LUCKY_DRAW opens the web page
                    // with the coupon id as luckyDrawId via startActivityForResult, which requires
                    // mContext to be an Activity. Any other type only shows a toast.
                    useButton.setOnClickListener(v -> {
                        if ("NOOB".equals(item.getType())
                                || "PAIMI".equals(item.getType())
                                || "EXP".equals(item.getType())) {
                            return;
                        } else if ("LUCKY_DRAW".equals(item.getType())) {//幸运抽奖
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("title", "幸运大抽奖");
                            intent.putExtra("url", "https://gateway.app.example/mobile-web/lucky_draw");
                            intent.putExtra("luckyDrawId", item.getId());
                            ((Activity) mContext).startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.showToast(mContext, "本版本不支持此类卡券，请升级版本");
                        }

                    });
                } else {
                    // Statuses other than 0, 1 and 3 show a disabled button labelled as in use.
                    useButton.setText("使用中");
                    useButton.setEnabled(false);
                }
                break;
        }

        useExplain.setText("使用细则：" + item.getUseExplain());
        // The comparison uses the holder's adapter position, which is the same value the click
        // listener below stores.
        if (helper.getAdapterPosition() == seletedIndex) {//显示全部换行
            useExplain.setSingleLine(false);
            arrow.setSelected(true);
        } else {//显示单行
            useExplain.setSingleLine(true);
            arrow.setSelected(false);
        }


        // Tapping the expanded row collapses it, and tapping another row moves the expansion
        // there. notifyDataSetChanged rebinds every row, so the row that was expanded before
        // collapses too.
        layout.setOnClickListener(v -> {
            if (seletedIndex == helper.getAdapterPosition()) {
                seletedIndex = -1;
            } else {
                seletedIndex = helper.getAdapterPosition();
            }
            notifyDataSetChanged();
        });
    }
}
