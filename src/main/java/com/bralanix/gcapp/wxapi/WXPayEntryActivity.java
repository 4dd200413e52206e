/*
 * Receives payment results from the WeChat SDK, sends them back into the app, and closes the
 * activity. onCreate and onNewIntent pass each intent to the shared IWXAPI, which calls onResp;
 * onReq is empty. A pay result is reported twice. If a current activity exists, its class is
 * relaunched with a "wxPayStatus" string extra, and in every case an RxBus message with the raw
 * error code and error string is posted.
 */
package com.bralanix.gcapp.wxapi;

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
     * A null value means no intent reaches the SDK and onResp never runs.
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
        // Keeps getIntent in step with the newest intent instead of the launch intent.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    /**
     * Requests are ignored, and this method does not finish the activity.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        //ConstantsAPI:com.tencent.mm.opensdk.constants.ConstantsAPI
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // When there is no current activity, the relaunch is skipped, but the RxBus message is
            // still posted.
            android.app.Activity activity = BaseApplication.getCurrentActivity();
            if (activity != null) {
                // Mapping: ERR_OK gives "wxPaySuccess", ERR_USER_CANCEL gives "wxPayCancelled",
                // and every other code gives "wxPayFailed".
                Bundle bundle = new Bundle();
                //BaseResp:com.tencent.mm.opensdk.modelbase.BaseResp
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    bundle.putString("wxPayStatus", "wxPaySuccess");
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    bundle.putString("wxPayStatus", "wxPayCancelled");
                } else {
                    bundle.putString("wxPayStatus", "wxPayFailed");
                }
                // The intent targets the current activity's class. CLEAR_TOP with SINGLE_TOP
                // clears anything above an existing instance and delivers the bundle to it through
                // onNewIntent rather than creating a new one.
                Intent intent = new Intent(this, activity.getClass());
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Always posted for a pay response. It carries the raw errCode and errStr rather than
            // the mapped status.
            RxBus.getInstance().postMessage("wxPayStatus", new RxMessage("wxPayStatus", resp.errCode, resp.errStr));
        }
        // Non-pay responses are ignored, but the activity still closes.
        finish();
    }
}
