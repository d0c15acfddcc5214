// Stand-in for the Sina video SDK's play list.
package com.sina.sinavideo.sdk.data;

import java.util.ArrayList;
import java.util.List;

public class VDVideoListInfo {
	private final List<VDVideoInfo> infos = new ArrayList<VDVideoInfo>();

	public void addVideoInfo(VDVideoInfo info) {
		infos.add(info);
	}

	public VDVideoInfo getVideoInfo(int index) {
		return infos.get(index);
	}
}
