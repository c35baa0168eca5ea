/*
 * Renders a notification list that mixes date headers with notice entries, styles unread and read
 * notices differently, and routes a tapped notice to a screen or dialog chosen by its message
 * type. Tapping an unread notice first sends a read request through NoticeApi and marks the notice
 * read locally. The adapter passes itself as the MyRxView for that request, and its showToast
 * forwards to the hosting BaseActivity.
 */
package com.welvilin.pai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.NoticeApi;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.NoticeBean;
import com.welvilin.pai.bean.NoticeDateBean;
import com.welvilin.pai.bean.PushExtraBean;
import com.welvilin.pai.dialog.MessageDialog;
import com.welvilin.pai.ui.activity.DuiHuanDetailActivity;
import com.welvilin.pai.ui.activity.HelpDetailActivity;
import com.welvilin.pai.ui.activity.UploadDetailActivity;
import com.welvilin.pai.ui.activity.WebViewActivity;
import com.welvilin.pai.ui.view.ShadowLayout;
import com.welvilin.pai.utils.TimeUtil;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.util.List;

public class NoticeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements MyRxView {

    /**
     * View types registered with their layouts in the constructor; each item's getItemType must
     * return one of these values for the matching layout to be inflated.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_NOTICE = 1;

    public NoticeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DATE, R.layout.item_notice_date);
        addItemType(TYPE_NOTICE, R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Rows are dispatched by class rather than by view type, so an item whose getItemType
        // points at the other layout would look up views that layout lacks.
        if (item instanceof NoticeDateBean) {
            TextView date = helper.getView(R.id.date_time);
            date.setText(((NoticeDateBean) item).getDate());
        } else if (item instanceof NoticeBean) {
            final NoticeBean noticeBean = (NoticeBean) item;
            ShadowLayout shadowLayout = helper.getView(R.id.msg_shadowLayout);
            RelativeLayout contentLayout = helper.getView(R.id.notice_content_layout);
            TextView title = helper.getView(R.id.notice_title);
            TextView time = helper.getView(R.id.notice_time);
            TextView des = helper.getView(R.id.notice_des);

            title.setText(noticeBean.getTitle());
            des.setText(noticeBean.getContent());
            time.setText(TimeUtil.formatNotificationDate(noticeBean.getCreateTime()));
            // Status 0 is unread and gets a shadow, a white card and darker text. Status 1 is read
            // and gets no shadow (color 0 is transparent), a gray card and lighter text.
            if (noticeBean.getStatusCode() == 0) {
                shadowLayout.setShadowColor(ContextCompat.getColor(mContext, R.color.msg_shadow));
                contentLayout.setBackgroundResource(R.color.white);
                title.setTextColor(ContextCompat.getColor(mContext, R.color.gray_4A4A4A));
                des.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
            } else if (noticeBean.getStatusCode() == 1) {
                shadowLayout.setShadowColor(0);
                contentLayout.setBackgroundResource(R.color.gray_FAFAFA);
                title.setTextColor(ContextCompat.getColor(mContext, R.color.gray_999999));
                des.setTextColor(ContextCompat.getColor(mContext, R.color.gray_B4B4B4));
            }
            // The handler captures noticeBean and reads its status at tap time, so a notice
            // already marked read does not send the read request again.
            helper.getView(R.id.msg_parent_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noticeBean.getStatusCode() == 0) {
                        // 更新状态
                        updateMsgStatus(noticeBean);
                    }
                    // Both audit results open the same upload detail screen, keyed by relevanceId.
                    // Message types that match none of the branches are only marked read.
                    if (TextUtils.equals(noticeBean.getMessageType(), "AUDIT_FAILED")
                            || TextUtils.equals(noticeBean.getMessageType(), "AUDIT_SUCCEEDED")) {
                        // 上传信息审核通知
                        goUploadDetailAct(v.getContext(), noticeBean.getRelevanceId());
                    } else if (TextUtils.equals(noticeBean.getMessageType(), PushExtraBean.MessageType.OPERATIONAL.name())) {
                        MessageDialog dialog = new MessageDialog(mContext, noticeBean.getTitle(), noticeBean.getContent());
                        dialog.show();
                    } else if (TextUtils.equals(noticeBean.getMessageType(), PushExtraBean.MessageType.INVITATION_TASK_FINISHED.name())) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("title", "邀请有礼");
                        intent.putExtra("url", String.format("https://gateway.photoreceipt.example/mobile-web/invite?access_token=%s", App.get().getToken()));
                        mContext.startActivity(intent);
                    } else if (TextUtils.equals(noticeBean.getMessageType(), PushExtraBean.MessageType.PRESENTED_FINISHED.name())) {
                        Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
                        intent.putExtra("orderId", noticeBean.getRelevanceId());
                        intent.putExtra("goodsType", 1);
                        mContext.startActivity(intent);
                    } else if (TextUtils.equals(noticeBean.getMessageType(), "PAI_CAPTAIN_ASSIST")) {
                        Intent intent = new Intent(mContext, HelpDetailActivity.class);
                        intent.putExtra("id", noticeBean.getRelevanceId());
                        mContext.startActivity(intent);
                    } else if (TextUtils.equals(noticeBean.getMessageType(), "EXCHANGE_SUCCESS")) {
                        Intent intent = new Intent(mContext, DuiHuanDetailActivity.class);
                        intent.putExtra("orderId", noticeBean.getRelevanceId());
                        intent.putExtra("goodsType", 1);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Fires the read request and ignores its result. The bean is set to status 1 right away,
     * without waiting for onSuccess, so the restyle does not depend on the network.
     */
    private void updateMsgStatus(NoticeBean bean) {
        Api.getService(NoticeApi.class)
                .readNotice(bean.getId())
                .startSub(this, new XYObserver<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }
                });
        bean.setStatusCode(1);
        // A full refresh rebinds every row so that this notice switches to the read styling.
        notifyDataSetChanged();
    }

    private void goUploadDetailAct(Context context, String id) {
        Intent intent = new Intent(context, UploadDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void showToast(String s) {
        // Toasts are dropped when the adapter's context is not a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showToast(s);
        }
    }
}
