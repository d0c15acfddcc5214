// Stand-in for the Sina video SDK's play list entry.
package com.sina.sinavideo.sdk.data;

public class VDVideoInfo {
	public String mPlayUrl;

	public VDVideoInfo(String url) {
		mPlayUrl = url;
	}
}
