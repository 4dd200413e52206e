// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) friend.FriendService, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.friend;

public interface FriendService {
    boolean isInBlackList(String account);
}
