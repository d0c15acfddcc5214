/*
 * Gson fills url and title by field name; a key missing from the page's JSON leaves its getter
 * returning null.
 */
package izx.iknow;

/**
 * What a page sends with a bridge call that opens a screen, parsed by Gson.
 */
public class CallbackBean {
	private String url;
	private String title;
	public String getUrl() {
		return url;
	}
	public String getTitle() {
		return title;
	}
}
