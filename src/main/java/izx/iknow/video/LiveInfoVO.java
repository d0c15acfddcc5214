/*
 * Gson reads chatUrl together with the inherited player fields from one JSON object.
 */
package izx.iknow.video;

/**
 * A player url and title, with the url of the live chat page.
 */
public class LiveInfoVO extends PlayerUrlVO {
	public String chatUrl;
	public String getChatUrl() {
		return chatUrl;
	}
}
