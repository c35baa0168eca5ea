package com.welvilin.pai.jobs.history;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmeno.common.rcv.adapter.RcvMultipleAdapter;
import com.welvilin.pai.AppTest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Helpers of the history and bill jobs: records seeded for the logged-in user, and the rows of a list as the app classifies them. */
abstract class HistoryAppTest extends AppTest {
    static final int CHECKING = 1, PASSED = 2, FAILED = 3, APPEALING = 4;
    String user;

    /** The time n months before now (same day and hour). */
    static long monthsAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -n);
        return c.getTimeInMillis();
    }

    String seed(int status, String shop, int cents, long time) {
        return backend.addUpload(user, 1, status, shop, cents, time, 3);
    }

    /** The fragment of that class on the current screen. */
    <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " on " + host.describe());
    }

    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Each row of the list, as the name of the item view that draws it. */
    static List<String> rows(View root) {
        RcvMultipleAdapter<?> adapter = (RcvMultipleAdapter<?>) list(root).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String name = adapter.getItemViewSparseArray().get(adapter.getItemViewType(i)).getClass().getSimpleName();
            rows.add(name.replace("RcvUploadTimeOfDayAdapter", "").replace("ItemView", ""));
        }
        return rows;
    }

    /** The visible texts under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** The first visible view under root with that id name. */
    View view(View root, String id) {
        int rid = host.app().getResources().getIdentifier(id, "id", host.app().getPackageName());
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == rid) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = view(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    void tap(View v) {
        host.tap(v);
    }

    /** On the home screen: the user closes what popped up over it, then opens the upload calendar. */
    void openCalendar() {
        closePopups();
        host.click("calendar_img");
    }

    /** The item of its list that holds view (e.g. a text of a row), tapped. */
    void tapRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** Taps the tab with that title on the current screen; its page slides in. */
    void tab(String title) {
        View v = text(host.current().getWindow().getDecorView(), title);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    /** A visible text view under root with exactly that text. */
    static View text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the list under root back to its start. */
    void scrollToStart(View root) {
        list(root).scrollToPosition(0);
        host.settle(300);
    }

    /** Scrolls the list under root to its end. */
    void scrollToEnd(View root) {
        RecyclerView rv = list(root);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        host.settle(300);
    }

    /** Taps the list's "view all" footer, which goes on into the archive. */
    void viewAll(View root) {
        scrollToEnd(root);
        tap(view(root, "tv_view_all"));
    }

    /** Scrolls the list under root to its end and drags it up past the end, as a user asks for more. */
    void pullUp(View root) {
        scrollToEnd(root);
        RecyclerView rv = list(root);
        View layout = (View) rv.getParent();
        float step = 30 * layout.getResources().getDisplayMetrics().density;
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - step;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * step, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 10 * step, 0));
        host.settle();
    }
}
