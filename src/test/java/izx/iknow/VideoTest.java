/*
 * Covers the two video screens a page can open from MainActivity with the same LIVE JSON.
 * androidPlayerUrl opens VideoActivity, which shows only the player at full size. live opens
 * VideoChatActivity, which shows the player above the chat page and its input row. ShadowVideoView
 * records the last call made on the player, so each lifecycle step is checked by the state it
 * left. fillsItsContainer tells a full-screen player from an embedded one by whether its height is
 * MATCH_PARENT.
 */
package izx.iknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import izx.iknow.video.VideoActivity;
import izx.iknow.video.VideoChatActivity;
import izx.vshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	private static final String LIVE = "{\"title\":\"Match\",\"playerUrl\":\"http://video.example/match.m3u8\",\"chatUrl\":\"http://pages.example/chat.html\"}";

	private static ShadowVideoView player(ZZSInnerBrowerActivity screen) {
		return shadowOf((VideoView) screen.findViewById(R.id.vv1));
	}

	private static boolean fillsItsContainer(ZZSInnerBrowerActivity screen) {
		return screen.findViewById(R.id.vv1).getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
	}

	@Test
	public void androidPlayerUrlPlaysFullScreenAndTheLifecycleReachesThePlayer() {
		MainActivity main = Page.main();
		Page.call(main, "androidPlayerUrl", LIVE);
		// Keeps the controller, not just the activity, so the test can step through pause, stop,
		// restart and destroy itself.
		ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, Page.next(main)).setup();
		VideoActivity video = controller.get();
		assertEquals(View.VISIBLE, video.findViewById(R.id.vv1).getVisibility());
		assertEquals(View.GONE, video.detailwebview.getVisibility());
		assertEquals(View.GONE, video.findViewById(R.id.input_layout).getVisibility());
		assertTrue(fillsItsContainer(video));
		ShadowVideoView player = player(video);
		assertEquals("http://video.example/match.m3u8", player.getVideoURIString());
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

		// Each lifecycle step reaches the player: pause pauses it, restart after stop resumes it,
		// and a following resume starts it again.
		controller.pause();
		assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
		controller.stop().restart();
		assertEquals(ShadowVideoView.RESUME, player.getCurrentVideoState());
		controller.resume();
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
		// After the full teardown, the last call the player saw was a stop.
		controller.pause().stop().destroy();
		assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
	}

	@Test
	public void withoutALiveInfoVONothingPlays() {
		// Built without an intent, so no LiveInfoVO reaches the screen: no URI is set, and
		// teardown still must not throw.
		ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
		assertNull(player(controller.get()).getVideoURIString());
		controller.pause().stop().destroy();
	}

	@Test
	public void liveOpensTheChatWhereSendGoesLandscapeAndBackReturnsToPortraitFirst() {
		MainActivity main = Page.main();
		Page.call(main, "live", LIVE);
		ActivityController<VideoChatActivity> controller = Robolectric.buildActivity(VideoChatActivity.class, Page.next(main)).setup();
		VideoChatActivity chat = controller.get();
		// The WebView loads chatUrl; playerUrl goes to the player.
		assertEquals("http://pages.example/chat.html", Page.loaded(chat));
		assertEquals(View.VISIBLE, chat.findViewById(R.id.vv1).getVisibility());
		assertEquals(View.VISIBLE, chat.findViewById(R.id.input_layout).getVisibility());
		assertEquals(ShadowVideoView.START, player(chat).getCurrentVideoState());
		// Starts in portrait with the player embedded, not filling its container.
		assertFalse(fillsItsContainer(chat));

		((EditText) chat.findViewById(R.id.input_edit_text)).setText("hello");
		// Sending shows the typed text in a toast, switches to landscape and lets the player fill
		// its container.
		chat.findViewById(R.id.send).performClick();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, chat.getRequestedOrientation());
		assertTrue(fillsItsContainer(chat));

		// The first back only returns to portrait and shrinks the player; the screen stays open.
		chat.onBackPressed();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, chat.getRequestedOrientation());
		assertFalse(fillsItsContainer(chat));
		assertFalse(chat.isFinishing());
		// The second back, already in portrait, finishes the screen.
		chat.onBackPressed();
		assertTrue(chat.isFinishing());
		controller.pause().stop().destroy();
		// Teardown stops the player here too.
		assertEquals(ShadowVideoView.STOP, player(chat).getCurrentVideoState());
	}
}
