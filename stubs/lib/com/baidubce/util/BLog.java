// Stand-in for com.baidubce.util.BLog (the log switch of the Baidu BOS Android SDK), which the served bce-java-sdk lacks.
package com.baidubce.util;

/**
 * The served bce-java-sdk writes its log through slf4j, so whether that log is shown is decided by
 * the slf4j binding on the class path, not by a switch in the SDK. enableLog has nothing to turn on.
 */
public class BLog {

    private BLog() {
    }

    public static void enableLog() {
    }
}
