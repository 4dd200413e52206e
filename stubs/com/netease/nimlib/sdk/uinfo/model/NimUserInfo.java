// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) uinfo.model.NimUserInfo, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.uinfo.model;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    /** The raw extension JSON. */
    String getExtension();

    Map<String, Object> getExtensionMap();
}
