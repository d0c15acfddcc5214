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
import org.robolectric.android.controller.ActivityController;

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

	/** Lets the main thread run, 100 ms at a time, until the splash sends the next screen; returns that screen. */
	static Intent waitForNextScreen(LoadingActivity splash, long[] elapsed) throws InterruptedException {
		long start = SystemClock.uptimeMillis();
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(splash).getNextStartedActivity();
			if (next != null) {
				elapsed[0] = SystemClock.uptimeMillis() - start;
				return next;
			}
			Thread.sleep(20);
		}
		return null;
	}

	@Test
	public void showsAServedStartPictureThenOpensMainAfterThreeSeconds() throws Exception {
		ZzsGlobal.Url_Loading = server.url("/wdyy/appStartPic");
		ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
		long[] elapsed = new long[1];
		Intent next = waitForNextScreen(controller.get(), elapsed);

		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(elapsed[0] >= 3000);
		assertTrue(controller.get().isFinishing());
		assertTrue(server.hits.contains("/wdyy/appStartPic"));
		assertTrue(server.hits.stream().anyMatch(p -> p.startsWith("/pics/2/")));
		assertNotNull(controller.get().img.getDrawable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void opensMainAfterThreeSecondsWhenTheRequestFails() throws Exception {
		ZzsGlobal.Url_Loading = server.url("/no/such/api");
		ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
		long[] elapsed = new long[1];
		Intent next = waitForNextScreen(controller.get(), elapsed);

		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(elapsed[0] >= 3000);
		assertTrue(controller.get().isFinishing());
		assertNull(controller.get().img.getDrawable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
