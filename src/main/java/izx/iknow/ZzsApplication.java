/*
 * Builds ImageLoader's default configuration from the application in onCreate, which runs before
 * any activity; ImageLoader refuses display calls made before init.
 */
package izx.iknow;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Initialises ImageLoader once at start; the splash and the share info use it.
 */
public class ZzsApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
