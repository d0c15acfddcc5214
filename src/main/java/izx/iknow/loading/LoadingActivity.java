/*
 * Shows a splash screen. On its first resume it requests loading info for the app id and registers
 * a handler before excute() starts the request. On success the handler shows one randomly chosen
 * start picture through the shared image loader. On completion or failure it waits three seconds,
 * then opens the main screen and finishes itself.
 */
package izx.iknow.loading;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import izx.iknow.IntentUtils;
import izx.iknow.ZzsGlobal;
import izx.vshow.R;

import java.util.Random;

import nf.framework.act.AbsBaseActivity;
import nf.framework.core.http.AbsBaseRequestData;
import nf.framework.core.http.AbsUIResquestHandler;

public class LoadingActivity extends AbsBaseActivity {

	ImageView img;
	/**
	 * Set on the first onResume and never cleared, so each instance sends the request at most
	 * once.
	 */
	private boolean requested;
	/**
	 * Shared by all instances: pictures are cached in memory and on disk, and EXIF orientation is
	 * applied when decoding.
	 */
	protected static DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		img = (ImageView)findViewById(R.id.loading_img);
	}
	@Override
	protected void onResume() {
		
		super.onResume();
		// Only the first resume sends the request, so a return to this screen does not open the
		// main screen a second time.
		if (requested) return;
		requested = true;
		LoadingRequest loading = new LoadingRequest(this, false);
		loading.requestLoadingInfo(ZzsGlobal.AppId, new AbsUIResquestHandler<LoadingVO>() {
			
			@Override
			public void onSuccessPostExecute(AbsBaseRequestData<?> request,
					LoadingVO result, boolean fromCache) {
				// Picks one of the pictures served; with none, the layout's image stays.
				if (result.getLists().isEmpty()) return;
				// The index is nextInt(100) modulo the list size, so it always falls in 0 to
				// size-1. For example, 47 with 3 pictures gives 2. With more than 100 pictures,
				// only the first 100 can ever be chosen.
				int index = new Random().nextInt(100) % result.getLists().size();
				Log.e("gzf", result.toString());
				Log.e("gzf", "index="+index);
				setImageLoader(img, result.getLists().get(index).getStartPic(), options, null, null);
			}
			
			@Override
			public void onPreExcute(AbsBaseRequestData<?> request) {
				
			}
			
			public void onFailurePostExecute(AbsBaseRequestData<?> request, String message) {
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						IntentUtils.intentToMain(LoadingActivity.this);
						finish();
					}
				}, 3 * 1000);
			}
			
			@Override
			public void onCompleteExcute(AbsBaseRequestData<?> request) {
				// The three-second delay leaves the picture on screen before the switch, and
				// finish() takes the splash off the back stack so back does not return to it.
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						IntentUtils.intentToMain(LoadingActivity.this);
						finish();
					}
				}, 3 * 1000);
			}
		});
		loading.excute();
		
	}
	protected void setImageLoader(ImageView view, String url,
			DisplayImageOptions options,
			SimpleImageLoadingListener imageListener,
			ImageLoadingProgressListener imageLoadingProgressListener) {
		// With a null view or an empty URL nothing is loaded, and the view keeps its current
		// image.
		if (view != null && !TextUtils.isEmpty(url)) {
			ImageLoader.getInstance().displayImage(url, view, options,
					imageListener, imageLoadingProgressListener);
		}
	}
}
