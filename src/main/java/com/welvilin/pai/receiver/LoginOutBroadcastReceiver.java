package com.welvilin.pai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvilin.pai.App;
import com.welvilin.pai.ui.activity.LoginActivity;

/**
 * Handles the forced logout broadcast "com.welvilin.pai.loginout" (sent by MainActivity when the
 * account is kicked or the token fails): logs out and replaces every open screen with
 * LoginActivity.
 */
public class LoginOutBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        App.get().logout();
        Intent loginIntent = new Intent(context, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
    }
}
