// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) service implementations (the SDK's internal AuthService, MsgService, UserService ... classes), which no registry serves: the IM server
// cannot be reached, so this keeps sessions, messages and login state in memory on this device, and the member directory the
// app's backend fills (addUser, as the backend registers its members with the IM server).
package com.netease.nimlib.sdk;

import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** One in-memory IM "server" for the process; every service interface is answered here. */
public final class LocalIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, UserService, FriendService {
    /** Code the SDK uses for a wrong account or token. */
    static final int CODE_BAD_LOGIN = 302;
    /** Code the SDK uses for a local failure, here: sending while logged out. */
    static final int CODE_NOT_LOGGED_IN = 1000;

    private static LocalIm instance;

    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private final Map<String, List<IMMessage>> messages = new LinkedHashMap<>();
    private final Map<String, LocalRecentContact> recents = new LinkedHashMap<>();
    private final Set<String> blackList = new HashSet<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();

    static synchronized LocalIm get() {
        if (instance == null) {
            instance = new LocalIm();
        }
        return instance;
    }

    StatusCode getStatus() {
        return status;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    private void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : new ArrayList<>(statusObservers)) {
            o.onEvent(code);
        }
    }

    private void notifyRecents(List<RecentContact> changed) {
        for (Observer<List<RecentContact>> o : new ArrayList<>(recentObservers)) {
            o.onEvent(changed);
        }
    }

    private static <T> void observe(List<T> list, T observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    // ---- AuthService ----
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account and token log in at once here, unlike the real SDK, whose server
        // checks the token and reports a wrong one as a failure.
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return LocalFuture.failed(CODE_BAD_LOGIN);
        }
        setStatus(StatusCode.LOGINING);
        account = info.getAccount().toLowerCase();
        setStatus(StatusCode.LOGINED);
        return LocalFuture.success(info);
    }

    @Override
    public void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    // ---- AuthServiceObserver ----
    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe(statusObservers, observer, register);
    }

    // ---- MsgService ----
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (status != StatusCode.LOGINED) {
            return LocalFuture.failed(CODE_NOT_LOGGED_IN);
        }
        if (message instanceof LocalMessage) {
            ((LocalMessage) message).setFromAccount(account);
        }
        store(message, System.currentTimeMillis(), 0, true);
        return LocalFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        store(message, time, 0, notify);
        return LocalFuture.success(null);
    }

    private void store(IMMessage message, long time, int unread, boolean notify) {
        if (message instanceof LocalMessage) {
            ((LocalMessage) message).setTime(time);
        }
        String k = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = messages.get(k);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(k, list);
        }
        list.remove(message);
        list.add(message);
        LocalRecentContact recent = recents.get(k);
        if (recent == null) {
            recent = new LocalRecentContact(message.getSessionId(), message.getSessionType());
            recents.put(k, recent);
        }
        recent.update(message, unread);
        if (notify) {
            notifyRecents(Collections.<RecentContact>singletonList(recent));
        }
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<RecentContact>(recents.values());
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return LocalFuture.success(list);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        List<IMMessage> list = messages.get(key(account, sessionType));
        List<IMMessage> out = new ArrayList<>();
        if (list != null) {
            for (int i = (int) Math.max(0, offset); i < list.size() && out.size() < limit; i++) {
                out.add(list.get(i));
            }
        }
        return LocalFuture.success(out);
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        if (recent != null) {
            deleteRecentContact2(recent.getContactId(), recent.getSessionType());
        }
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        recents.remove(key(account, sessionType));
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        messages.remove(key(account, sessionType));
    }

    @Override
    public int getTotalUnreadCount() {
        int count = 0;
        for (RecentContact r : recents.values()) {
            count += r.getUnreadCount();
        }
        return count;
    }

    // ---- MsgServiceObserve ----
    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    /** The server side: a member's IM account, name, avatar and extension (JSON), as the app's backend registers them. */
    public static synchronized void addUser(String account, String name, String avatar, String extension) {
        get().users.put(account.toLowerCase(), new User(account.toLowerCase(), name, avatar, extension));
    }

    // ---- UserService: the directory's members; null for an account it doesn't hold ----
    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return account == null ? null : users.get(account.toLowerCase());
    }

    private static final class User implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;
        private final String extension;

        User(String account, String name, String avatar, String extension) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.extension = extension;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public String getExtension() { return extension; }

        /** The extension's entries; null without an extension, or with one that isn't a JSON object. */
        @Override
        public Map<String, Object> getExtensionMap() {
            if (TextUtils.isEmpty(extension)) {
                return null;
            }
            try {
                JSONObject json = new JSONObject(extension);
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, json.get(key));
                }
                return map;
            } catch (JSONException e) {
                return null;
            }
        }
    }

    // ---- FriendService ----
    @Override
    public boolean isInBlackList(String account) {
        // No method in this stub adds to the blacklist, so every account gives false, unlike the
        // SDK, whose blacklist follows the one kept on the server.
        return account != null && blackList.contains(account);
    }
}
