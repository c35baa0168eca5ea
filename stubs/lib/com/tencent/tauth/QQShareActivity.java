// Stand-in for the QQ SDK (com.tencent.tauth): the QQ client's share screen, here a screen without a view that
// takes the share and answers at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.connect.share.QQShare;

import java.io.File;

/**
 * Accepts a share from an app with an app id: an image share whose local file exists, or a
 * default share with a title or summary. Otherwise it answers with an error. Declared in the
 * manifest with a translucent theme.
 */
public class QQShareActivity extends Activity {

    static final String EXTRA_APP_ID = "qqAppId";
    static final String RESULT_RET = "qqShareRet";
    static final String RESULT_MSG = "qqShareMsg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String error = null;
        if (TextUtils.isEmpty(request.getStringExtra(EXTRA_APP_ID))) {
            error = "appid为空";
        } else if (request.getIntExtra(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT) == QQShare.SHARE_TO_QQ_TYPE_IMAGE) {
            String path = request.getStringExtra(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL);
            if (path == null || !new File(path).isFile()) {
                error = "图片不存在";
            }
        } else if (TextUtils.isEmpty(request.getStringExtra(QQShare.SHARE_TO_QQ_TITLE))
                && TextUtils.isEmpty(request.getStringExtra(QQShare.SHARE_TO_QQ_SUMMARY))) {
            error = "分享内容为空";
        }
        Intent result = new Intent().putExtra(RESULT_RET, error == null ? 0 : -6);
        if (error != null) {
            result.putExtra(RESULT_MSG, error);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
