/*
 * Keeps an UpdateAppReceiver listening for as long as the service lives. The receiver is
 * registered for local broadcasts in onCreate and unregistered in onDestroy. The service is only
 * started, never bound.
 */
package com.bralanix.widgets.upgrade;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UpdateAppService extends Service {

    private BroadcastReceiver receiver;

    public UpdateAppService() {
        receiver = new UpdateAppReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This action must equal the one UpdateFragment.sendProgress broadcasts.
        IntentFilter intentFilter = new IntentFilter("com.bralanix.widgets");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

}
