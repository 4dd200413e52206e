/*
 * Map screen that reports a chosen position back to whoever started it. start keeps the caller's
 * callback in a static field, so the latest call wins for every instance. onCallBack then passes
 * the inherited last location to it as longitude, latitude and address.
 */
package com.netease.nim.uikit.location;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.netease.nim.uikit.api.EaseBaiduMapActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

public class NimBaiduMapActivity extends EaseBaiduMapActivity {

    private static LocationProvider.Callback callback;

    /**
     * 启动地图页面
     */
    public static void start(Context context, LocationProvider.Callback callback) {
        NimBaiduMapActivity.callback = callback;
        context.startActivity(new Intent(context, NimBaiduMapActivity.class));
    }

    @Override
    public void onCallBack() {
        // Read once into a local so the null check and the longitude read use the same object.
        BDLocation lastLocation = this.lastLocation;
        if (callback != null && lastLocation!=null) {
            // Argument order is longitude first, then latitude, then the address string.
            callback.onSuccess(lastLocation.getLongitude(), this.lastLocation.getLatitude(), this.lastLocation.getAddrStr());
        }
    }

    @Override
    protected void onLocationClick() {
        super.onLocationClick();
    }

}
