/*
 * requestLoadingInfo only stores the app id and the handler field inherited from
 * AbsBaseRequestData; getRequestUrl and parseResult are the base class's hooks for building the
 * url and turning the body into a LoadingVO.
 */
package izx.iknow.loading;

import android.content.Context;

import com.google.gson.Gson;

import izx.iknow.ZzsGlobal;

import nf.framework.core.http.AbsBaseRequestData;
import nf.framework.core.http.AbsUIResquestHandler;

/**
 * Asks the portal for an app's start pictures.
 */
public class LoadingRequest extends AbsBaseRequestData<LoadingVO> {
	private int appId;

	public LoadingRequest(Context context, boolean isShowProgress) {
		super(context, isShowProgress);
	}

	public void requestLoadingInfo(int appId, AbsUIResquestHandler<LoadingVO> handler) {
		// Must be set before getRequestUrl runs; otherwise the int default gives appId=0.
		this.appId = appId;
		this.handler = handler;
	}

	@Override
	protected String getRequestUrl() {
		// For appId 2 this is Url_Loading followed by ?appId=2, the path and query StartPicServer
		// answers.
		return ZzsGlobal.Url_Loading + "?appId=" + appId;
	}

	@Override
	protected LoadingVO parseResult(String body) {
		return new Gson().fromJson(body, LoadingVO.class);
	}
}
