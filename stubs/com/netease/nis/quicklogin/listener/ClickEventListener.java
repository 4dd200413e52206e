// Stand-in for the NetEase Yidun one-click login SDK listener (not served by any registry).
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
