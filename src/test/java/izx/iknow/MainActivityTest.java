/*
 * Checks both ways IntentUtils opens MainActivity: intentToMain loads ZzsGlobal.URL_Main, and
 * intentToMainActivity loads the url it is given. A splash that is only created, never resumed or
 * shown, serves as the starting activity. Each intent it starts is read back with Page.next and
 * rebuilt into a real MainActivity, whose WebView and bars are then checked.
 */
package izx.iknow;

import static org.junit.Assert.assertEquals;

import android.view.View;

import izx.iknow.loading.LoadingActivity;
import izx.vshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void loadsTheMainPageOrTheGivenUrlWithBothBarsHidden() {
		LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).create().get();

		// The same splash starts both intents; Page.next removes each one, so the second call
		// reads the second intent.
		IntentUtils.intentToMain(splash);
		MainActivity main = Page.open(MainActivity.class, Page.next(splash));
		assertEquals(ZzsGlobal.URL_Main, Page.loaded(main));
		assertEquals(View.GONE, main.topBarLayout.getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.navigationBarLayout).getVisibility());

		IntentUtils.intentToMainActivity(splash, "http://pages.example/given.html", "Given");
		main = Page.open(MainActivity.class, Page.next(splash));
		assertEquals("http://pages.example/given.html", Page.loaded(main));
		assertEquals(View.GONE, main.topBarLayout.getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.navigationBarLayout).getVisibility());
	}
}
