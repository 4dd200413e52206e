// Stand-in for the JPush SDK's common service (cn.jpush.android.service), which no public registry
// serves. It offers no binding: the push connection does not exist here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
