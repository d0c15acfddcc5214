/*
 * Checks the web screens a page opens through bridge handlers. details opens a WebDetailActivity
 * with a working toolbar, and specialList opens a WebListActivity with a title bar. openSearch
 * opens a SearchActivity that turns the typed keywords into a list url. fnMenu opens a
 * MenuActivity built from a MenuVO. Each test starts on MainActivity, rebuilds each started intent
 * into a real screen with Page.open, and reads extras through IntentUtils' key constants. SEARCH
 * is the fixed url the percent-encoded keywords are appended to.
 */
package izx.iknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import izx.vshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	private static final String A = "http://pages.example/a.html";
	private static final String SEARCH = "http://files.search.example/v2/search_result.html?keywords=";

	/**
	 * Fails on an intent with no explicit component.
	 */
	private static String target(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void detailsOpensTheDetailPageWhoseToolbarWorks() {
		MainActivity main = Page.main();
		// The data uses the url and title keys that CallbackBean reads.
		Page.call(main, "details", "{\"url\":\"" + A + "\",\"title\":\"A\"}");
		Intent intent = Page.next(main);
		assertEquals(WebDetailActivity.class.getName(), target(intent));

		WebDetailActivity detail = Page.open(WebDetailActivity.class, intent);
		assertEquals(A, Page.loaded(detail));
		// Detail screens show the toolbar and hide the navigation bar.
		assertEquals(View.VISIBLE, detail.topBarLayout.getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.navigationBarLayout).getVisibility());

		ShadowWebView web = shadowOf(detail.detailwebview);
		// Only going back is possible, so back calls goBack once, and forward, with no history
		// ahead, calls nothing.
		web.setCanGoBack(true);
		detail.findViewById(R.id.common_web_toolbar_goback_btn).performClick();
		assertEquals(1, web.getGoBackInvocations());
		detail.findViewById(R.id.common_web_toolbar_goforward_btn).performClick();
		assertEquals(0, web.getGoForwardInvocations());
		// Refresh reloads the page once and leaves the screen open.
		detail.findViewById(R.id.common_web_toolbar_refresh_btn).performClick();
		assertEquals(1, web.getReloadInvocations());
		assertFalse(detail.isFinishing());
		// In this build the browser button finishes the screen.
		detail.findViewById(R.id.common_web_toolbar_browser_btn).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void specialListOpensAListPageAndInsideOneAlsoReloadsAndRetitlesIt() {
		MainActivity main = Page.main();
		Page.call(main, "specialList", "{\"url\":\"" + A + "\",\"title\":\"Topics\"}");
		WebListActivity list = Page.open(WebListActivity.class, Page.next(main));
		// Main's own page stays on URL_Main: opening a list does not reload it.
		assertEquals(ZzsGlobal.URL_Main, Page.loaded(main));
		assertEquals(A, Page.loaded(list));
		TextView title = (TextView) list.findViewById(R.id.top_textview);
		assertEquals("Topics", title.getText().toString());
		// List screens are the reverse of detail screens: navigation bar with title shown, toolbar
		// hidden.
		assertEquals(View.VISIBLE, list.findViewById(R.id.navigationBarLayout).getVisibility());
		assertEquals(View.GONE, list.topBarLayout.getVisibility());

		// Called on a list screen, specialList both starts another list and reloads this one with
		// the new url and title.
		Page.call(list, "specialList", "{\"url\":\"http://pages.example/b.html\",\"title\":\"More\"}");
		assertEquals(WebListActivity.class.getName(), target(Page.next(list)));
		assertEquals("http://pages.example/b.html", Page.loaded(list));
		assertEquals("More", title.getText().toString());
	}

	@Test
	public void searchOpensTheListForTheKeywordsOnSendEnterOrLeavingTheField() {
		MainActivity main = Page.main();
		Page.call(main, "openSearch", "{}");
		SearchActivity search = Page.open(SearchActivity.class, Page.next(main));
		assertEquals(View.VISIBLE, search.findViewById(R.id.common_base_toptitle_search_layout).getVisibility());
		EditText field = (EditText) search.findViewById(R.id.common_base_edittext);
		// Spaces, an ampersand, a hash and a non-ASCII letter all need escaping in a query.
		field.setText("news & sport #1 \u00e9");
		// Each space becomes %20 rather than a plus sign, & becomes %26, # becomes %23, and é
		// becomes its two UTF-8 bytes %C3%A9.
		String keywords = SEARCH + "news%20%26%20sport%20%231%20%C3%A9";

		// The keyboard's send action starts a search.
		field.onEditorAction(EditorInfo.IME_ACTION_SEND);
		Intent list = Page.next(search);
		assertEquals(WebListActivity.class.getName(), target(list));
		assertEquals(keywords, list.getStringExtra(IntentUtils.Intent_url));
		// The title extra keeps the keywords raw, without encoding.
		assertEquals("news & sport #1 \u00e9", list.getStringExtra(IntentUtils.Intent_title));

		// An Enter that reaches the activity's onKeyDown searches as well.
		search.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals(keywords, Page.next(search).getStringExtra(IntentUtils.Intent_url));

		// A hardware Enter in the field sends a key down and a key up: one search.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Only one of the two events may start a list.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertEquals(keywords, Page.next(search).getStringExtra(IntentUtils.Intent_url));
		// The second next is null, proving only one intent was started for the pair.
		assertEquals(null, Page.next(search));

		// Focus must be gained first, so that clearing it is a real focus loss, which also
		// searches with the current text.
		field.requestFocus();
		field.clearFocus();
		assertEquals(keywords, Page.next(search).getStringExtra(IntentUtils.Intent_url));

		// Cancel closes the search screen.
		search.findViewById(R.id.common_base_toptitle_cancle).performClick();
		assertTrue(search.isFinishing());
	}

	@Test
	public void fnMenuShowsARowPerSiteThatOpenTheirDetailPages() {
		MainActivity main = Page.main();
		// Two sites plus a website entry.
		Page.call(main, "fnMenu", "{\"siteInfo\":[{\"title\":\"News\",\"url\":\"http://pages.example/news.html\"},"
				+ "{\"title\":\"Video\",\"url\":\"http://pages.example/video.html\"}],"
				+ "\"webSite\":{\"title\":\"Portal\",\"url\":\"http://pages.example/home.html\"}}");
		MenuActivity menu = Page.open(MenuActivity.class, Page.next(main));
		ViewGroup rows = (ViewGroup) menu.findViewById(R.id.ll);
		// One row per siteInfo entry, in order; the website goes to its own text view, not to a
		// row.
		assertEquals(2, rows.getChildCount());
		assertEquals("Video", ((TextView) rows.getChildAt(1).findViewById(R.id.menu_item_text)).getText().toString());
		TextView website = (TextView) menu.findViewById(R.id.main_menu_layout_text);
		assertEquals("Portal", website.getText().toString());

		// Row 1 opens its site's page in a detail screen, with the url in the url extra.
		rows.getChildAt(1).performClick();
		Intent detail = Page.next(menu);
		assertEquals(WebDetailActivity.class.getName(), target(detail));
		assertEquals("http://pages.example/video.html", detail.getStringExtra(IntentUtils.Intent_url));
		website.performClick();
		// The website entry opens its own url the same way.
		assertEquals("http://pages.example/home.html", Page.next(menu).getStringExtra(IntentUtils.Intent_url));

		menu.findViewById(R.id.main_menu_back).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void menuWithoutAMenuVOShowsNoRows() {
		// An intent with no MenuVO extra leaves the main layout empty.
		MenuActivity menu = Page.open(MenuActivity.class, new Intent());
		assertEquals(0, ((ViewGroup) menu.findViewById(R.id.mainlayout)).getChildCount());
		// The rows container ll is never added, so findViewById finds nothing.
		assertEquals(null, menu.findViewById(R.id.ll));
	}
}
