// Stand-in for the NetEase NIM UIKit UserInfoObserver (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
