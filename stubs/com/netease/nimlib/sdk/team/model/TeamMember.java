// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) team.model.TeamMember, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();
}
