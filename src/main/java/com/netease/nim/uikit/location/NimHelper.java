/*
 * Sets up the NIM messaging SDK for the app as a lazily created, process-wide singleton. init must
 * run first: it stores the context, which the notifier, login lookup and option builders all read,
 * then hands NIMClient the cached login and SDK options. Only in the main process does it go on to
 * set up the UI kit and its location provider. Cache folders come from the external cache
 * directory, falling back to a folder named after the package under external storage.
 */
package com.netease.nim.uikit.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.bralanix.appkit.R;

import java.io.IOException;

public class NimHelper {
    /**
     * Null until init runs; every builder method and the notifier below dereference it.
     */
    private Context context; // init in `init` method

    // init status bar notify：状态栏有关的配置
    private MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {

        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            // Starts from the message's push content and replaces it only for the four media types
            // below; any other type keeps that content.
            String pushText = message.getPushContent();
            if (message.getMsgType()== MsgTypeEnum.image){
                // Formats a type-specific string with the sender's nick, e.g. an image message
                // yields the image template filled with that nick.
                pushText = context.getString(R.string.nim_status_bar_image_message,nick);
            }else if (message.getMsgType() == MsgTypeEnum.location) {
                pushText = context.getString(R.string.nim_status_bar_location_message, nick);
            }else if(message.getMsgType()== MsgTypeEnum.video){
                pushText = context.getString(R.string.nim_status_bar_video_message,nick);
            }else if(message.getMsgType()==MsgTypeEnum.audio){
                pushText = context.getString(R.string.nim_status_bar_audio_message,nick);
            }
            return pushText;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            // Same type mapping as makeNotifyContent, used for the ticker line.
            String pushText = message.getPushContent();
            if (message.getMsgType()== MsgTypeEnum.image){
                pushText = context.getString(R.string.nim_status_bar_image_message,nick);
            }else if (message.getMsgType() == MsgTypeEnum.location) {
                pushText = context.getString(R.string.nim_status_bar_location_message, nick);
            }else if(message.getMsgType()== MsgTypeEnum.video){
                pushText = context.getString(R.string.nim_status_bar_video_message,nick);
            }else if(message.getMsgType()==MsgTypeEnum.audio){
                pushText = context.getString(R.string.nim_status_bar_audio_message,nick);
            }
            return pushText;
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            return null;
        }
    };


    private static NimHelper instance;
    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized NimHelper getInstance(){
        if (instance==null){
            instance = new NimHelper();
        }
        return instance;
    }

    public void init(Context context){
        this.context = context;
        // loginInfo and options both read this.context, so the assignment above must come before
        // this call.
        NIMClient.init(context,loginInfo(),options());
        if(NIMUtil.isMainProcess(context)){
            // UI相关初始化操作只在主进程中进行
            initUIKit();
        }
    }

    private void initUIKit(){
        // init nimUIKit
        NimUIKit.init(context,buildUIKitOptions());

        // 设置地理位置提供者
        NimUIKit.setLocationProvider(new NimLocationProvider());
    }

    private SDKOptions options(){
        SDKOptions options = new SDKOptions();
        // 状态栏配置
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // LED blinks green, on for 1000 ms and off for 1500 ms.
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.statusBarNotificationConfig = config;
        options.messageNotifierCustomization = messageNotifierCustomization;
        // 配置文件缓存路径
        options.sdkStorageRootPath = getAppCacheDir(context.getApplicationContext()) + "/nim";

        options.disableAwake = true;

        // 自动下载附件
        options.preloadAttach = true;

        // 缩略图大小
        options.thumbnailSize = 1000;

        // 用户信息提供者
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };
        return options;
    }

    private LoginInfo loginInfo(){
        // 读取缓存的登录信息
        SharedPreferences prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        final String account = prefs.getString("im_account","");
        final String token = prefs.getString("im_token","");

        // 如果已经存在用户登录信息，返回LoginInfo，否则返回null即可
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)){
            // Records in "im_login" whether a cached account and token were both found, so other
            // code can read the outcome.
            prefs.edit().putBoolean("im_login",true).apply();
            return new LoginInfo(account,token);
        }
        prefs.edit().putBoolean("im_login",false).apply();
        return null;
    }

    /**
     * Resolves the UI kit cache root the same way as getAppCacheDir, then appends "/app".
     */
    private UIKitOptions buildUIKitOptions(){
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        String appCacheDir = null;
        try {
            // getExternalCacheDir can return null when external storage is unavailable, so it is
            // checked before use.
            if (context.getExternalCacheDir() != null) {
                appCacheDir = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(appCacheDir)){
            // Fallback when no cache dir was resolved or canonicalisation failed, e.g. "<external
            // storage>/<package>/app" after the suffix below.
            appCacheDir = Environment.getExternalStorageDirectory()+"/"+context.getApplicationContext().getPackageName();
        }
        options.appCacheDir = appCacheDir + "/app";
        return options;
    }

    /**
     * 配置 APP 保存图片/语音/文件/log等数据的目录
     */
    private String getAppCacheDir(Context context) {
        String storageRootPath = null;

        try {
            // SD卡应用扩展存储区
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }

        // 否则使用SD卡根目录下以包名命名的目录
        if (TextUtils.isEmpty(storageRootPath)) {
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }
        return storageRootPath;
    }

}
