// Stand-in for the Baidu Map SDK's initializer (com.baidu.mapapi), which no public registry serves.
// There is no map engine here: the privacy consent is recorded and initialize refuses without it,
// as the SDK does.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreed;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreed) {
            throw new BaiduMapSDKException("not agree privacyMode, please invoke SDKInitializer.setAgreePrivacy(mContext, true) function");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
