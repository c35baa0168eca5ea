package com.welvilin.pai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.welvilin.pai.bean.KefuMsgBean;
import com.welvilin.pai.event.KefuPushEvent;
import com.welvilin.pai.event.KickUserEvent;
import com.welvilin.pai.event.PushEvent;
import com.welvilin.pai.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

/**
 * The app's JPush receiver. The server sends a custom message of content type KICK_USER to the
 * device whose login was taken over by another device; it becomes a KickUserEvent, which
 * MainActivity answers with the "logged in elsewhere" alert and the logout broadcast.
 * A notification that arrives becomes a PushEvent with the notification's extras (the
 * PushExtraBean JSON): the open screens reload, and points or experience in it show the reward.
 * A customer-service agent's answer arrives the same way with the answer as its extras (a
 * KefuMsgBean.Answer of type MANUEL) and becomes a KefuPushEvent for the chat. A tapped
 * notification opens MainActivity with its extras under "MSG_EXTRA".
 */
public class JPushReceiver extends BroadcastReceiver {

    private static final String KICK_USER = "KICK_USER";
    private static final String AGENT_ANSWER = "MANUEL";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())
                && KICK_USER.equals(intent.getStringExtra(JPushInterface.EXTRA_CONTENT_TYPE))) {
            EventBus.getDefault().post(new KickUserEvent());
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            KefuMsgBean.Answer answer = new Gson().fromJson(extra, KefuMsgBean.Answer.class);
            if (answer != null && AGENT_ANSWER.equals(answer.getType())) {
                KefuPushEvent event = new KefuPushEvent();
                event.extra = extra;
                EventBus.getDefault().post(event);
                return;
            }
            PushEvent event = new PushEvent();
            event.extra = extra;
            EventBus.getDefault().post(event);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            context.startActivity(new Intent(context, MainActivity.class)
                    .putExtra("MSG_EXTRA", intent.getStringExtra(JPushInterface.EXTRA_EXTRA))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
