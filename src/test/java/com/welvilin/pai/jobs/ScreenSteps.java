package com.welvilin.pai.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.contrarywind.view.WheelView;
import com.welvilin.pai.App;
import com.welvilin.pai.AppTest;
import com.welvilin.pai.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the screens of these jobs, beyond the host's taps by text or id. */
abstract class ScreenSteps extends AppTest {

    /** A tap on a row that shows this text: the row (the text's nearest ancestor that takes taps) gets it. */
    void tapRow(String text) {
        View view = host.find(text);
        assertNotNull("no \"" + text + "\" on " + host.describe(), view);
        host.tap(view);
    }

    /** Lets the app run until the text shows at the end of the list: work off the main thread (an upload) takes real time. */
    void waitFor(String list, String text) {
        for (int i = 0; i < 20 && !host.describe().contains(text); i++) {
            host.settle(1000);
            scrollToEnd(list);
        }
    }

    /** The user scrolls the list to its end. */
    void scrollToEnd(String list) {
        RecyclerView view = (RecyclerView) host.find(list);
        view.scrollToPosition(view.getAdapter().getItemCount() - 1);
        host.settle();
    }

    /**
     * The page the web screen opened has loaded, as the WebView reports it (it loads nothing under
     * Robolectric); this ends the screen's loading spinner.
     */
    void pageLoaded() {
        WebView webView = (WebView) host.find("webView");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, webView.getUrl());
        host.settle();
    }

    /** Answers the system picker the album opened with a picture of the given size, as the user picks it. */
    void pickPicture(int width, int height) throws IOException {
        File file = new File(host.app().getCacheDir(), "album-" + SystemClock.uptimeMillis() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3d8af7);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = host.outside.get(host.outside.size() - 1);
        shadowOf(host.current()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle();
    }

    /** Turns the wheel (0 = the first) of the picker on screen down by the given number of options. */
    void turnWheel(int wheel, int steps) {
        List<WheelView> wheels = new ArrayList<>();
        wheels(host.dialog().getWindow().getDecorView(), wheels);
        WheelView view = wheels.get(wheel);
        float step = view.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200 - steps * step, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 200 - steps * step, 0));
        host.settle(500);
    }

    /** What the backend answers the signed-in app for this address (a path of the API, or a full URL): "type body". */
    String fetch(String address) throws IOException {
        URL url = new URL(new URL(host.app().getString(R.string.base_url)), address);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + App.get().getToken());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return connection.getContentType() + " " + body.toString("UTF-8");
        }
    }

    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView && view.getVisibility() == View.VISIBLE) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
