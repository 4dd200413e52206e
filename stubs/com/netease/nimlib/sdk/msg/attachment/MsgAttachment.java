// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) msg.attachment.MsgAttachment, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
