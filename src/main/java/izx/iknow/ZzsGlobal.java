/*
 * Holds app-wide settings as mutable static fields: the page URLs the browser loads, the auth and
 * start-image endpoints, the user-agent string, the app id and Acc.
 */
package izx.iknow;

public class ZzsGlobal {
	public static String URL_Main = "http://app.portal.example/vx/recommend.html";
	public static String Url_AboutUs = "http://files.portal.example/izx_v2/iKnow_aboutUs.html";
	public static String Url_JoinUs = "http://files.portal.example/izx_v2/iKnow_whyJoinUs.html";
	public static String Url_Login = "http://files.portal.example/izx_v2/login_by_third_party.html";
	public static String Url_HomePage = "http://app.portal.example/zzs/mSite.html";

	/**
	 * Starts at -1; it is public and non-final, so any code can reassign it.
	 */
	public static String Acc = "-1";
	public static String User_Agent = "izx.iknow/1.3";
	public static String Url_Auth = "http://passportapi.account.example:80/api/Passports/oAuth";//Auth认证的url
	public static String Url_Loading = "http://startpic.api.portal.example/wdyy/appStartPic";	
	public static int AppId = 2;


}
