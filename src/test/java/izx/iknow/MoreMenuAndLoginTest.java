/*
 * Drives the bottom menu of a detail screen and the two sign-in handlers. Each test opens
 * MainActivity, then opens page A in a WebDetailActivity through intentToDetail, and calls bridge
 * handlers on it as a page would. Share info exists only after doShare: then copy puts it on the
 * clipboard and share wraps it in a chooser around ACTION_SEND; before doShare, both rows only
 * close the menu.
 */
package izx.iknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.com.galvevio.share.ShareComponent;

import izx.iknow.loading.StartPicServer;
import izx.vshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuAndLoginTest {
	private static final String A = "http://pages.example/a.html";

	/**
	 * intentToDetail needs an activity to start from, so the main screen is opened first.
	 */
	private static WebDetailActivity detail() {
		MainActivity main = Page.main();
		IntentUtils.intentToDetail(main, A, "A");
		return Page.open(WebDetailActivity.class, Page.next(main));
	}

	/** Taps more, then the given row of the bottom menu, which then closes. */
	private static void tapMenuRow(WebDetailActivity detail, int row) {
		detail.findViewById(R.id.common_web_toolbar_more_btn).performClick();
		// Tapping more first asks the page for its share info by loading
		// javascript:sendShareInfo(), then shows the menu as a dialog.
		assertEquals("javascript:sendShareInfo()", Page.loaded(detail));
		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		menu.findViewById(row).performClick();
		assertFalse(menu.isShowing());
	}

	private static ClipboardManager clipboard(Context context) {
		return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	@Test
	public void copyAndShareHandOnWhatThePageSentWithDoShare() throws Exception {
		StartPicServer server = new StartPicServer();
		WebDetailActivity detail = detail();
		// The image url points at the local server, so the test can see the picture being fetched
		// when doShare arrives.
		String image = server.url("/pics/2/red.png");
		Page.call(detail, "doShare", "{\"title\":\"T\",\"url\":\"" + A + "\",\"image\":\"" + image + "\",\"summary\":\"S\"}");
		// The fetch runs on another thread: this waits up to 250 rounds of 20 ms, about 5 s, for
		// the request to reach the server.
		for (int i = 0; i < 250 && !server.hits.contains("/pics/2/red.png"); i++) {
			Thread.sleep(20);
		}
		// Stopping before the check is fine, since hits keeps whatever was recorded.
		server.stop();
		assertTrue(server.hits.contains("/pics/2/red.png"));

		tapMenuRow(detail, R.id.bottom_menu_copy_Layout);
		assertEquals(A, clipboard(detail).getPrimaryClip().getItemAt(0).getText().toString());

		tapMenuRow(detail, R.id.bottom_menu_shareLayout);
		Intent chooser = Page.next(detail);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("T", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is the summary, one space, then the url: S and A here.
		assertEquals("S " + A, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void beforeDoShareCopyAndShareOnlyCloseTheMenu() {
		WebDetailActivity detail = detail();
		tapMenuRow(detail, R.id.bottom_menu_copy_Layout);
		assertFalse(clipboard(detail).hasPrimaryClip());
		tapMenuRow(detail, R.id.bottom_menu_shareLayout);
		// next gives null because no activity was started.
		assertNull(Page.next(detail));
	}

	@Test
	public void weixinAndQqLoginGetADeniedAnswerWithNoCode() {
		WebDetailActivity detail = detail();
		Page.call(detail, "weixinLogin", "{}");
		// The WeChat sign-in creates the shared IWXAPI on first use.
		assertNotNull(ShareComponent.getWXAPI());
		assertEquals(1, ShadowToast.shownToastCount());
		// The denied answer carries no code, and the single toast shows the text null.
		assertEquals("null", ShadowToast.getTextOfLatestToast());

		Page.call(detail, "qqLogin", "{}");
		// qqLogin adds two toasts, taking the count from 1 to 3, and one of them echoes the
		// handler name and data as qqLogin:::{}.
		assertEquals(3, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("qqLogin:::{}"));
	}
}
