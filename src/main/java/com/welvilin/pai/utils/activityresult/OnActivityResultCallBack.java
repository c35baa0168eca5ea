/*
 * Receives the request code, result code and data of a finished activity.
 */
package com.welvilin.pai.utils.activityresult;

import android.content.Intent;

public interface OnActivityResultCallBack {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
