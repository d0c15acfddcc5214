// Stand-in for the Sina video SDK's controller: one per context, holding its view and play list.
package com.sina.sinavideo.sdk;

import android.content.Context;

import com.sina.sinavideo.sdk.data.VDVideoListInfo;

import java.util.Map;
import java.util.WeakHashMap;

public class VDVideoViewController {
	private static final Map<Context, VDVideoViewController> instances = new WeakHashMap<Context, VDVideoViewController>();
	VDVideoView videoView;
	VDVideoListInfo videoList;

	public static synchronized VDVideoViewController getInstance(Context context) {
		VDVideoViewController controller = instances.get(context);
		if (controller == null) {
			controller = new VDVideoViewController();
			instances.put(context, controller);
		}
		return controller;
	}

	public void setVideoList(VDVideoListInfo videoList) {
		this.videoList = videoList;
	}

	public void setIsFullScreen(boolean fullScreen) {
		videoView.setFullScreen(fullScreen);
	}
}
