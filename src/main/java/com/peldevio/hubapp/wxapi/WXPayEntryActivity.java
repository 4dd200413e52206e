/*
 * Receives WeChat pay results through the SDK's IWXAPI, publishes them, and finishes. The result
 * is delivered as a wxPayStatus extra to a fresh intent for the current activity's class.
 * Independently, errCode and errStr are posted on the RxBus wxPayStatus channel.
 */
package com.peldevio.hubapp.wxapi;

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
	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((ComponentApplication) getApplicationContext()).getActivities().remove(this);
		wxApi = WeChatUtils.INSTANCE.getApi();
		if (wxApi != null) {
			wxApi.handleIntent(getIntent(), this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (wxApi != null) {
			wxApi.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			Activity activity = BaseApplication.getCurrentActivity();
			if (activity != null) {
				Bundle bundle = new Bundle();
				// Codes other than ERR_OK and ERR_USER_CANCEL are all reported as wxPayFailed.
				if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
					bundle.putString("wxPayStatus", "wxPaySuccess");
				} else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					bundle.putString("wxPayStatus", "wxPayCancelled");
				} else {
					bundle.putString("wxPayStatus", "wxPayFailed");
				}
				Intent intent = new Intent(this, activity.getClass());
				intent.putExtras(bundle);
				// With both flags, an existing instance of the target class receives the extras
				// through onNewIntent instead of a new copy being stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}

			// This runs whether or not an activity was found, so RxBus listeners always hear the
			// result.
			RxBus.getInstance().postMessage("wxPayStatus",
					new RxMessage("wxPayStatus", baseResp.errCode, baseResp.errStr));
		}
		finish();
	}
}
