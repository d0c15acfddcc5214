/*
 * Runs the splash against a StartPicServer that is started before and stopped after each test,
 * with ZzsGlobal.Url_Loading pointed at it. Every test checks the same rule through
 * splashOpensMainOnceAfterThreeSeconds: whatever the request does, MainActivity follows once after
 * 3 s. The tests differ in what the picture view ends up holding: one picture out of several, the
 * only picture, or nothing when the url is unknown.
 */
package izx.iknow.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import izx.iknow.MainActivity;
import izx.iknow.ZzsGlobal;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
	private StartPicServer server;

	@Before
	public void startServer() throws Exception {
		server = new StartPicServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Starts the splash and lets the main thread run, 100 ms at a time, until it sends the next
	 * screen: MainActivity, no sooner than 3 s, once, with the splash closed.
	 */
	private static LoadingActivity splashOpensMainOnceAfterThreeSeconds() throws InterruptedException {
		LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		long start = SystemClock.uptimeMillis();
		Intent next = null;
		// Up to 200 rounds; each sleeps 20 ms of real time for the server and loader threads and
		// moves the looper clock 100 ms, so 3 s of clock take about 30 rounds.
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// uptimeMillis is Robolectric's clock, which only idleFor moves, so this checks the delay
		// itself, not wall time.
		assertTrue(SystemClock.uptimeMillis() - start >= 3000);
		assertTrue(splash.isFinishing());
		// Five more seconds must start nothing else, showing the hand-over happens only once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash).getNextStartedActivity());
		return splash;
	}

	@Test
	public void showsAServedStartPictureThenOpensMainAfterThreeSeconds() throws Exception {
		ZzsGlobal.Url_Loading = server.url("/wdyy/appStartPic");
		LoadingActivity splash = splashOpensMainOnceAfterThreeSeconds();
		assertTrue(server.hits.contains("/wdyy/appStartPic"));
		// Pictures are served under /pics/N/, with N the appId in the request, so this holds while
		// the request carries appId 2.
		assertTrue(server.hits.stream().anyMatch(p -> p.startsWith("/pics/2/")));
		assertNotNull(splash.img.getDrawable());
	}

	@Test
	public void showsTheOnlyStartPictureWhenOneIsServed() throws Exception {
		ZzsGlobal.Url_Loading = server.url("/wdyy/appStartPic");
		int appId = ZzsGlobal.AppId;
		// App 1's folder holds a single picture, so every random pick must show it.
		ZzsGlobal.AppId = 1;
		try {
			// The picture is picked at random: several starts leave it little chance to pick only the first.
			for (int i = 0; i < 8; i++) {
				assertNotNull(splashOpensMainOnceAfterThreeSeconds().img.getDrawable());
			}
		} finally {
			// AppId is static and shared across tests in the same JVM, so it is put back even when
			// an assertion fails.
			ZzsGlobal.AppId = appId;
		}
	}

	@Test
	public void opensMainAfterThreeSecondsWhenTheRequestFails() throws Exception {
		// The server answers 404 for this path; the splash still moves on, with no picture shown.
		ZzsGlobal.Url_Loading = server.url("/no/such/api");
		assertNull(splashOpensMainOnceAfterThreeSeconds().img.getDrawable());
	}
}
