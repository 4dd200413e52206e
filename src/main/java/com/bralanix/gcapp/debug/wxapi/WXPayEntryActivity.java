/*
 * Receives payment results from the WeChat SDK, sends them back into the app, and then closes the
 * activity. onCreate and onNewIntent pass each intent to the shared IWXAPI, which calls onResp;
 * onReq does nothing. A pay response is reported in two ways. If there is a current activity, its
 * class is brought back to the front with a "wxPayStatus" string extra. An RxBus message carrying
 * the raw error code and error string is also posted.
 */
package com.bralanix.gcapp.debug.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bralanix.appkit.base.BaseApplication;
import com.bralanix.appkit.base.ComponentApplication;
import com.bralanix.appkit.rx.RxBus;
import com.bralanix.appkit.rx.RxMessage;
import com.bralanix.appkit.utils.WeChatUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * When this is null, no intent reaches the SDK, so onResp never runs.
     */
    private IWXAPI api;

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
        // Stores the newer intent so that getIntent returns it from now on instead of the launch
        // intent.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    /**
     * Requests are ignored, and unlike onResp this does not call finish.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        //ConstantsAPI:com.tencent.mm.opensdk.constants.ConstantsAPI
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // When this is null, no screen is relaunched, but the RxBus message below is still
            // posted.
            android.app.Activity activity = BaseApplication.getCurrentActivity();
            if (activity != null) {
                // The error code maps to a string: ERR_OK gives "wxPaySuccess", ERR_USER_CANCEL
                // gives "wxPayCancelled", and any other code gives "wxPayFailed".
                Bundle bundle = new Bundle();
                //BaseResp:com.tencent.mm.opensdk.modelbase.BaseResp
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    bundle.putString("wxPayStatus", "wxPaySuccess");
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    bundle.putString("wxPayStatus", "wxPayCancelled");
                } else {
                    bundle.putString("wxPayStatus", "wxPayFailed");
                }
                // The intent targets the class of the current activity. With CLEAR_TOP plus
                // SINGLE_TOP, an existing instance in the task has the activities above it cleared
                // and receives the bundle through onNewIntent instead of being recreated.
                Intent intent = new Intent(this, activity.getClass());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // This is posted whether or not a screen was relaunched. It carries the raw errCode
            // and errStr, not the mapped status string.
            RxBus.getInstance().postMessage("wxPayStatus", new RxMessage("wxPayStatus", resp.errCode, resp.errStr));
        }
        // Non-pay responses are ignored, but the activity still closes.
        finish();
    }
}
