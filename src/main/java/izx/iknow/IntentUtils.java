/*
 * Static helpers that start each screen of the app with an explicit Intent. They attach extras
 * under the shared key constants and, for most of them, play a TransitionUtility animation on the
 * calling activity. Receivers read the same keys. For example, MenuActivity reads INTENT_MenuVO
 * with getSerializableExtra. The type extra holds the name of an EnumJumpType constant.
 */
package izx.iknow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dtr.zxing.activity.CaptureActivity;

import izx.iknow.menu.MenuVO;
import izx.iknow.video.LiveInfoVO;
import izx.iknow.video.VideoActivity;
import izx.iknow.video.VideoChatActivity;

public class IntentUtils {
	/**
	 * Package-private string keys for the url, title and jump-type extras. The two public keys
	 * below carry whole objects.
	 */
	static String Intent_url = "Intent_url";
	static String Intent_title = "Intent_title";
	static String Intent_type = "Intent_type";
	public static String INTENT_MenuVO = "INTENT_MenuVO";
	public static String INTENT_LiveInfoVO = "INTENT_liveInfoVO";
	
	public static void intentToMain(Activity context) {
		Intent intent = new Intent();
		intent.setClass(context, MainActivity.class);
		context.startActivity(intent);
	}

	/**
	 * 跳转到菜单页面。
	 * 
	 * @param context
	 * @param mm
	 */
	public static void intentToMenuActivity(Activity context,MenuVO mm) {
		Intent intent = new Intent();
		intent.setClass(context, MenuActivity.class);
		intent.putExtra(INTENT_MenuVO, mm);
		context.startActivity(intent);
		TransitionUtility.FadeLeftinTrans(context);
	}
	/**
	 * 加载MainActivity.
	 * 
	 * @param context
	 * @param url
	 * @param title
	 */
	public static void intentToMainActivity(Activity context, String url,
			String title) {
		Intent intent = new Intent();
		intent.setClass(context, MainActivity.class);
		intent.putExtra(Intent_url, url);
		intent.putExtra(Intent_title, title);
		// Main.toString() puts the string "Main" in the type extra.
		intent.putExtra(Intent_type, EnumJumpType.Main.toString());
		context.startActivity(intent);
		TransitionUtility.FadeinTrans(context);
	}

	/**
	 * @param:context
	 * @param:url
	 *            要加载的地址
	 * @param:title
	 *            要显示的标题
	 */
	public static void intentToDetail(Activity context, String url,
			String title) {
		Intent intent = new Intent();
		intent.setClass(context, WebDetailActivity.class);
		intent.putExtra(Intent_url, url);
		intent.putExtra(Intent_title, title);
		// The type extra here is "details". MenuActivity calls this with an empty title for every
		// menu row.
		intent.putExtra(Intent_type, EnumJumpType.details.toString());
		context.startActivity(intent);
		TransitionUtility.DownToTopInTrans(context);
	}

	/**
	 * show list
	 * 
	 * @param context
	 * @param url
	 * @param title
	 */
	public static void intentToList(Activity context, String url, String title) {
		Intent intent = new Intent();
		intent.setClass(context, WebListActivity.class);
		intent.putExtra(Intent_url, url);
		intent.putExtra(Intent_title, title);
		// Used by SearchActivity, which passes the search-result URL and the raw query as the
		// title.
		intent.putExtra(Intent_type, EnumJumpType.specialList.toString());
		context.startActivity(intent);
		TransitionUtility.DownToTopInTrans(context);
	}

	/**
	 * @Description:打开查询页面
	 * @param:当前activity
	 * @param:url
	 * @param:title
	 */
	public static void intentToSearchActivity(Context context, String url,
			String title) {
		// Takes any Context rather than an Activity, and unlike the other methods it plays no
		// transition.
		Intent intent = new Intent();
		intent.setClass(context, SearchActivity.class);
		intent.putExtra(Intent_url, url);
		intent.putExtra(Intent_title, title);
		intent.putExtra(Intent_type, EnumJumpType.openSearch.toString());
		context.startActivity(intent);

	}
	/**
	 * @Description:启动扫描页面
	 * @param:Activity
	 * @param:url
	 * @param:title
	 */
	public static void intentToQrActivity(Activity context, String url,
			String title) {
		Intent intent = new Intent();
		intent.setClass(context, CaptureActivity.class);
		// Request code 0 comes back to the caller's onActivityResult. The url and title arguments
		// are not put into this intent.
		context.startActivityForResult(intent, 0);
		TransitionUtility.DownToTopInTrans(context);
	}
	/**
	 * 跳转到聊天页面。
	 * @param context
	 * @param liveInfoVO
	 */
	public static void intentToLiveActivity(Activity context, LiveInfoVO liveInfoVO) {
		Intent intent = new Intent();
		intent.setClass(context, VideoChatActivity.class);
		intent.putExtra(INTENT_LiveInfoVO, liveInfoVO);
		// Calls getters on liveInfoVO, so it must not be null. The chat URL and title are sent
		// both inside the object and as separate string extras.
		intent.putExtra(Intent_url, liveInfoVO.getChatUrl());
		intent.putExtra(Intent_title, liveInfoVO.getTitle());
		context.startActivity(intent);
		TransitionUtility.FadeLeftinTrans(context);
	}
	/**
	 * 跳转到新的全屏播放页面
	 * @param context
	 * @param liveInfoVO
	 */
	public static void intentToPlayVideoActivity(Activity context, LiveInfoVO liveInfoVO) {
		Intent intent = new Intent();
		intent.setClass(context, VideoActivity.class);
		intent.putExtra(INTENT_LiveInfoVO, liveInfoVO);
		// The video page gets the object and title but no url extra.
		intent.putExtra(Intent_title, liveInfoVO.getTitle());
		context.startActivity(intent);
		TransitionUtility.FadeLeftinTrans(context);
	}
}
