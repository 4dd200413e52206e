// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) uinfo.UserService, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    /** From the local cache: null for an account this device has no profile of. */
    NimUserInfo getUserInfo(String account);
}
