// Stand-in for the NetEase Yidun one-click login SDK listener (not served by any registry).
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String processId, String token);

    public abstract void onGetTokenError(String processId, String error);

    public void onCancelGetToken() {
    }

    public boolean onExtendMsg(JSONObject data) {
        return false;
    }
}
