/*
 * Receives the callbacks that the WeChat SDK delivers to this activity, turns them into app
 * actions, and then closes the activity. onCreate and onNewIntent hand the current intent to the
 * shared IWXAPI, which dispatches it to onReq or onResp. A show-message request opens the
 * business-need detail screen, either directly or through MainActivity with a route path, and
 * passes the message's extension string as "bn_id". An auth response is posted on the RxBus under
 * "wxLoginCode", with the code or a failure type plus the request state. onReq and onResp both
 * finish the activity.
 */
package com.bralanix.gcapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.wwc.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bralanix.appkit.base.BaseApplication;
import com.bralanix.appkit.base.ComponentApplication;
import com.bralanix.appkit.rx.RxBus;
import com.bralanix.appkit.rx.RxMessage;
import com.bralanix.appkit.utils.WeChatUtils;
import com.bralanix.businessneed.detail.BusinessNeedDetailActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set from WeChatUtils in onCreate. When it is null, no intent is handed to the SDK, so
     * neither onReq nor onResp is called.
     */
    private IWXAPI api;

    /**
     * A non-null current activity means the app is already running, so this opens the detail
     * screen directly. Otherwise it starts MainActivity with the path "/businessneed/detail" for
     * routing. SINGLE_TOP lets an instance already on top take the intent through onNewIntent.
     */
    private void routeShowMessage(ShowMessageFromWX.Req req) {
        WXMediaMessage msg = req.message;
        Intent intent = new Intent();
        if (BaseApplication.getCurrentActivity() != null) {
            intent.setClass(this, BusinessNeedDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.putExtra("path", "/businessneed/detail");
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // A null message leaves out "bn_id" entirely; a non-null message may still supply a null
        // messageExt.
        if (msg != null) {
            intent.putExtra("bn_id", msg.messageExt);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentApplication) getApplicationContext()).getActivities().remove(this);
        api = WeChatUtils.Companion.getApi();

        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the original
        // launch intent.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // The cast needs both the type constant and the instanceof test to match. Other requests
        // are ignored, but the activity still finishes.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && (req instanceof ShowMessageFromWX.Req)) {
            routeShowMessage((ShowMessageFromWX.Req) req);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        //ConstantsAPI:com.tencent.mm.opensdk.constants.ConstantsAPI
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //Resp:com.tencent.mm.opensdk.modelmsg.SendAuth.Resp
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            // The state was set on the outgoing auth request and comes back unchanged, so
            // subscribers can match this response to the request that started it.
            final String uiRequestCode = authResp.state;
            //BaseResp:com.tencent.mm.opensdk.modelbase.BaseResp
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                //授权成功
                String code = authResp.code;
                // Success and failure share the "wxLoginCode" topic. Subscribers distinguish them
                // by type: "wxLoginCode" carries the code, and "wxLoginFail" carries null.
                RxBus.getInstance().postMessage("wxLoginCode", new RxMessage("wxLoginCode", code, uiRequestCode));
            } else {
                //授权失败
                RxBus.getInstance().postMessage("wxLoginCode", new RxMessage("wxLoginFail", null, uiRequestCode));
            }
        }
        // Any response that is not an auth response is dropped, but the activity still closes.
        finish();
    }
}
