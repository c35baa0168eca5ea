package com.welvilin.pai.utils;

/**
 * Load-time statistics (App.bdStatisticsUtils). Each method takes the millisecond timestamp at
 * which the measured step started and records the time from then until the call. The records
 * stay on the device: they are written to the log only.
 */
public class BdStatisticsUtils {
    private static final String TAG = "BdStatistics";

    public void codeSendTime(long startTime) {
        record("code_send_time", startTime, null);
    }

    public void homeTaskLoadTime(long startTime) {
        record("home_task_load_time", startTime, null);
    }

    public void taskListLoadTime(long startTime) {
        record("task_list_load_time", startTime, null);
    }

    public void orderLoadTime(long startTime) {
        record("order_load_time", startTime, null);
    }

    public void uploadRecordsLoadTime(long startTime) {
        record("upload_records_load_time", startTime, null);
    }

    public void uploadImageTokenGetTime(long startTime) {
        record("upload_image_token_get_time", startTime, null);
    }

    public void uploadImageUploadTime(long startTime) {
        record("upload_image_upload_time", startTime, null);
    }

    public void uploadApiLoadTime(long startTime) {
        record("upload_api_load_time", startTime, null);
    }

    /**
     * url tells the pages apart.
     */
    public void webviewLoadTime(long startTime, String url) {
        record("webview_load_time", startTime, url);
    }

    private void record(String event, long startTime, String label) {
        long costTime = System.currentTimeMillis() - startTime;
        LogUtil.getInstance().i(TAG, event + " " + costTime + "ms" + (label == null ? "" : " " + label));
    }
}
