package com.welvilin.pai.listener;

import android.os.Bundle;

/**
 * Receives the lifecycle callbacks of a BaseActivity (all of them) or a BaseFragment (onDestroy
 * only).
 */
public interface LifeCycleListener {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
