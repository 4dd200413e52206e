/*
 * Router-registered service at "/im/service" exposing IM data to other modules: the total unread
 * count from NimChatManager, a fresh DefaultP2PSessionCustomization on each call, the IM main
 * router path and the intent extra key used for notification content.
 */
package com.netease.nim.uikit.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimChatManager;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nim.uikit.router.ImRouterPath;
import com.bralanix.appkit.service.IIMeModuleService;

@Route(path = "/im/service")
public class ImModuleService implements IIMeModuleService {

    @Override
    public int getMessageUnReadNun() {
        return NimChatManager.getInstance().getTotalUnreadCount();
    }

    @Override
    public Object getP2PSessionCustomization() {
        // A new instance is returned on every call; none is cached.
        return new DefaultP2PSessionCustomization();
    }

    @Override
    public String getImMainPath() {
        return ImRouterPath.IM_MAIN;
    }

    @Override
    public String getMessageNotify() {
        return "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    }

    @Override
    public void init(Context context) {
    }
}
