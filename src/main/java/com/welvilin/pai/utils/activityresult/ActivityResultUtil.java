/*
 * Static entry point that finds or adds one tagged ActivityResultFragment on the manager and
 * launches the intent through it, so the result reaches the callback.
 */
package com.welvilin.pai.utils.activityresult;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

public class ActivityResultUtil {

    private static final int REQUEST_CODE = 200;

    public static void startActivityForResult(FragmentManager manager, Intent intent, OnActivityResultCallBack callBack){
        startActivityForResult(manager, intent, REQUEST_CODE, callBack);
    }

    public static void startActivityForResult(FragmentManager manager, Intent intent, int requestCode, OnActivityResultCallBack callBack){
        // Each manager holds one fragment, tagged by the class simple name; a new call replaces
        // the pending request code and callback.
        ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(ActivityResultFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            manager.beginTransaction().add(fragment, ActivityResultFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
            // Attaches the fragment at once, before it launches the activity.
            manager.executePendingTransactions();
        }
        fragment.startActivityForResult(intent, requestCode, callBack);
    }

}
