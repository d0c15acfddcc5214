// Stand-in for the old WeChat SDK's SendAuth: the sign-in request and its answer.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
	public static final int TYPE = 1;

	public static class Req extends BaseReq {
		public int getType() {
			return TYPE;
		}
	}

	public static class Resp extends BaseResp {
		public String code;

		public int getType() {
			return TYPE;
		}
	}
}
