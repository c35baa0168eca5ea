/*
 * Tracks the app's open activities in a static stack of weak references. Callers push each
 * activity with addActivity; the other methods look one up by class, finish the newest, one or all
 * of them, or kill the process. The stack only exists after the first addActivity call, so
 * currentActivity, finishActivity(), finishActivity(Class) and exit throw a NullPointerException
 * before that. getActivity, finishAllActivity and finishOtherActivity check for null first.
 * Entries whose activity has been garbage-collected stay in the stack until a finish-all, a
 * finish-other or exit removes them.
 */
package com.welvilin.pai.controller;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * Description:应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    /**
     * Static, so every AppManager instance and the static getActivity share one stack. Weak
     * references let a destroyed activity be collected even if it was never removed here.
     */
    private static Stack<WeakReference<Activity>> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * 单例模式
     */
    public static AppManager getAppManager() {
        // Lazily created with no locking, so concurrent first calls could each build an instance;
        // the instances still share the static stack.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Throws NoSuchElementException on an empty stack, and returns null if the newest activity
        // was already collected.
        return activityStack.lastElement().get();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // If the newest entry was collected, nothing is finished and the dead entry stays on top.
        Activity activity = activityStack.lastElement().get();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // An activity already finishing is skipped entirely, so its entry stays in the stack.
        if (activity != null && !activity.isFinishing()) {
            // 堆栈中存放的是弱引用，需按引用的对象移除
            for (Iterator<WeakReference<Activity>> iterator = activityStack.iterator(); iterator.hasNext(); ) {
                if (iterator.next().get() == activity) {
                    iterator.remove();
                    // Only the first entry referring to this activity is removed; a duplicate
                    // added twice would remain.
                    break;
                }
            }
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> clazz) {
        for (WeakReference<Activity> weakReference : activityStack) {
            if (weakReference.get() != null) {
                // The class must match exactly, so a subclass of clazz is not finished.
                if (weakReference.get().getClass().equals(clazz)) {
                    finishActivity(weakReference.get());
                    // finishActivity removes the entry through its own iterator, so breaking right
                    // away keeps this for-each loop from advancing and throwing
                    // ConcurrentModificationException. Only the oldest matching activity is
                    // finished.
                    break;
                }
            }
        }
    }

    /**
     * 结束堆栈中所有存活的Activity并清空堆栈
     */
    public void finishAllActivity() {
        if (activityStack != null && activityStack.size() > 0) {
            int size = activityStack.size();
            // size is read once; the stack is not changed inside the loop, so get(i) stays in
            // range.
            for (int i = 0; i < size; i++) {
                Activity act = activityStack.get(i).get();
                if (null != act) {
                    // Finishing here does not remove entries; the clear after the loop does that
                    // in one step.
                    act.finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * Finishes every live activity that is not the given one, then clears the whole stack,
     * including the entry of the activity kept open.
     */
    public void finishOtherActivity(Activity activity) {
        if (activityStack != null && activityStack.size() > 0) {
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                Activity act = activityStack.get(i).get();
                if (act != null) {
                    // Identity comparison: only the exact instance passed in survives, not other
                    // activities of the same class.
                    if (activity != act) {
                        act.finish();
                    }
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 获取指定的Activity
     */
    public static Activity getActivity(Class<?> cls) {
        if (activityStack != null) {
            for (WeakReference<Activity> weakReference : activityStack) {
                // The stack iterates from the bottom, so with several live instances of cls the
                // oldest one is returned.
                if (weakReference.get() != null && weakReference.get().getClass().equals(cls)) {
                    return weakReference.get();
                }
            }
        }
        return null;
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        // context must be an Activity. Otherwise the cast throws ClassCastException, which the
        // catch prints, and the process is not killed.
        try {
            finishAllActivity();
            ((Activity) context).finish();
            android.os.Process.killProcess(android.os.Process.myPid());// 结束进程之前可以把你程序的注销或者退出代码放在这段代码之前
            System.exit(0);// 系统退出并返回执行的状态，依此告诉操作系统程序是怎么样退出的，0代表正常
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 依次弹出并结束堆栈中的Activity
     */
    public void exit() {
        // Pops from the top, so activities finish newest first, the opposite order to
        // finishAllActivity; the loop ends with the stack empty.
        while (!activityStack.isEmpty()) {
            WeakReference<Activity> activityReference = activityStack.pop();
            if (activityReference == null) {
                break;
            }
            Activity activity = activityReference.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
