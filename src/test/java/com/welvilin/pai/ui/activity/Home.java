package com.welvilin.pai.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

/** What the home tests do beside taps: pull the list down, and read every dialog over the screen. */
final class Home {

    private Home() {
    }

    /** Pulls the home list down with a finger and lets go, as a user does to reload it. */
    static void pull(Host host) {
        View layout = host.current().findViewById(com.welvilin.pai.R.id.lv_trl);
        long down = SystemClock.uptimeMillis();
        float[] ys = {100, 140, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 50, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        host.settle();
    }

    /** The visible view with that text, or that id name, in any dialog that shows; or null. */
    static View inDialogs(String textOrId) {
        Context app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(textOrId, "id", app.getPackageName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), textOrId, id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps that view in the dialogs over the screen and lets the app settle. */
    static void tapInDialogs(Host host, String textOrId) {
        View view = inDialogs(textOrId);
        if (view == null) {
            throw new IllegalStateException("no dialog shows \"" + textOrId + "\" on " + host.describe());
        }
        host.tap(view);
    }

    private static View find(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (id != 0 && view.getId() == id || view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
