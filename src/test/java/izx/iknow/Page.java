/*
 * Wraps the Robolectric calls the tests keep repeating. call finds the object the bridge
 * registered on the WebView under INTERFACE_NAME and invokes it directly, with no JavaScript
 * running. open builds a fully set-up activity. next pops the latest intent a screen started.
 * loaded reads the last url a screen's WebView loaded, which may be a javascript: url the app sent
 * back to the page.
 */
package izx.iknow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.robolectric.Robolectric;

/** Drives the app's screens as its pages do, through the bridge's JavaScript interface. */
class Page {
	/** Calls a native handler by name, as a page does, with callback id "cb1"; the main thread then runs it. */
	static void call(ZZSInnerBrowerActivity screen, String handler, String data) {
		BridgeWebView bridge = (BridgeWebView) shadowOf(screen.detailwebview).getJavascriptInterface(BridgeWebView.INTERFACE_NAME);
		bridge.call(handler, data, "cb1");
		// Without this idle, whatever the handler posts would still be queued when call returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The screen that the app itself opens first. */
	static MainActivity main() {
		return open(MainActivity.class, null);
	}

	static Intent next(Activity from) {
		// Each call removes the intent it returns, so a second call gives the one before it, or
		// null.
		return shadowOf(from).getNextStartedActivity();
	}

	static String loaded(ZZSInnerBrowerActivity screen) {
		return shadowOf(screen.detailwebview).getLastLoadedUrl();
	}
}
