/*
 * Location provider for the NIM UI kit that routes both viewing and picking a position to
 * NimBaiduMapActivity.
 */
package com.netease.nim.uikit.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.api.model.location.LocationProvider;

public class NimLocationProvider implements LocationProvider {

    // 打开地图查看位置
    @Override
    public void openMap(Context context, double lng, double lat, String address) {
        Intent intent = new Intent(context, NimBaiduMapActivity.class);
        // Passes the coordinates and address as named intent extras.
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lng);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    public void requestLocation(Context context, Callback callback) {
        // -1 is PackageManager.PERMISSION_DENIED; if either location permission is denied, the
        // method returns without starting the map or ever invoking the callback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == -1
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
            return;
        }
        NimBaiduMapActivity.start(context, callback);
    }
}
