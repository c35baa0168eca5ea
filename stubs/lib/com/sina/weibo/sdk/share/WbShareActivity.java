// Stand-in for the Weibo SDK (com.sina.weibo.sdk): the Weibo client's share screen, here a screen without a view
// that takes the post and answers at once.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Accepts a post from a registered app (with an app key) that has text, an image or a web page;
 * anything else fails. Declared in the manifest with a translucent theme.
 */
public class WbShareActivity extends Activity {

    static final String EXTRA_APP_KEY = "appKey";
    static final String EXTRA_TEXT = "text";
    static final String EXTRA_IMAGE_BYTES = "imageBytes";
    static final String EXTRA_URL = "url";
    static final String RESULT_ERROR_CODE = "wbShareErrorCode";
    static final int ERROR_OK = 0;
    static final int ERROR_FAIL = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        boolean hasContent = !TextUtils.isEmpty(request.getStringExtra(EXTRA_TEXT))
                || request.getIntExtra(EXTRA_IMAGE_BYTES, 0) > 0
                || !TextUtils.isEmpty(request.getStringExtra(EXTRA_URL));
        boolean accepted = request.hasExtra(EXTRA_APP_KEY) && hasContent;
        setResult(RESULT_OK, new Intent().putExtra(RESULT_ERROR_CODE, accepted ? ERROR_OK : ERROR_FAIL));
        finish();
    }
}
