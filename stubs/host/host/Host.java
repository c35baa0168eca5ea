/*
 * Stand-in for the Android host that runs the app: under Robolectric it launches the manifest's launcher
 * activity (the Application first), starts each activity that the app starts (honouring singleTask and
 * FLAG_ACTIVITY_CLEAR_TASK, and handing results back to the screen that asked), runs the main looper with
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
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

public class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent to other apps, oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    /** Whether the user allows what the permission dialog asks; when false the user refuses it. */
    public boolean allowsPermissions = true;
    /** Screens started for a result, and the screen that gets it when they close. */
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    /** The page whose loading the device last finished in each WebView. */
    private final Map<WebView, String> pagesLoaded = new WeakHashMap<>();
    /** What the device draws the windows' frames on. */
    private Bitmap frame;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does and lets the first screen settle. */
    public Activity launch() {
        // Frames come at the display's pace, as on a device: Robolectric's default moves the clock on with
        // every frame asked for, so an animation that restarts itself from its end (the prize's count-up)
        // would run the clock on for ever inside one step of the looper.
        ShadowChoreographer.setPaused(true);
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        start(intent);
        settle();
        return current();
    }

    /** Another app (a gallery, the push service's notification) starts the screen of this app that takes the intent. */
    public void open(Intent intent) {
        start(intent);
        settle();
    }

    /** Starts an activity of the app; an intent for another app (settings, browser, camera) is kept in outside. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null
                ? app().getPackageName().equals(intent.getComponent().getPackageName()) ? intent.getComponent().getClassName() : null
                : info != null && app().getPackageName().equals(info.activityInfo.packageName) ? info.activityInfo.name : null;
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            answerPermissions(intent);
            return;
        }
        if (name == null) {
            outside.add(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        // A singleTask activity already open comes to the front with the intent; the ones above it close.
        for (int i = stack.size() - 1; info != null && info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i >= 0; i--) {
            if (!stack.get(i).get().getClass().getName().equals(name) || stack.get(i).get().isFinishing()) continue;
            for (int j = i + 1; j < stack.size(); j++) stack.get(j).get().finish();
            stack.get(i).newIntent(intent);
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> created = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
            firstFrame(created.get());
            stack.add(created.visible().topActivityResumed(true));
            createSurfaces(current().getWindow().getDecorView());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * As on a device, a new screen shows and is laid out and drawn before the network's answers to the
     * requests it made come in (here the backend answers within the same moment of the app's clock).
     */
    private static void firstFrame(Activity activity) {
        try {
            Field decor = Activity.class.getDeclaredField("mDecor");
            decor.setAccessible(true);
            decor.set(activity, activity.getWindow().getDecorView());
            Method makeVisible = Activity.class.getDeclaredMethod("makeVisible");
            makeVisible.setAccessible(true);
            makeVisible.invoke(activity);
            // The window's root (ViewRootImpl) is the decor view's parent once the window is added.
            Object root = activity.getWindow().getDecorView().getParent();
            Method traversal = root.getClass().getDeclaredMethod("doTraversal");
            traversal.setAccessible(true);
            traversal.invoke(root);
        } catch (ReflectiveOperationException e) {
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
                Activity caller = current();
                ShadowActivity.IntentForResult asked = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
                while (asked != null && asked.intent != next) asked = shadowOf(caller).getNextStartedActivityForResult();
                start(next);
                if (asked != null && asked.requestCode >= 0 && current() != caller) resultTo.put(current(), caller);
                looper.idle();
                quietSince = System.currentTimeMillis();
            }
            dropFinished();
            if (current() != null) finishPageLoads(current().getWindow().getDecorView());
            for (Dialog dialog : dialogs()) finishPageLoads(dialog.getWindow().getDecorView());
            if (current() != null) draw(current().getWindow().getDecorView());
            for (Dialog dialog : dialogs()) draw(dialog.getWindow().getDecorView());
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

    /**
     * The device draws a frame of the window: what moves only as it is drawn (a ViewPager turning to its
     * page, a scroll view's smooth scroll, in computeScroll) moves on.
     */
    private void draw(View root) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
            frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(frame));
    }

    private void dropFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            if (top) c.pause().stop();
            Activity caller = resultTo.remove(c.get());
            // As on Android, the result reaches the screen that asked before it shows again.
            if (caller != null && !caller.isFinishing()) {
                shadowOf(caller).receiveResult(c.get().getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
            }
            c.destroy();
            // A stopped screen comes back through onRestart, as on a device, so its next onStop runs too.
            if (top && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog on top of the current screen, if one shows. */
    public Dialog dialog() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(0);
    }

    /** The dialogs that show over the current screen, the top one first. */
    public List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == current() && !dialogs.contains(dialog)) dialogs.add(dialog);
        }
        return dialogs;
    }

    /**
     * A visible view whose text, or whose id name, is the given one: the dialogs' first, the top one first, then
     * the screen's; failing that, a text that begins with the given word and a space (a word with a count: "跳过 3s").
     * "<text or id>@<text>" is the one nearest to the second text (the button in that text's list row).
     */
    public View find(String textOrId) {
        int at = textOrId.indexOf('@');
        if (at > 0) {
            String wanted = textOrId.substring(0, at);
            int wantedId = app().getResources().getIdentifier(wanted, "id", app().getPackageName());
            for (View near = find(textOrId.substring(at + 1)); near != null; near = near.getParent() instanceof View ? (View) near.getParent() : null) {
                View found = find(near, wanted, wantedId);
                if (found != null) return found;
            }
            return null;
        }
        int id = app().getResources().getIdentifier(textOrId, "id", app().getPackageName());
        for (String text : new String[]{textOrId, textOrId + " "}) {
            for (Dialog dialog : dialogs()) {
                View found = find(dialog.getWindow().getDecorView(), text, id);
                if (found != null) return found;
            }
            View found = find(current().getWindow().getDecorView(), text, id);
            if (found != null) return found;
        }
        return null;
    }

    /** A view of the tree with the id, or whose text is the given one (or, for a text that ends in a space, begins with it). */
    private View find(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if ((id != 0 && view.getId() == id)
                || (shown != null && (text.endsWith(" ") ? shown.startsWith(text) : text.equals(shown)))) {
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
        tap(view);
    }

    /**
     * A finger's tap on the view: a down and an up touch at the centre of its visible part, dispatched
     * through the window it is in. The view that takes the touch must be the view itself or, for a view
     * that takes no taps (a text in a row), one around it; a covered, zero-size or off-screen view fails,
     * naming what the finger hit instead.
     */
    public void tap(View view) {
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
            throw new IllegalStateException(name(view) + " is not on the screen (no size, or laid out or scrolled off it) on " + describe());
        }
        View root = view.getRootView();
        List<Dialog> dialogs = dialogs();
        Dialog top = dialogs.isEmpty() ? null : dialogs.get(0);
        if (top != null && root != top.getWindow().getDecorView()
                && (top.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
            throw new IllegalStateException(name(view) + " lies under a dialog on " + describe());
        }
        float x = visible.exactCenterX(), y = visible.exactCenterY();
        long now = SystemClock.uptimeMillis();
        touch(root, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The view that took the down touch is at the end of the chain of touch targets from the root.
        View hit = root.isClickable() ? root : null;
        for (View next = touchTarget(root); next != null; next = touchTarget(next)) hit = next;
        // A touch that nothing takes (the view and those around it take no taps) does nothing, as on a device.
        boolean reached = hit == null;
        for (View v = view; v != null && !reached; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            reached = v == hit;
        }
        touch(root, MotionEvent.obtain(now, now + 50, reached ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        if (!reached) {
            throw new IllegalStateException("a tap on " + name(view) + " lands on " + name(hit) + " on " + describe());
        }
        settle();
    }

    /** Hands a touch to the window that holds the root view, as the device does. */
    private void touch(View root, MotionEvent event) {
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        if (current() != null && root == current().getWindow().getDecorView()) {
            current().dispatchTouchEvent(event);
            return;
        }
        for (Dialog dialog : dialogs()) {
            if (root == dialog.getWindow().getDecorView()) {
                dialog.dispatchTouchEvent(event);
                return;
            }
        }
        root.dispatchTouchEvent(event);
    }

    /** The child of a view group that took the last down touch, if any. */
    private static View touchTarget(View view) {
        if (!(view instanceof ViewGroup)) return null;
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Object target = first.get(view);
            if (target == null) return null;
            Field child = target.getClass().getDeclaredField("child");
            child.setAccessible(true);
            return (View) child.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How a user tells the view: its type, its id name and its text. */
    private String name(View view) {
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                sb.append(" ").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" ").append(view.getId());
            }
        }
        if (view instanceof TextView) sb.append(" \"").append(((TextView) view).getText()).append("\"");
        return sb.toString();
    }

    /** The user presses the device's back key: the dialog on top takes it, or else the screen. */
    public void back() {
        if (dialog() != null) dialog().onBackPressed();
        else current().onBackPressed();
        settle();
    }

    /**
     * The user scrolls the page or list that holds the view until the view shows, as far as it scrolls; a view
     * further down that is not laid out yet (a list's later rows) comes as the user swipes the screen up.
     */
    public void scroll(String textOrId) {
        View view = find(textOrId);
        View list;
        for (int i = 0; view == null && i < 50 && (list = scrollable(current().getWindow().getDecorView())) != null; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            settle(200);
            view = find(textOrId);
        }
        if (view == null) throw new IllegalStateException("no visible view \"" + textOrId + "\" on " + describe());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    /** The outermost visible view that can scroll further down. */
    private static View scrollable(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.canScrollVertically(1)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
    }

    /** The screen's name, the dialogs over it (the top one first) and the visible texts, as a user reads them. */
    public String describe() {
        if (current() == null) return "the app is closed";
        StringBuilder sb = new StringBuilder("screen: ").append(current().getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        texts(current().getWindow().getDecorView(), texts);
        sb.append("\ntexts: ").append(texts);
        for (Dialog dialog : dialogs()) {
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

    /** The user closes the app: its screens are destroyed, the top one first. */
    public void quit() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i == stack.size() - 1) stack.get(i).pause().stop();
            stack.get(i).destroy();
        }
        stack.clear();
    }

    /**
     * The device's side of a new screen's SurfaceViews, which Robolectric leaves undone: each
     * surface is created at its view's size, and the device has a back camera for the previews.
     */
    private void createSurfaces(View view) {
        if (view instanceof SurfaceView) {
            if (Camera.getNumberOfCameras() == 0) {
                Camera.CameraInfo back = new Camera.CameraInfo();
                back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
                back.orientation = 90;
                ShadowCamera.addCameraInfo(0, back);
            }
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) createSurfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * The device's WebView engine: a page the app loads finishes loading, empty as a page the
     * device cannot reach, so the app's client hears onPageStarted and onPageFinished. What the
     * page itself would do (its calls into the app's JS bridge) is up to the caller.
     */
    private void finishPageLoads(View view) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            WebViewClient client = shadowOf(web).getWebViewClient();
            if (url != null && !url.startsWith("javascript:") && client != null && !url.equals(pagesLoaded.get(web))) {
                pagesLoaded.put(web, url);
                client.onPageStarted(web, url, null);
                client.onPageFinished(web, url);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) finishPageLoads(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The system's permission dialog: the user allows what the current screen asks for, or refuses it. */
    private void answerPermissions(Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, allowsPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allowsPermissions) shadowOf(app()).grantPermissions(names);
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }
}
