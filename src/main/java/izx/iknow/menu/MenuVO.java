/*
 * Gson fills both fields by name; MenuVO and SiteInfo are Serializable, so the whole menu can go
 * into an Intent extra.
 */
package izx.iknow.menu;

import java.io.Serializable;
import java.util.List;

/**
 * The menu a page sends with fnMenu: a row per site, and the website on top.
 */
public class MenuVO implements Serializable {
	private List<SiteInfo> siteInfo;
	private SiteInfo webSite;
	public List<SiteInfo> getSiteInfo() {
		return siteInfo;
	}
	public SiteInfo getWebSite() {
		return webSite;
	}
}
