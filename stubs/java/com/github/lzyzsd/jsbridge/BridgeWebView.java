// Stand-in for the JsBridge library's BridgeWebView. A page calls a native handler with
// window.AndroidBridge.call(name, data, callbackId); the handler runs on the main thread, and its
// answer reaches the page as WebViewJavascriptBridge.onCallBack(callbackId, data).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
	public static final String INTERFACE_NAME = "AndroidBridge";
	private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
	private final Handler main = new Handler(Looper.getMainLooper());

	@SuppressLint("AddJavascriptInterface")
	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWebViewClient(new WebViewClient());
		addJavascriptInterface(this, INTERFACE_NAME);
	}

	public void registerHandler(String name, BridgeHandler handler) {
		handlers.put(name, handler);
	}

	@JavascriptInterface
	public void call(final String name, final String data, final String callbackId) {
		main.post(new Runnable() {
			public void run() {
				BridgeHandler handler = handlers.get(name);
				// An empty name finds no handler here and is dropped unanswered, unlike JsBridge,
				// which hands a message that names no handler to its default handler.
				if (handler != null) {
					handler.handler(data, new CallBackFunction() {
						public void onCallBack(String answer) {
							loadUrl("javascript:WebViewJavascriptBridge.onCallBack("
									+ JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")");
						}
					});
				}
			}
		});
	}
}
