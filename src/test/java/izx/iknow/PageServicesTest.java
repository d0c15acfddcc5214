/*
 * Checks three bridge handlers on MainActivity. scan starts CaptureActivity for a result, and the
 * test types into the scanner's first child, a text field, and taps its second, a button. getAcc
 * answers through the page's callback with the account id. callQQ opens a QQ chat through the
 * mqqwpa url scheme.
 */
package izx.iknow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dtr.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PageServicesTest {
	@Test
	public void scanOpensTheScannerWhoseResultComesBack() {
		MainActivity main = Page.main();
		Page.call(main, "scan", "{}");
		ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
		// Request code 0 is what identifies the scan when its result comes back to main.
		assertEquals(0, forResult.requestCode);
		assertEquals(CaptureActivity.class.getName(), forResult.intent.getComponent().getClassName());

		CaptureActivity scanner = Page.open(CaptureActivity.class, forResult.intent);
		LinearLayout screen = (LinearLayout) shadowOf(scanner).getContentView();
		((EditText) screen.getChildAt(0)).setText("someone@example.com");
		((Button) screen.getChildAt(1)).performClick();
		// The result extra key is result, and the code is RESULT_OK.
		assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
		Intent result = shadowOf(scanner).getResultIntent();
		assertEquals("someone@example.com", result.getStringExtra("result"));
		// Hands the result to main's onActivityResult; nothing is asserted after it, so the test
		// only needs that handling not to throw.
		shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, result);
	}

	@Test
	public void getAccAnswersThePageWithTheAccountId() {
		MainActivity main = Page.main();
		// An empty data string is enough; the answer goes to callback id cb1, which Page.call
		// supplies.
		Page.call(main, "getAcc", "");
		// The answer is a javascript: url calling WebViewJavascriptBridge.onCallBack with the id
		// and value, for example cb1 and -1 while nobody is signed in.
		assertEquals("javascript:WebViewJavascriptBridge.onCallBack(\"cb1\",\"" + ZzsGlobal.Acc + "\")", Page.loaded(main));
	}

	@Test
	public void callQQOpensTheChatWithThatNumber() {
		MainActivity main = Page.main();
		// The data is the bare number, not JSON.
		Page.call(main, "callQQ", "12345");
		Intent chat = Page.next(main);
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		// 12345 ends up after uin= in the mqqwpa url.
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345", chat.getDataString());
	}
}
