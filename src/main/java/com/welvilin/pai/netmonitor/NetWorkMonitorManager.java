package com.welvilin.pai.netmonitor;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Watches the network. App calls init once; getCurNetWorkState then reads the state at any time.
 * A registered object has each of its public methods that take a single NetWorkState called
 * whenever the state changes.
 */
public class NetWorkMonitorManager {
    private static NetWorkMonitorManager sInstance;

    private Context mContext;
    private NetWorkState mLastNetWorkState;
    private final List<Object> mObservers = new ArrayList<>();

    private NetWorkMonitorManager() {
    }

    public static synchronized NetWorkMonitorManager getInstance() {
        if (sInstance == null) {
            sInstance = new NetWorkMonitorManager();
        }
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
        mLastNetWorkState = getCurNetWorkState();
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetWorkState netWorkState = getCurNetWorkState();
                // The broadcast is sticky, so it also arrives at once on registering; only a real
                // change is passed on.
                if (netWorkState != mLastNetWorkState) {
                    mLastNetWorkState = netWorkState;
                    post(netWorkState);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void register(Object observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregister(Object observer) {
        mObservers.remove(observer);
    }

    public NetWorkState getCurNetWorkState() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetWorkState.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkState.WIFI : NetWorkState.GPRS;
    }

    private void post(NetWorkState netWorkState) {
        // A copy, so an observer may unregister while being called.
        for (Object observer : new ArrayList<>(mObservers)) {
            for (Method method : observer.getClass().getMethods()) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (!Modifier.isStatic(method.getModifiers()) && parameterTypes.length == 1 && parameterTypes[0] == NetWorkState.class) {
                    try {
                        method.invoke(observer, netWorkState);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
