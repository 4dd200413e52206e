// Stand-in for the NetEase NIM UIKit P2PMessageActivity (com.netease.nim.uikit, a source module not in this tree and not
// served by any registry): only the members this app calls, working on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A one-to-one chat. */
public class P2PMessageActivity extends BaseMessageActivity {
    public static void start(Context context, String contactId, SessionCustomization customization) {
        context.startActivity(intent(context, P2PMessageActivity.class, contactId, customization));
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
