// Stand-in for the share library's ShareContentVO: what is shared.
package cn.com.galvevio.share;

import android.graphics.Bitmap;

public class ShareContentVO {
	private String title;
	private String link;
	private String appLogoUrl;
	private String appInfo;
	private int logoResId;
	private Bitmap thumbBmp;
	private String content;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public void setAppLogoUrl(String appLogoUrl) {
		this.appLogoUrl = appLogoUrl;
	}
	public void setAppInfo(String appInfo) {
		this.appInfo = appInfo;
	}
	public void setLogoResId(int logoResId) {
		this.logoResId = logoResId;
	}
	public void setThumbBmp(Bitmap thumbBmp) {
		this.thumbBmp = thumbBmp;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
