/*
 * Bridges WeChat SDK callbacks into the app and then closes itself. Whichever of onCreate or
 * onNewIntent receives an intent passes it to the IWXAPI from WeChatUtils, which dispatches to
 * onReq or onResp. A show-message request launches the detail flow with the message's messageExt
 * as bn_id. An auth response becomes an RxBus message; both callbacks always end with finish().
 */
package com.peldevio.hubapp.wxapi;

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

/**
 * 微信的回调Activity
 * 类名（WXEntryActivity）必须是wxapi包下的 WXEntryActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	/**
	 * Null when WeChatUtils has no API; then neither callback is invoked and the activity is not
	 * finished by this class.
	 */
	private IWXAPI wxApi;

	private void showMessage(ShowMessageFromWX.Req req) {
		WXMediaMessage wxMsg = req.message;
		Intent intent = new Intent();
		// The app counts as running when it has a current activity; in that case
		// BusinessNeedDetailActivity starts directly, otherwise MainActivity gets the route
		// "/businessneed/detail" in the path extra.
		if (BaseApplication.getCurrentActivity() != null) {
			intent.setClass(this, BusinessNeedDetailActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		} else {
			intent.putExtra("path", "/businessneed/detail");
			intent.setClass(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		}
		// bn_id is added only if the request has a message.
		if (wxMsg != null) {
			intent.putExtra("bn_id",wxMsg.messageExt);
		}
		startActivity(intent);
	}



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
		// Storing the new intent makes later getIntent() calls return it rather than the launch
		// intent.
		setIntent(intent);
		if (wxApi != null) {
			wxApi.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
		if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
			if (baseReq instanceof ShowMessageFromWX.Req) {
				showMessage((ShowMessageFromWX.Req) baseReq);
			}
		}
		// finish() runs for every request type, not only show-message requests.
		finish();
	}

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			SendAuth.Resp resp = (SendAuth.Resp) baseResp;
			String state = resp.state;
			// Any code other than ERR_OK goes out as wxLoginFail on the same wxLoginCode channel.
			// state is passed back in both cases.
			if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) //用户同意
			{
				String code = resp.code;
				RxBus.getInstance().postMessage("wxLoginCode",
						new RxMessage("wxLoginCode", code, state));
			} else {
				RxBus.getInstance().postMessage("wxLoginCode",
						new RxMessage("wxLoginFail", null, state)
				);
			}
		}
		finish();
	}
}
