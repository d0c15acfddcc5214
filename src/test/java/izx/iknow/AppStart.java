/*
 * Points ZzsGlobal.Url_Loading at a local StartPicServer before launching, so the splash's request
 * and its picture download never leave the machine. It polls the main looper until the picture
 * appears, then moves the clock three seconds so the splash hands over, and opens whatever it
 * started. open turns an intent into a fully set-up activity, and shot renders a window's decor
 * view to a file. NATIVE graphics mode is what lets draw produce real pixels.
 */
package izx.iknow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import izx.iknow.loading.StartPicServer;
import izx.vshow.R;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher under Robolectric, with the start-picture stand-in on
 * 127.0.0.1: prints what each screen shows and saves a PNG of it under target/.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		StartPicServer server = new StartPicServer();
		// Set before the splash is built, so whenever the splash reads the url, it already sees
		// the local server.
		ZzsGlobal.Url_Loading = server.url("/wdyy/appStartPic");
		// The launcher intent is looked up by the application id izx.vshow, which is also the R
		// package, not izx.iknow.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("izx.vshow");
		Activity splash = open(launch);
		ImageView picture = (ImageView) splash.findViewById(R.id.loading_img);
		// Up to 500 rounds of 20 ms, about 10 s: the download runs off the main thread, and the
		// drawable is set only once the paused main looper is idled here.
		for (int i = 0; i < 500 && picture.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// hits records every path requested; the first /pics/ path is the picture fetched, or none
		// if the loop ran out.
		String shown = server.hits.stream().filter(p -> p.startsWith("/pics/")).findFirst().orElse("none");
		System.out.println("Splash " + splash.getClass().getName() + " shows the start picture " + shown);
		shot(splash, "target/screen-1-splash.png");

		// Advances the paused looper's clock by 3 s, so the splash's delayed hand-over runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// getNextStartedActivity returns the intent the splash started and removes it; open then
		// builds that screen.
		Activity main = open(shadowOf(splash).getNextStartedActivity());
		// detailwebview is read from outside its class, so it must stay visible to this package.
		System.out.println("After 3 s the splash is " + (splash.isFinishing() ? "closed" : "open") + "; "
				+ main.getClass().getName() + " loads " + shadowOf(((ZZSInnerBrowerActivity) main).detailwebview).getLastLoadedUrl());
		shot(main, "target/screen-2-main.png");
		server.stop();
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws Exception {
		// Robolectric needs the class, so it is loaded by the component's name; an intent without
		// an explicit component fails here.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup runs create, start, postCreate, resume and visible, so the window is laid out and
		// has a size before shot.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void shot(Activity activity, String file) throws Exception {
		View screen = activity.getWindow().getDecorView();
		// Width and height come from the laid-out decor view; a zero size would make createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must already exist
		// there.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file);
	}
}
