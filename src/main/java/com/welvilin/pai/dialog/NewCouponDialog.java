/*
 * Shows a newly received coupon in a dimmed dialog 315 dp wide. initView picks an image by coupon
 * type, highlights the count inside a fixed sentence and shows the title in corner brackets. The
 * ok button dismisses the dialog, and for LUCKY_DRAW coupons it then opens WebViewActivity for the
 * draw with the coupon id. Every dismissal calls the optional NewCouponCallback's onDialogDismiss.
 * couponBean must be non-null.
 */
package com.welvilin.pai.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvilin.pai.R;
import com.welvilin.pai.base.BaseDialog;
import com.welvilin.pai.base.DialogView;
import com.welvilin.pai.bean.CouponBean;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.utils.GlideUtil;
import com.welvilin.pai.utils.Utils;

public class NewCouponDialog extends BaseDialog {
    ImageView icon;
    TextView name;
    TextView okBtn;
    TextView content;

    CouponBean couponBean;
    NewCouponCallback callback;

    public NewCouponDialog(Context context, CouponBean couponBean, NewCouponCallback callback) {
        super(context);
        this.couponBean = couponBean;
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_coupon_dialog;
    }

    @Override
    protected void initView(View view) {
        // TextUtils.equals treats null against a string as unequal, so a null type falls to the
        // last branch. NOOB and PAIMI get image 1, EXP gets image 3, and every other type,
        // LUCKY_DRAW included, gets image 2.
        if (TextUtils.equals(couponBean.getType(), "NOOB")
                || TextUtils.equals(couponBean.getType(), "PAIMI")) {
            GlideUtil.loadImage(icon, 0, R.drawable.new_coupon_img_1);
        } else if (TextUtils.equals(couponBean.getType(), "EXP")) {
            GlideUtil.loadImage(icon, 0, R.drawable.new_coupon_img_3);
        } else {
            GlideUtil.loadImage(icon, 0, R.drawable.new_coupon_img_2);
        }

        // The label changes only for LUCKY_DRAW, matching the extra step onViewClicked takes for
        // that type.
        if(TextUtils.equals(couponBean.getType(),"LUCKY_DRAW")){
            okBtn.setText("去抽奖");
        }

        String str = "恭喜你获得新的卡券 " + couponBean.getCouponNums() + " 张\n领取后可点击头像在“卡券”中查看";
        SpannableString ss = new SpannableString(str);
        // highlight the coupon count, which starts right after the fixed 10-character prefix
        int index = str.indexOf("张", 10);
        // With 3 coupons the string holds "3" at index 10, a space at 11 and 张 at 12, so the span
        // covers indexes 10 to 12, the count and its trailing space. If the prefix text changes
        // length, both uses of 10 must change with it.
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)),
                10, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(ss);
        // The title is wrapped in corner brackets, and a null title would show as the text null
        // inside them.
        name.setText("「" + couponBean.getTitle() + "」");

        getDialogView().setOnDialogDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callback != null) {
                    callback.onDialogDismiss();
                }
            }
        });
    }

    public void onViewClicked(View view) {
        dismissDialog();
        // The type is checked after dismissDialog, so the dialog closes for every type and only
        // LUCKY_DRAW goes on to the web page.
        if(TextUtils.equals(couponBean.getType(),"LUCKY_DRAW")){
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("title","幸运大抽奖");
            intent.putExtra("url","https://gateway.app.example/mobile-web/lucky_draw?conpon_id=" + couponBean.getId());
            // The coupon id is sent twice, inside the url query and as a separate luckyDrawId
            // extra.
            intent.putExtra("luckyDrawId",couponBean.getId());
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void initDialogAttribute(DialogView dialogView) {
        super.initDialogAttribute(dialogView);
        // The 315 dp width is converted to pixels for the current screen density by Utils.dip2px.
        dialogView.setWidth(Utils.dip2px(mContext, 315));
        dialogView.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.setDimBehind(true);
    }

    public interface NewCouponCallback {
        void onDialogDismiss();
    }
}
