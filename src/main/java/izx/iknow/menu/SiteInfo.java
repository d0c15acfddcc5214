/*
 * One menu entry: the title shown in its row and the url it opens.
 */
package izx.iknow.menu;

import java.io.Serializable;

public class SiteInfo implements Serializable {
	private String title;
	private String url;
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
}
