// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) auth.AuthService, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Fails with code 302 when the account or token is empty. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
