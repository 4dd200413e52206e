// Stand-in for the NetEase Yidun one-click login SDK listener (not served by any registry).
package com.netease.nis.quicklogin.listener;

import android.widget.Button;
import android.widget.TextView;

public abstract class LoginListener {
    /** Called when login is tapped before the privacy terms are accepted; true means handled. */
    public boolean onDisagreePrivacy(TextView privacyTv, Button btnLogin) {
        return false;
    }
}
