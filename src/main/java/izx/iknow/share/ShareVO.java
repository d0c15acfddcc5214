/*
 * Gson fills it by name; copy uses url, the share sheet uses title, summary and url, and image is
 * fetched when it arrives.
 */
package izx.iknow.share;

/**
 * The share info a page sends with doShare.
 */
public class ShareVO {
	private String title;
	private String url;
	private String image;
	private String summary;
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public String getImage() {
		return image;
	}
	public String getSummary() {
		return summary;
	}
}
