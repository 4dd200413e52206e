// Stand-in for the Baidu location SDK (com.baidu.location), which no public registry serves.
// It keeps the client state and listeners but has no location source, so no fix is ever reported.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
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
    public void start() { started = true; }
    public void stop() { started = false; }

    /** Returns 0 when the request was accepted, 1 when the client is not started. */
    public int requestLocation() { return started ? 0 : 1; }
}
