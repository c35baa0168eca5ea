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
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps, oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    private final Map<Activity, Activity> resultTo = new HashMap<>();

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
        String name = intent.getComponent() != null
                ? app().getPackageName().equals(intent.getComponent().getPackageName()) ? intent.getComponent().getClassName() : null
                : info != null && app().getPackageName().equals(info.activityInfo.packageName) ? info.activityInfo.name : null;
        if (name == null) {
            outside.add(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        // A singleTask activity already open comes to the front with the intent; the ones above it close.
        for (int i = stack.size() - 1; info != null && info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i >= 0; i--) {
            if (!stack.get(i).get().getClass().getName().equals(name)) continue;
            for (int j = i + 1; j < stack.size(); j++) stack.get(j).get().finish();
            stack.get(i).newIntent(intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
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
                // Started for a result: the screen that asked gets it when this one closes.
                ShadowActivity.IntentForResult asked = current() == null ? null : shadowOf(current()).getNextStartedActivityForResult();
                Activity caller = current();
                start(next);
                if (asked != null && asked.requestCode >= 0 && current() != caller) resultTo.put(current(), caller);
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
            Activity caller = resultTo.remove(c.get());
            if (caller != null && !caller.isFinishing()) {
                shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
            }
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
        // As on a device, a view that is disabled or takes no taps ignores the tap.
        if (view.isEnabled() && view.isClickable()) view.performClick();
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
}
