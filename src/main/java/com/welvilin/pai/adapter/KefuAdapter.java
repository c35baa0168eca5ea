/*
 * Binds a customer-service chat list of the user's own messages (TYPE_ME) and service replies
 * (TYPE_KEFU). Each bind formats the server time and shows either text or an image. Non-manual
 * replies get a resolved/unresolved rating, which is posted through CustomerServiceAPI and written
 * to the item on success. Own messages show a sending or failed state: the host KeFuActivity
 * changes it through updateItemSendStatus, and a tap on the failure icon resends the message
 * through that activity. The adapter implements MyRxView so it can be passed to startSub, and it
 * forwards showToast to a BaseActivity host.
 */
package com.welvilin.pai.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvilin.pai.App;
import com.welvilin.pai.R;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.CustomerServiceAPI;
import com.welvilin.pai.base.BaseActivity;
import com.welvilin.pai.bean.KefuMsgBean;
import com.welvilin.pai.bean.LoginBean;
import com.welvilin.pai.ui.activity.KeFuActivity;
import com.welvilin.pai.ui.activity.ShowImageActivity;
import com.welvilin.pai.utils.GlideUtil;
import com.valvorio.netlibrary.net.rxjava.MyRxView;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

import retrofit2.Response;

public class KefuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements MyRxView {

    public static final int TYPE_ME = 0;
    public static final int TYPE_KEFU = 1;
    /**
     * Parses server times that have a literal 'T' and no zone. The UI format gives month-day, an
     * AM/PM marker, a 12-hour hour and minutes. Both formatters are shared fields and are used
     * only inside convert.
     */
    SimpleDateFormat serverTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    SimpleDateFormat uiTimeFormat = new SimpleDateFormat("MM-dd a h:mm");

    /**
     * Read once at construction. If the login info or its user bean is null, this stays null and
     * head images are never loaded.
     */
    String avatar = null;

    public KefuAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ME, R.layout.item_kefu_me);
        addItemType(TYPE_KEFU, R.layout.item_kefu_robot);
        LoginBean userInfo = App.get().getUserInfo();
        if (userInfo != null && userInfo.getUserInfoBean() != null) {
            avatar = userInfo.getUserInfoBean().getAvatar();
        }
    }

    /**
     * Scans the list in order, casting each item to KefuMsgBean, and updates only the first item
     * with a matching id. If no id matches, nothing changes. convert reads status 1 as sending and
     * 2 as failed.
     */
    public void updateItemSendStatus(String msgId, int status) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            KefuMsgBean msg = (KefuMsgBean) data.get(i);
            if (TextUtils.equals(msg.getId(), msgId)) {
                msg.setSendStatus(status);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        KefuMsgBean msgBean = (KefuMsgBean) item;
        TextView timeTv = helper.getView(R.id.msg_time);
        TextView content = helper.getView(R.id.msg_content);
        ImageView msgImage = helper.getView(R.id.msg_image);
        // An unparsable time shows empty text. Only ParseException is caught, so a null time is
        // not handled here.
        try {
            Date date = serverTimeFormat.parse(msgBean.getCreateTime());
            timeTv.setText(uiTimeFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
            timeTv.setText("");
        }
        // Any type other than "TEXT" is treated as an image, and its content is given to Glide as
        // the source.
        if (TextUtils.equals(msgBean.getType(), "TEXT")) {
            content.setVisibility(View.VISIBLE);
            msgImage.setVisibility(View.GONE);
            content.setText(msgBean.getContent());
        } else {
            content.setVisibility(View.GONE);
            msgImage.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(msgImage, 0, msgBean.getContent());
        }
        msgImage.setOnClickListener(view -> {
            ShowImageActivity.start(mContext, msgBean.getContent());
        });
        // The literal 1 equals TYPE_KEFU, so this branch binds service replies.
        if (item.getItemType() == 1) {
            TextView replyTv = helper.getView(R.id.msg_reply);
            View rateLayout = helper.getView(R.id.rate_layout);
            TextView soloved = helper.getView(R.id.soloved_btn);
            TextView unsoloved = helper.getView(R.id.not_soloved_btn);
            TextView rateTv = helper.getView(R.id.rate_tv);
            // "MANUEL" answers hide the rating. For other answers, "UNKNOWN" shows both buttons;
            // any other rate shows text, with the thanks message only for "SOLOVED".
            if (TextUtils.equals(msgBean.getAnswer().getType(), "MANUEL")) {
                //人工回复
                rateLayout.setVisibility(View.GONE);
            } else {
                //机器人回复
                rateLayout.setVisibility(View.VISIBLE);
                if (TextUtils.equals(msgBean.getAnswer().getRate(), "UNKNOWN")) {
                    soloved.setVisibility(View.VISIBLE);
                    unsoloved.setVisibility(View.VISIBLE);
                    rateTv.setVisibility(View.GONE);
                } else {
                    soloved.setVisibility(View.GONE);
                    unsoloved.setVisibility(View.GONE);
                    rateTv.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(msgBean.getAnswer().getRate(), "SOLOVED")) {
                        rateTv.setText("很荣幸为您服务");
                    } else {
                        rateTv.setText("收到您的反馈，将尽快答复");
                    }
                }
                // The position is read at tap time, not bind time, so it stays current if rows
                // were inserted above after binding.
                soloved.setOnClickListener(view -> {
                    setAnswerSoloved(helper.getAdapterPosition(), msgBean.getId());
                });
                unsoloved.setOnClickListener(view -> {
                    setAnswerUnsoloved(helper.getAdapterPosition(),msgBean.getId());
                });
            }

        } else {
            // With no avatar, the head image is not touched and keeps whatever the reused view
            // showed.
            if (avatar != null) {
                RoundImageView headImg = helper.getView(R.id.head_img);
                GlideUtil.loadCircle(headImg, R.drawable.avatar_default, avatar);
            }
            ProgressBar sendingIcon = helper.getView(R.id.sending_icon);
            ImageView sendFailIcon = helper.getView(R.id.send_fail_icon);
            sendingIcon.setVisibility(View.GONE);
            sendFailIcon.setVisibility(View.GONE);
            // Both icons are hidden first, then status 1 shows the spinner and 2 shows the retry
            // icon; any other status shows neither.
            if (msgBean.getSendStatus() == 1) {
                sendingIcon.setVisibility(View.VISIBLE);
            } else if (msgBean.getSendStatus() == 2) {
                sendFailIcon.setVisibility(View.VISIBLE);
                // A retry works only when the host is KeFuActivity. The status is set to 1 and
                // redrawn first so the spinner replaces the icon. Then TEXT is resent through
                // sendMsg and IMAGE is uploaded with content as a local file path; other types
                // only switch to sending.
                sendFailIcon.setOnClickListener(view -> {
                    if (mContext instanceof KeFuActivity) {
                        msgBean.setSendStatus(1);
                        notifyItemChanged(getRecyclerView().getChildAdapterPosition(helper.itemView));
                        if (TextUtils.equals(msgBean.getType(), "TEXT")) {
                            ((KeFuActivity) mContext).sendMsg(msgBean.getId(), msgBean.getType(), msgBean.getContent());
                        } else if (TextUtils.equals(msgBean.getType(), "IMAGE")) {
                            ((KeFuActivity) mContext).uploadImage(new File(msgBean.getContent()), msgBean.getId());
                        }
                    }
                });
            }
        }

    }

    /**
     * On success, the item at the position captured at tap time is marked "SOLOVED" and redrawn,
     * so convert switches from buttons to the thanks text. If the request does not succeed, the
     * item is unchanged.
     */
    private void setAnswerSoloved(int pos, String subjectId) {
        Api.getService(CustomerServiceAPI.class)
                .setAnswerSoloved(subjectId)
                .startSub(this, new XYObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> t) {
                        ((KefuMsgBean) getItem(pos)).getAnswer().setRate("SOLOVED");
                        notifyItemChanged(pos);
                    }
                });
    }

    /**
     * Marks the item "NOT_SOLOVED", which convert shows with the feedback-received text because it
     * is not "SOLOVED".
     */
    private void setAnswerUnsoloved(int pos,String subjectId) {
        Api.getService(CustomerServiceAPI.class)
                .setAnswerUnsoloved(subjectId)
                .startSub(this, new XYObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> t) {
                        ((KefuMsgBean) getItem(pos)).getAnswer().setRate("NOT_SOLOVED");
                        notifyItemChanged(pos);
                    }
                });
    }

    /**
     * Messages reach the user only when the host context is a BaseActivity; otherwise they are
     * dropped.
     */
    @Override
    public void showToast(String message) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showToast(message);
        }

    }
}
