// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) message object (the SDK's internal IMMessage implementation), which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.UUID;

/** A message made by MessageBuilder; location and file fields are kept for the message kinds that have them. */
public final class LocalMessage implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String content;
    private String fromAccount;
    private long time;
    private double latitude;
    private double longitude;
    private String path;
    private long duration;
    private int width;
    private int height;

    public LocalMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setFile(File file, long duration, int width, int height) {
        this.path = file == null ? null : file.getPath();
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getContent() { return content; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public long getTime() { return time; }
    /** No push text is set by the builder, as with the SDK's defaults. */
    @Override public String getPushContent() { return null; }
}
