// Stand-in for the old WeChat SDK's BaseReq (a sign-in service that is not here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public abstract int getType();
}
