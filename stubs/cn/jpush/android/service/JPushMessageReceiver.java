// Stand-in for the JPush SDK's message receiver base (cn.jpush.android.service), which no public
// registry serves. Push messages never arrive here, so the receiver ignores what it is given.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
