package com.welvilin.pai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.welvilin.pai.event.KickUserEvent;
import com.welvilin.pai.event.PushEvent;

import de.greenrobot.event.EventBus;

/**
 * The app's JPush receiver. The server sends a custom message of content type KICK_USER to the
 * device whose login was taken over by another device; it becomes a KickUserEvent, which
 * MainActivity answers with the "logged in elsewhere" alert and the logout broadcast.
 * A notification that arrives becomes a PushEvent with the notification's extras (the
 * PushExtraBean JSON): the open screens reload, and points or experience in it show the reward.
 */
public class JPushReceiver extends BroadcastReceiver {

    private static final String KICK_USER = "KICK_USER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())
                && KICK_USER.equals(intent.getStringExtra(JPushInterface.EXTRA_CONTENT_TYPE))) {
            EventBus.getDefault().post(new KickUserEvent());
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            PushEvent event = new PushEvent();
            event.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            EventBus.getDefault().post(event);
        }
    }
}
