// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) msg.MessageBuilder, which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalMessage;

import java.io.File;

/** Builds messages; the sender is filled in when the message is sent. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new LocalMessage(sessionId, sessionType, MsgTypeEnum.text, text);
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude, double longitude, String address) {
        LocalMessage m = new LocalMessage(sessionId, sessionType, MsgTypeEnum.location, address);
        m.setLocation(latitude, longitude);
        return m;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        LocalMessage m = new LocalMessage(sessionId, sessionType, MsgTypeEnum.audio, null);
        m.setFile(file, duration, 0, 0);
        return m;
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String displayName) {
        LocalMessage m = new LocalMessage(sessionId, sessionType, MsgTypeEnum.video, displayName);
        m.setFile(file, duration, width, height);
        return m;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        LocalMessage m = new LocalMessage(sessionId, sessionType, MsgTypeEnum.image, displayName);
        m.setFile(file, 0, 0, 0);
        return m;
    }
}
