// Stand-in for the old WeChat SDK's API object. No WeChat app is here, so a sign-in request
// is answered at once, to the handler, as denied, and no intent ever carries WeChat's answer.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class IWXAPI {
	public void sendReq(SendAuth.Req req, IWXAPIEventHandler handler) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = BaseResp.ERR_AUTH_DENIED;
		handler.onResp(resp);
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		return false;
	}
}
