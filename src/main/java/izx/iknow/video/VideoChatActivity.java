/*
 * Plays a video with a message input bar shown beneath it. initView shows the video view and the
 * input bar and wires the send button. When a LiveInfoVO extra is present, it loads a fixed stream
 * into the controller and plays item 0. Pressing send shows the typed text as a toast and switches
 * to landscape full screen. Back from any orientation other than portrait first returns to
 * portrait instead of leaving.
 */
package izx.iknow.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.sina.sinavideo.sdk.VDVideoView;
import com.sina.sinavideo.sdk.VDVideoViewController;
import com.sina.sinavideo.sdk.data.VDVideoInfo;
import com.sina.sinavideo.sdk.data.VDVideoListInfo;

import izx.iknow.IntentUtils;
import izx.iknow.ZZSInnerBrowerActivity;
import izx.vshow.R;

public class VideoChatActivity extends ZZSInnerBrowerActivity implements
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
		
		inputLayout = (ViewGroup) findViewById(R.id.input_layout);
		inputLayout.setVisibility(View.VISIBLE);
		messageView = (EditText)findViewById(R.id.input_edit_text);
		sendBtn = (Button)findViewById(R.id.send);
		sendBtn.setOnClickListener(this);
		
		liveInfoVO = (LiveInfoVO) getIntent().getSerializableExtra(IntentUtils.INTENT_LiveInfoVO);
		if(liveInfoVO != null){
			VDVideoViewController infoVideoController = VDVideoViewController.getInstance(this);
			// The stream URL here is fixed, so the LiveInfoVO only decides whether playback
			// starts, not what plays.
			infoVideoController.setVideoList(getVideolist("http://devstreaming.apple.com/videos/wwdc/2015/413eflf3lrh1tyo/413/0640/0640.m3u8"));
			mVDVideoView.play(0);
		}
		
	}

	@Override
	public void onClick(View v) {
		// Send is the only view this listener is attached to.
		if(v.equals(sendBtn)){
			Toast.makeText(this, messageView.getText(), Toast.LENGTH_LONG).show();
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			VDVideoViewController infoVideoController = VDVideoViewController.getInstance(this);
			infoVideoController.setIsFullScreen(true);
		}
		
	}

	public VDVideoListInfo getVideolist(String url) {
		VDVideoListInfo list = new VDVideoListInfo();
		list.addVideoInfo(new VDVideoInfo(url));
		return list;
	}
	
	@Override
	public void onBackPressed() {
		// Back leaves only when the requested orientation is portrait. Any other value, including
		// the unspecified default before send was pressed, is set to portrait with full screen
		// turned off, so a first back press may not leave.
		if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
			super.onBackPressed();
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			VDVideoViewController infoVideoController = VDVideoViewController.getInstance(this);
			infoVideoController.setIsFullScreen(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mVDVideoView.stop();
	}
}
