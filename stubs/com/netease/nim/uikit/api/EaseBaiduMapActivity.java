// Stand-in for the NetEase NIM UIKit EaseBaiduMapActivity (com.netease.nim.uikit, a source module not in this
// tree and not served by any registry): the location page of a chat, on the baidu location stand-in.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * Shows the place given in the extras ("latitude", "longitude", "address") or, without them, the
 * device's last fix; the send button hands the fix over through onLocationClick.
 */
public abstract class EaseBaiduMapActivity extends Activity {
    /** The latest fix from the location client; null until one arrives. */
    protected BDLocation lastLocation;
    private LocationClient locationClient;
    private TextView addressView;

    /** Reports lastLocation to whoever opened the page. */
    public abstract void onCallBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addressView = new TextView(this);
        root.addView(addressView);
        String address = getIntent().getStringExtra("address");
        if (getIntent().hasExtra("latitude")) {
            addressView.setText(address);
        } else {
            Button send = new Button(this);
            send.setText(android.R.string.ok);
            send.setOnClickListener(v -> onLocationClick());
            root.addView(send);
            try {
                locationClient = new LocationClient(getApplicationContext());
            } catch (Exception e) {
                // Without a client the page stays without a fix and sends nothing.
                locationClient = null;
            }
            if (locationClient != null) {
                locationClient.registerLocationListener(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        if (location != null) {
                            lastLocation = location;
                            addressView.setText(location.getAddrStr());
                        }
                    }
                });
                locationClient.start();
            }
        }
        setContentView(root);
    }

    /** Sends the current fix and closes the page. */
    protected void onLocationClick() {
        onCallBack();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }
}
