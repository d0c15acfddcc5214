/*
 * A serializable holder for a player URL and a title, with public fields and matching getters and
 * setters, so it can be passed as an Intent extra.
 */
package izx.iknow.video;

import java.io.Serializable;

public class PlayerUrlVO implements Serializable{
	public String playerUrl;
	public String title;
	public String getPlayerUrl() {
		return playerUrl;
	}
	public void setPlayerUrl(String playerUrl) {
		this.playerUrl = playerUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
