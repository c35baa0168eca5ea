/*
 * Checks a server for a newer app version, shows an update dialog, downloads the APK on a worker
 * thread and then starts the system installer. The usual path is checkVersion, then the caller's
 * listener, then doUpdateApp, a storage permission request, downloadAPK, mHandler messages and
 * finally installApk. State is shared across threads: progress is written by the download thread
 * and read on the UI thread. saveFileName is set only in doUpdateApp's update button, so
 * installApk needs that step to have run first.
 */
package com.welvilin.pai.controller;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.ApplicationUpdateApi;
import com.welvilin.pai.bean.VersionInfoBean;
import com.welvilin.pai.utils.FileUtils;
import com.welvilin.pai.utils.LogUtil;
import com.welvilin.pai.utils.Utils;
import com.welvilin.pai.utils.activityresult.ActivityResultUtil;
import com.welvilin.pai.utils.activityresult.OnActivityResultCallBack;
import com.google.gson.Gson;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;
import com.valvorio.netlibrary.net.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.functions.Consumer;

public class UpdateManager {
    /* 下载保存路径 */
    private String savePath = "dandanpai";
    /**
     * Full APK path, null until the user taps update in doUpdateApp; installApk reads it back from
     * here rather than from its argument.
     */
    private String saveFileName;
    /* 记录进度条数量 */
    private int progress;
    /* 是否取消更新 */
    private boolean cancelFlag = false;

    /**
     * Message codes the download thread posts to mHandler: DOWNLOADING after every read,
     * DOWNLOADED once at end of stream with the bean in obj, DOWNLOAD_FAILED on any exception.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    /* 更新进度条 */
    private ProgressBar mProgress;
    private AlertDialog alertDialog1, alertDialog2;
    /* 下载对话框 */
    private ProgressDialog progressDialog;

    private FragmentActivity mFragmentActivity;
    private String updateDescription = "更新描述";
    private boolean forceUpdate = true;// 强制更新

    /**
     * Turns the relative folder name into an absolute path under the activity's cache directory,
     * such as "<cache>/dandanpai"; later paths are built by appending to this string.
     */
    public UpdateManager(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
        File file = new File(mFragmentActivity.getCacheDir(), savePath);
        savePath = file.getAbsolutePath();
    }

    /**
     * Requests the latest version info with fixed "yyb" and "1.5.8" arguments, parses the JSON
     * reply and passes the bean to the listener on success; no failure handling is given here, so
     * the listener is called only on success.
     */
    public void checkVersion(VersionCheckResultListner listner) {
        Api.getService(ApplicationUpdateApi.class)
                .getLastetVersion("yyb", "1.5.8")
                .startSub(null, new XYObserver<String>() {
                    @Override
                    public void onSuccess(final String appBaseBean) {
                        VersionInfoBean bean = new Gson().fromJson(appBaseBean, VersionInfoBean.class);
                        // The download URL is built locally from the base_url string resource plus
                        // the bean's id, replacing any URL from the server.
                        bean.setDownloadUrl(mFragmentActivity.getString(com.welvilin.pai.R.string.base_url) + "services/cms-service/api/client/apk/download?id=" + bean.getId());
                        listner.finished(bean);
                    }
                });
    }

    /**
     * 外部接口让版本及其其他相关内容
     */
    public static class VersionCheckResultListner {
        /**
         * Empty default so callers override only this method in an anonymous subclass.
         */
        public void finished(VersionInfoBean versionInfoBean) {};
    }

    /**
     * 显示软件更新对话框
     */
    public void doUpdateApp(final VersionInfoBean versionInfoBean) {
        // 构造对话框
        StringBuffer sb = new StringBuffer();
        sb.append("发现新版本:").append(versionInfoBean.getVersionName());
        AlertDialog.Builder builder = new AlertDialog.Builder(mFragmentActivity);
        // Not cancelable, so back or outside taps cannot close it; the user must pick update or
        // cancel.
        builder.setTitle("软件更新")
                .setMessage(sb.toString())
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 显示下载对话框
                        progressDialog = new ProgressDialog(mFragmentActivity); // 进度条对话框
                        progressDialog.setTitle("正在下载");
                        progressDialog.setMessage("请稍候...");
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.show();
                        progressDialog.setCancelable(false);
                        // Version code and ".apk" are appended directly to savePath with no
                        // separator, e.g. "<cache>/dandanpai" with code 42 gives
                        // "<cache>/dandanpai42.apk".
                        saveFileName = savePath + versionInfoBean.getVersionCode() + ".apk";
                        RxPermissions rxPermissions = new RxPermissions(mFragmentActivity);
                        // RxPermissions emits true only when both storage permissions are granted.
                        rxPermissions
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean isGranted) {
                                        if (isGranted) {
                                            downloadAPK(versionInfoBean, saveFileName);
                                        }
                                        else {
                                            progressDialog.dismiss();
                                            Toast.makeText(mFragmentActivity,
                                                    "缺少存储权限", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With a forced update, cancel exits the app instead of closing the dialog.
                if (versionInfoBean.isForceUpdate()) {
                    Utils.quitMyApp(mFragmentActivity);
                }
                else {
                    dialogInterface.dismiss();
                }
            }
        }).setCancelable(false).create().show();
    }

    /**
     * 下载apk文件
     */
    public void downloadAPK(final VersionInfoBean versionInfoBean, final String saveFileName) {
        // Network I/O runs on a new thread because Android rejects it on the main thread; results
        // return only through mHandler.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url = new URL(versionInfoBean.getDownloadUrl());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    inputStream = conn.getInputStream();
                    File file = new File(savePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates just the last folder; the cache directory above it already
                        // exists.
                        file.mkdir();
                    }
                    File apkFile = new File(saveFileName);
                    fileOutputStream = new FileOutputStream(apkFile);
                    int count = 0;
                    byte[] buffer = new byte[1024];
                    int numread;
                    // 写入到文件中
                    do {
                        // Worked example: after 500 chunks of 1024 bytes from a 1024000-byte file,
                        // count is 512000 and progress is (512000 / 1024000) * 100 = 50.
                        numread = inputStream.read(buffer);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOADING);
                        // read returns -1 at end of stream, which takes the else branch, reports
                        // completion and leaves the loop.
                        if (numread > 0) {
                            fileOutputStream.write(buffer, 0, numread);
                        }
                        else {// 下载完毕，通知安装
                            // 下载完成
                            Message message = Message.obtain();
                            message.what = DOWNLOADED;
                            message.obj = versionInfoBean;
                            mHandler.sendMessage(message);
                            break;
                        }
                    } while (!cancelFlag);
                    // Closing inside the try lets a failed close reach the catch and report
                    // DOWNLOAD_FAILED; the finally block closes again, which has no effect on an
                    // already closed stream.
                    fileOutputStream.close();
                    inputStream.close();
                }
                catch (Exception e) {
                    // Any exception, from a bad URL through a dropped connection to a write error,
                    // becomes the same failure message.
                    mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                    e.printStackTrace();
                }
                finally {
                    closeQuietly(fileOutputStream);
                    closeQuietly(inputStream);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Ignores null so the finally block can call it for streams that were never opened, and logs
     * close errors so they do not replace an earlier exception.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created during construction with no Looper argument, so messages are handled on the Looper
     * of the thread that built this UpdateManager.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // 正在下载
                case DOWNLOADING:
                    // 设置进度条位置
                    mFragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setProgress(progress);
                        }
                    });
                    break;
                case DOWNLOADED:
                    // 下载完成
                    if (alertDialog2 != null) {
                        alertDialog2.dismiss();
                    }
                    mFragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                    // The bean arrives in message.obj, set by the download thread when it reached
                    // end of stream.
                    VersionInfoBean versionInfoBean = (VersionInfoBean) message.obj;
                    installApk(versionInfoBean);
                    break;
                // No break here; control falls into default, which only breaks.
                case DOWNLOAD_FAILED:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(mFragmentActivity, "网络断开，请稍候再试", Toast.LENGTH_LONG).show();
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * 安装APK文件
     */
    public void installApk(final VersionInfoBean versionInfoBean) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(saveFileName);
        LogUtil.getInstance().i("kke", "安装路径==" + saveFileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriPath = FileProvider.getUriForFile(mFragmentActivity,
                    "com.welvilin.pai.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件读权限
            intent.setDataAndType(uriPath, "application/vnd.android.package-archive");
        }
        else {
            // Older versions get a copy in a public file made by FileUtils so the installer can
            // read it; if the copy fails, the install stops with a toast.
            File publicFile = FileUtils.createNewPublicFile("apk");
            if (!FileUtils.copyFile(new File(saveFileName), publicFile)) {
                ToastUtil.showToast(mFragmentActivity, "保存安装文件失败");
                return;
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(publicFile),
                    "application/vnd.android.package-archive");
        }

        // The installer is started for a result so this code runs again when it returns, whether
        // or not the install finished.
        ActivityResultUtil.startActivityForResult(mFragmentActivity.getSupportFragmentManager(), intent, new OnActivityResultCallBack() {
            @Override
            public void onActivityResult(int i, int i1, Intent intent) {
                // Without a forced update nothing more happens after the installer closes.
                if (!versionInfoBean.isForceUpdate()) {
                    return;
                }
                // 强制更新
                StringBuffer sb = new StringBuffer();
                sb.append("发现新版本:").append(versionInfoBean.getVersionName());
                AlertDialog.Builder builder = new AlertDialog.Builder(mFragmentActivity);
                builder.setTitle("软件更新")
                        .setMessage(sb.toString())
                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Update reopens the installer, so a forced update loops between
                                // the installer and this dialog until the app is replaced or the
                                // user quits.
                                installApk(versionInfoBean);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (versionInfoBean.isForceUpdate()) {
                            Utils.quitMyApp(mFragmentActivity);
                        }
                        else {
                            dialogInterface.dismiss();
                        }
                    }
                }).setCancelable(false).create().show();
            }
        });
    }
}
