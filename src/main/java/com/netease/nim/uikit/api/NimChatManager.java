/*
 * Wraps the NIM SDK services behind one lazily created shared instance: login through AuthService,
 * watching and querying recent contacts, unread counts, clearing history, saving messages locally
 * and sending them. Every send helper builds an IMMessage with MessageBuilder and passes it to
 * sendMessage, which calls back to the caller only on success. SDK callbacks are forwarded to the
 * small callback interfaces declared here, each behind a null check, so callers may pass null. The
 * only mutable state besides the singleton is the recent-contact observer: it is created on first
 * registration and dropped on unregistration.
 */
package com.netease.nim.uikit.api;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.List;

/**
 * 类描述：IMManager 管理IM的登录、会话与消息操作
 */
public class NimChatManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static NimChatManager instance;

    /**
     * The same observer object must reach the SDK for both register and unregister, so it is held
     * here between those calls.
     */
    private Observer<List<RecentContact>> messageObserver;

    public interface NimEventCallBack<T> {
        public void onEvent(T t);
    }

    public interface NimQueryCallBack<T> {
        public void onResult(T t);
    }

    /**
     * Shared by doLogin and saveMessage; onFailed carries no code or exception, so callers cannot
     * tell the two failure paths apart.
     */
    public interface NimCallBack {
        public void onSuccess(LoginInfo loginInfo);
        public void onFailed();
    }
    public interface NimSendCallBack<T> {
        public void onResult(T t);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized NimChatManager getInstance() {
        if (instance == null) {
            instance = new NimChatManager();
        }
        return instance;
    }

    /**
     * The account is used as the session id under the chosen type: Team when isTeam is true,
     * otherwise P2P.
     */
    public void clearChattingHistory(String account, boolean isTeam) {
        if(isTeam){
            NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.Team);
        }else{
            NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
        }
    }

    public void deleteRecentContact(RecentContact recent) {
        NIMClient.getService(MsgService.class).deleteRecentContact(recent);
    }

    /**
     * callBack may be null. onFailed passes no error code, and an exception is printed and also
     * reported to callBack as onFailed.
     */
    public void doLogin(String account,String password,final NimCallBack callBack){
        LoginInfo loginInfo = new LoginInfo(account,password);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        if(callBack!=null){
                            callBack.onSuccess(param);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if(callBack!=null){
                            callBack.onFailed();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        exception.printStackTrace();
                        if(callBack!=null){
                            callBack.onFailed();
                        }
                    }
                };
        // The request is already issued here; the callback attached on the next line receives its
        // result.
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        loginRequest.setCallback(callback);


    }

    public int getTotalUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }
    public void loginOut(Context context){
        NimUIKit.logout();
    }


    /**
     * 设置云信最近会话的监听，register 为 false 时注销并释放监听
     */
    public void observeRecentContact(boolean register, final NimEventCallBack callBack) {
        // The observer captures the callBack of the call that creates it, so later register calls
        // reuse that first callBack until an unregister clears the field.
        if(messageObserver==null){
            messageObserver = new Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> messages) {
                    if(callBack!=null){
                        callBack.onEvent(messages);
                    }
                }
            };
        }
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, register);
        // Clearing the field lets the next register build a fresh observer with its own callBack;
        // for example, (true, A), then (true, B) still delivers to A, then (false, any), then
        // (true, B) delivers to B.
        if(!register){
            messageObserver  =null;
        }
    }

    public void queryRecentContacts( final NimQueryCallBack callBack) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // Only a 200 result with a non-null list is forwarded; any other code or a null
                // list is dropped, and callBack is never called.
                if (code == 200 && recents != null) {
                    if(callBack!=null){
                        callBack.onResult(recents);
                    }
                }
            }
        });


    }

    /**
     * 保存到本地数据库。
     */
    public void saveMessage( IMMessage message,long time ,final NimCallBack callBack ){
        // Success reports onSuccess(null) because there is no LoginInfo here. Failure and
        // exception report onFailed.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false,time).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if(callBack!=null){
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onFailed(int code) {
                if(callBack!=null){
                    callBack.onFailed();
                }
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
                if(callBack!=null){
                    callBack.onFailed();
                }
            }
        });
    }

    /**
     * 发送只带文字的消息
     */
    public void sendTextMessage(String account,String text, SessionTypeEnum sessionType,final NimSendCallBack callBack) {
        // A null or empty account returns at once without calling callBack.
        if( TextUtils.isEmpty(account)){
            return;
        }
        // This is the only send helper that lowercases the account before building the message.
        account = account.toLowerCase();
        IMMessage message = MessageBuilder.createTextMessage(account, sessionType,text);
        sendMessage(message,false,callBack);
    }

    /**
     * 发送地理位置
     */
    public void sendLocationMessage(String account,SessionTypeEnum sessionType,final NimSendCallBack callBack) {

        // The coordinates and the place label are fixed values, not taken from the parameters.
        double latitude = 30.3;
        double longitude = 120.2;
        String address = "杭州";
        IMMessage message = MessageBuilder.createLocationMessage(account, sessionType, latitude, longitude, address);
        sendMessage(message,false,callBack);
    }

    /**
     *  发送音频消息
     */
    public void sendVoiceMessage(String account,SessionTypeEnum sessionType,final NimSendCallBack callBack) {
        // The message always uses this fixed file path and a duration value of 2000, whatever the
        // file holds.
        String path = "/sdcard/testAudio.mp3";
        File file = new File(path);
        int duration=2000;
        IMMessage message = MessageBuilder.createAudioMessage(account, sessionType, file, duration);
        sendMessage(message,false,callBack);
    }
    /**
     * 发送视频消息，时长与宽高从文件读取
     */
    public void sendVideoMessage(String account,SessionTypeEnum sessionType,Context context,final NimSendCallBack callBack) {
        String path = "/sdcard/testVideo.mp4";

        File file = new File(path);

        long duration = 0;
        int width = 0, height=0;
        MediaPlayer mp = null;
        // MediaPlayer.create returns null when the file cannot be opened; the catch covers a
        // thrown failure as well.
        try {
            mp = MediaPlayer.create(context, Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a player, the duration, width and height stay 0, and the message is still built
        // and sent with those values.
        if (mp != null) {
            duration = mp.getDuration();
            height = mp.getVideoHeight();
            width = mp.getVideoWidth();
            // The player is released right after its metadata is read, because it is only opened
            // to measure the file.
            mp.release();
        }


        IMMessage videoMessage = MessageBuilder.createVideoMessage(account, sessionType, file, duration, width, height, null);
        sendMessage(videoMessage,false,callBack);
    }


    /**
     * 发送图片消息
     */
    public void sendImageMessage(String account,SessionTypeEnum sessionType,final NimSendCallBack callBack) {
        String path = "/storage/emulated/0/DCIM/P70629-204303.jpg";
        File file = new File(path);
        // The file's own name is passed as the last argument of createImageMessage.
        IMMessage imageMessage = MessageBuilder.createImageMessage(account, sessionType, file, file.getName());
        sendMessage(imageMessage,false,callBack);
    }


    /**
     * 发送一个消息
     */
    public void sendMessage( IMMessage message,boolean resend,final NimSendCallBack callBack ){
        // All helpers in this class pass resend as false; on success the same message object is
        // handed to callBack, while failure and exception never reach callBack.
        NIMClient.getService(MsgService.class).sendMessage(message,resend).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if(callBack!=null){
                    callBack.onResult(message);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

}
