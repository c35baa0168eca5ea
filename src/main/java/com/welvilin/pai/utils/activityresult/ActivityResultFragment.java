/*
 * Headless fragment that launches an activity for a result and passes the matching result to one
 * stored callback; ActivityResultUtil creates and attaches it before each launch.
 */
package com.welvilin.pai.utils.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ActivityResultFragment extends Fragment{

    private OnActivityResultCallBack mCallBack;
    private int mRequestCode;

    public ActivityResultFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps mCallBack and mRequestCode across configuration changes, so
        // the callback can still run when the result arrives.
        setRetainInstance(true);
    }

    public void startActivityForResult(Intent intent, int requestCode, OnActivityResultCallBack callBack){
        mCallBack = callBack;
        mRequestCode = requestCode;

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == mRequestCode && mCallBack != null) {
            mCallBack.onActivityResult(requestCode, resultCode, data);
        }
    }
}
