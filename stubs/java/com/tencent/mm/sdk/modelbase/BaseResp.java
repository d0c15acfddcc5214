// Stand-in for the old WeChat SDK's BaseResp (a sign-in service that is not here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public static final int ERR_AUTH_DENIED = -4;
	public int errCode;

	public abstract int getType();
}
