// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) NIMClient, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

/** Entry point: init once, then getService(X.class) for each service interface. */
public final class NIMClient {
    private static Context context;
    private static SDKOptions options;

    private NIMClient() {
    }

    /** A non-null loginInfo logs in at once, as the SDK's auto-login does. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.options = options == null ? new SDKOptions() : options;
        if (loginInfo != null) {
            LocalIm.get().login(loginInfo);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service = LocalIm.get();
        if (!clazz.isInstance(service)) {
            throw new IllegalArgumentException("no service " + clazz.getName());
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return LocalIm.get().getStatus();
    }

    public static SDKOptions getOptions() {
        return options;
    }
}
