// Stand-in for the NetEase Yidun one-click login SDK listener (not served by any registry).
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public abstract class QuickLoginPreMobileListener {
    public abstract void onGetMobileNumberSuccess(String processId, String mobileNumber);

    public abstract void onGetMobileNumberError(String processId, String error);

    public boolean onExtendMsg(JSONObject data) {
        return false;
    }
}
