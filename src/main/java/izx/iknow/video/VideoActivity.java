/*
 * Plays one video inside the browser activity's screen. initView hides the web view and the input
 * bar and reads the LiveInfoVO Intent extra. When the extra is present, its player URL goes to the
 * shared video controller as a one-item list, full screen is set, and item 0 starts playing. The
 * lifecycle overrides pass pause, resume, restart and stop on to the video view.
 */
package izx.iknow.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sina.sinavideo.sdk.VDVideoView;
import com.sina.sinavideo.sdk.VDVideoViewController;
import com.sina.sinavideo.sdk.data.VDVideoInfo;
import com.sina.sinavideo.sdk.data.VDVideoListInfo;

import izx.iknow.IntentUtils;
import izx.iknow.ZZSInnerBrowerActivity;
import izx.vshow.R;

public class VideoActivity extends ZZSInnerBrowerActivity implements
		View.OnClickListener {
	private EditText messageView;
	private Button sendBtn;
	private ViewGroup inputLayout;
	private VDVideoView mVDVideoView;
	private LiveInfoVO liveInfoVO;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView() {
		super.initView();
		mVDVideoView = (VDVideoView) findViewById(R.id.vv1);
		mVDVideoView.setVDVideoViewContainer((ViewGroup) mVDVideoView.getParent());
		mVDVideoView.setVisibility(View.VISIBLE);
		detailwebview.setVisibility(View.GONE);
		inputLayout = (ViewGroup) findViewById(R.id.input_layout);
		inputLayout.setVisibility(View.GONE);
		// Without this extra nothing is played, though the video view stays visible.
		liveInfoVO = (LiveInfoVO) getIntent().getSerializableExtra(IntentUtils.INTENT_LiveInfoVO);
		if(liveInfoVO != null){
			VDVideoViewController infoVideoController = VDVideoViewController.getInstance(this);
			infoVideoController.setVideoList(getVideolist(liveInfoVO.getPlayerUrl()));
			infoVideoController.setIsFullScreen(true);
			mVDVideoView.play(0);
		}
		
	}

	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Wraps the URL in a one-item list, which is why play(0) starts exactly that URL.
	 */
	public VDVideoListInfo getVideolist(String url) {
		VDVideoListInfo list = new VDVideoListInfo();
		list.addVideoInfo(new VDVideoInfo(url));
		return list;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// mVDVideoView is only assigned in initView, so these callbacks rely on initView having
		// run first.
		mVDVideoView.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		mVDVideoView.onResume();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		mVDVideoView.onRestart();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mVDVideoView.stop();
		
	}
	
}
