package com.ww.tars.core;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.ww.tars.core.util.OnActivityResultListener;
import com.ww.tars.core.util.OnRegisterCallback;

/**
 * The screen hosting a mini-app web view, as the bridge channels see it (MiniAppActivity
 * implements it).
 */
public interface BridgeUI {
    FragmentActivity getActivity();

    void closeMiniApp();

    /** Handler on the UI thread; the Alipay result is posted to it. */
    Handler getJsHandler();

    void showLoading();

    void hideLoading();

    /** true: the back key closes every mini-app page, not only this one. */
    void setExitOnBack(boolean exitOnBack);

    void registerEventCallback(String eventName, OnRegisterCallback callback);

    void unregisterEventCallback(String eventName);

    void setActivityResultListener(OnActivityResultListener activityResultListener);
}
