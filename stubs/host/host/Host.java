/*
 * Stand-in for the Android host that runs the app: under Robolectric it launches the manifest's launcher
 * activity (the Application first), starts each activity that the app starts, runs the main looper with
 * the clock until the screen settles, and reads and taps the visible screen as a user would.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps, oldest first. */
    public final List<Intent> outside = new ArrayList<>();

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does and lets the first screen settle. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(intent);
        settle();
        return current();
    }

    /** Starts an activity of the app; an intent for another app (settings, browser, camera) is kept in outside. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null && app().getPackageName().equals(info.activityInfo.packageName) ? info.activityInfo.name : null;
        if (name == null) {
            outside.add(intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            finishPageLoads(current().getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper for the given time of the app's clock in small steps, then on until the
     * app has had nothing to do for half a second of real time, giving the network time to answer.
     */
    public void settle(long millis) {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        for (long t = 0; (t <= millis || System.currentTimeMillis() - quietSince < 500) && System.currentTimeMillis() < end; t += 100) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            if (!looper.isIdle()) quietSince = System.currentTimeMillis();
            looper.idleFor(Duration.ofMillis(t <= millis ? 100 : 0));
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                start(next);
                looper.idle();
                quietSince = System.currentTimeMillis();
            }
            dropFinished();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void settle() {
        settle(3000);
    }

    private void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            if (top) c.pause().stop();
            c.destroy();
            if (top && !stack.isEmpty()) stack.get(stack.size() - 1).start().resume();
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog on top of the current screen, if one shows. */
    public Dialog dialog() {
        Activity activity = current();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    return ((DialogFragment) f).getDialog();
                }
            }
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest == null || !latest.isShowing()) return null;
        Context context = latest.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == activity ? latest : null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** A visible view whose text, or whose id name, is the given one: the dialog's first, then the screen's. */
    public View find(String textOrId) {
        int id = app().getResources().getIdentifier(textOrId, "id", app().getPackageName());
        View found = find(root(), textOrId, id);
        return found != null || dialog() == null ? found : find(current().getWindow().getDecorView(), textOrId, id);
    }

    private View find(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if ((id != 0 && view.getId() == id)
                || (view instanceof TextView && text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void click(String textOrId) {
        View view = find(textOrId);
        if (view == null) throw new IllegalStateException("no visible view \"" + textOrId + "\" on " + describe());
        view.performClick();
        settle();
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    /** The screen's name, the dialog over it and the visible texts, as a user reads them. */
    public String describe() {
        StringBuilder sb = new StringBuilder("screen: ").append(current().getClass().getSimpleName());
        Dialog dialog = dialog();
        List<String> texts = new ArrayList<>();
        texts(current().getWindow().getDecorView(), texts);
        sb.append("\ntexts: ").append(texts);
        if (dialog != null) {
            texts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), texts);
            sb.append("\ndialog: ").append(texts);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("\ntoast: ").append(toast);
        return sb.toString();
    }

    private void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The device's web engine: a page a new screen's WebView was told to load finishes loading (Robolectric's loads none). */
    private void finishPageLoads(View view) {
        if (view instanceof WebView) {
            WebViewClient client = shadowOf((WebView) view).getWebViewClient();
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            if (client != null && url != null) client.onPageFinished((WebView) view, url);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) finishPageLoads(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Closes the app's screens, newest first, as the system does when the app's task ends. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.remove(i).destroy();
        }
    }
}
