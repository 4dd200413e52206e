// Stand-in for the Baidu location SDK (com.baidu.location), which no public registry serves.
// It has no location source of its own: the fix it reports is the one the system property
// hub.location.fix gives ("latitude,longitude[,address]", in the coordinate type the option asks
// for). As on a device with a last known fix, the client hands that fix to its listeners as it
// starts (on the caller's thread, the main one); each request posts a fresh one to the main thread.
// Without the property no fix is reported.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String FIX_PROPERTY = "hub.location.fix";

    private static boolean agreePrivacy;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("privacy consent is required before creating a LocationClient");
        }
    }

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public LocationClientOption getLocOption() { return locOption; }
    public void setLocOption(LocationClientOption option) { this.locOption = option; }

    public boolean isStarted() { return started; }

    public void start() {
        started = true;
        report(true);
    }

    public void stop() { started = false; }

    /** Returns 0 when the request was accepted, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        report(false);
        return 0;
    }

    /** Sends the set fix to the listeners now, or posted, unless the client has stopped by then. */
    private void report(boolean now) {
        String fix = System.getProperty(FIX_PROPERTY);
        if (fix == null || fix.isEmpty()) {
            return;
        }
        String[] parts = fix.split(",", 3);
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (locOption.isNeedAddress() && parts.length > 2) {
            location.setAddrStr(parts[2].trim());
        }
        Runnable send = () -> {
            if (started) {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        };
        if (now) {
            send.run();
        } else {
            new Handler(Looper.getMainLooper()).post(send);
        }
    }
}
