// Stand-in for the Sina video SDK's player view, over Android's VideoView.
package com.sina.sinavideo.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.VideoView;

public class VDVideoView extends VideoView {
	private boolean fullScreen;
	private int normalWidth, normalHeight;

	public VDVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The container is the view's parent, which it fills when full screen. */
	public void setVDVideoViewContainer(ViewGroup container) {
		VDVideoViewController.getInstance(getContext()).videoView = this;
	}

	public void play(int index) {
		setVideoURI(Uri.parse(VDVideoViewController.getInstance(getContext()).videoList.getVideoInfo(index).mPlayUrl));
		start();
	}

	void setFullScreen(boolean full) {
		ViewGroup.LayoutParams params = getLayoutParams();
		if (full && !fullScreen) {
			normalWidth = params.width;
			normalHeight = params.height;
			params.width = params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		} else if (!full && fullScreen) {
			params.width = normalWidth;
			params.height = normalHeight;
		}
		fullScreen = full;
		setLayoutParams(params);
	}

	public void onPause() {
		pause();
	}

	public void onResume() {
		start();
	}

	public void onRestart() {
		resume();
	}

	public void stop() {
		stopPlayback();
	}
}
