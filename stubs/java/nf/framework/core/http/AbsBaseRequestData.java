// Stand-in for nf.framework's AbsBaseRequestData: an HTTP GET off the main thread whose
// subclass names the URL and parses the body; the handler hears of it on the main thread.
package nf.framework.core.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AbsBaseRequestData<T> {
	protected AbsUIResquestHandler<T> handler;

	/** This stand-in shows no progress, whatever isShowProgress says. */
	public AbsBaseRequestData(Context context, boolean isShowProgress) {
	}

	protected abstract String getRequestUrl();

	protected abstract T parseResult(String body) throws Exception;

	public void excute() {
		final Handler main = new Handler(Looper.getMainLooper());
		handler.onPreExcute(this);
		new Thread() {
			public void run() {
				try {
					final T result = parseResult(get(getRequestUrl()));
					main.post(new Runnable() {
						public void run() {
							handler.onSuccessPostExecute(AbsBaseRequestData.this, result, false);
							handler.onCompleteExcute(AbsBaseRequestData.this);
						}
					});
				} catch (final Exception e) {
					main.post(new Runnable() {
						public void run() {
							handler.onFailurePostExecute(AbsBaseRequestData.this, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}.start();
	}

	private static String get(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
