/*
 * Hosts a BridgeWebView page whose JavaScript drives native screens. The launching intent's type
 * extra picks which bars are shown, and its url extra is loaded (or ZzsGlobal.URL_Main when
 * blank), while registerJs maps bridge handler names taken from EnumJumpType to native navigation,
 * sharing, login and playback. Share data arrives in two steps: the more button opens the bottom
 * menu and calls the page's sendShareInfo(), the page answers through the doShare handler, which
 * stores shareVO and fetches its thumbnail into bmp on a background thread, and the menu's copy
 * and share actions read those fields later. WX API callbacks come back through onReq and onResp,
 * and resumeLevel limits back handling to when the activity is resumed.
 */
package izx.iknow;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import cn.com.galvevio.share.ShareComponent;
import cn.com.galvevio.share.ShareContentVO;
import cn.com.galvevio.share.ShareType;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import izx.iknow.menu.MenuVO;
import izx.iknow.share.ShareVO;
import izx.iknow.video.LiveInfoVO;
import izx.vshow.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import nf.framework.act.AbsBaseActivity;
import nf.framework.core.util.StringUtil;
import nf.framework.core.util.android.CloseActivityClass;

/**
 * Acts as its own IWXAPIEventHandler, so WX API responses carried by the launch intent or by a
 * later intent are delivered to onReq and onResp below.
 */
public class ZZSInnerBrowerActivity extends AbsBaseActivity implements IWXAPIEventHandler {

	public static final String INTENT_ReferInfo = "ReferInfo";
	
	public BridgeWebView detailwebview;
	private ImageView gobackBtn, goforwardBtn, refreshBtn, browserBtn, moreBtn;
	private BottimMenuDialog bottimMenuDialog;
	private Context mcontext;
	private String urlAddress;
	private String titleName;
	private String type;
	private Intent homeIntent;
	/**
	 * Written by the background thread started in the doShare handler and read on the UI thread by
	 * onShare; volatile makes that write visible across threads. While null, a share goes out
	 * without a thumbnail.
	 */
	private volatile Bitmap bmp;
	/**
	 * Set only by the doShare bridge handler; until the page has called it, onCopy and onShare do
	 * nothing.
	 */
	private ShareVO shareVO;

	public View topBarLayout;


	// =================================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mcontext = this;
		CloseActivityClass.activityList.add(this);
		initView();

		// Passes a WX API callback carried by the launch intent to onReq or onResp; skipped when
		// the share component has no API instance.
		if(ShareComponent.getWXAPI() != null){
			ShareComponent.getWXAPI().handleIntent(getIntent(), this);
		}
	}

	// =================================================
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest intent when the activity is reused
		// rather than recreated.
		setIntent(intent);
		if(ShareComponent.getWXAPI() != null) {
			ShareComponent.getWXAPI().handleIntent(intent, this);
		}
	}


	@SuppressLint("SetJavaScriptEnabled")
	public void initView() {
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setImageResource(R.drawable.common_navigate_back_btn);

		View view = LayoutInflater.from(mcontext).inflate(R.layout.common_web_browser_main, null);// 静态导入布局
		mainlayout.addView(view);// 用于装载动态导入的控件
		topBarLayout = view
				.findViewById(R.id.common_web_main_top_bar_layout);
		gobackBtn = (ImageView) mainlayout
				.findViewById(R.id.common_web_toolbar_goback_btn);
		goforwardBtn = (ImageView) mainlayout
				.findViewById(R.id.common_web_toolbar_goforward_btn);
		refreshBtn = (ImageView) mainlayout
				.findViewById(R.id.common_web_toolbar_refresh_btn);
		browserBtn = (ImageView) mainlayout
				.findViewById(R.id.common_web_toolbar_browser_btn);
		moreBtn = (ImageView) mainlayout
				.findViewById(R.id.common_web_toolbar_more_btn);
		detailwebview = (BridgeWebView) mainlayout
				.findViewById(R.id.common_web_main_web_context);

		WebSettings webSettings = detailwebview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		detailwebview.canGoBack();
		detailwebview.setVerticalScrollBarEnabled(true);
		
		detailwebview.requestFocus();
		
		// LOAD_NO_CACHE makes every load come from the network instead of the WebView cache.
		detailwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// keep the web view focused when it is touched
		detailwebview.setOnTouchListener(new View.OnTouchListener() {
		    @Override
		    public boolean onTouch(View v, MotionEvent event) {
		    	// Returning false leaves the touch unconsumed, so the WebView still scrolls and
		    	// handles taps after taking focus.
		    	detailwebview.requestFocus();
		    	return false;
		    }
		});
		
		// Registered before the first loadUrl below, so the handlers already exist when the page
		// starts loading.
		registerJs();
		
		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!detailwebview.canGoBack()){
					onBackPressed();
				}else{
					detailwebview.goBack();
				}
			}
		});

		gobackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (detailwebview.canGoBack()) {
					detailwebview.goBack();
				}
			}
		});

		goforwardBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (detailwebview.canGoForward()) {
					detailwebview.goForward();
				}
			}
		});

		leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
				
			}
		});

		refreshBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				detailwebview.reload();
			}
		});

		browserBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		

		homeIntent = getIntent();
		titleName = homeIntent.getStringExtra(IntentUtils.Intent_title);
		urlAddress = homeIntent.getStringExtra(IntentUtils.Intent_url);
		type = homeIntent.getStringExtra(IntentUtils.Intent_type);
		// A missing type falls back to Default, which hides both bars.
		if (type == null) {
			type = EnumJumpType.Default.toString();
		}

		// Each type sets the in-page top bar and the base navigation bar; for example details
		// shows topBarLayout and hides navigationBarLayout, while specialList does the reverse and
		// shows titleName. A type that matches no branch leaves both bars as inflated.
		if (type.equals(EnumJumpType.details.toString())) {
			topBarLayout.setVisibility(View.VISIBLE);
			navigationBarLayout.setVisibility(View.GONE);
		} else if (type.equals(EnumJumpType.specialList.toString())) {
			topBarLayout.setVisibility(View.GONE);
			navigationBarLayout.setVisibility(View.VISIBLE);
			top_textview.setText(titleName);
			top_textview.setVisibility(View.VISIBLE);
			
			leftButton.setVisibility(View.VISIBLE);
			
		} else if (type.equals(EnumJumpType.openSearch.toString())) {

			topBarLayout.setVisibility(View.GONE);
			navigationBarLayout.setVisibility(View.VISIBLE);
		} else if (type.equals(EnumJumpType.Default.toString())) {
			topBarLayout.setVisibility(View.GONE);
			navigationBarLayout.setVisibility(View.GONE);

		} else if (type.equals(EnumJumpType.Main.toString())) {
			topBarLayout.setVisibility(View.GONE);
			navigationBarLayout.setVisibility(View.GONE);
		}

		top_textview.setText(titleName);
		// A null or blank url extra loads ZzsGlobal.URL_Main instead.
		if (StringUtil.isNotNull(urlAddress)) {
			detailwebview.loadUrl(urlAddress);
		} else {
			getDetailwebview().loadUrl(ZzsGlobal.URL_Main);
		}
		
		bottimMenuDialog =  new BottimMenuDialog(this);
		bottimMenuDialog.setmLinsenter(new BottimMenuDialog.DialogLinsenter() {
			@Override
			public void onExit() {
				
			}
			@Override
			public void onDismiss() {
				
			}
			@Override
			public void onShow() {
				
			}
			@Override
			public void onCopy() {
				// Copies the share URL as plain text; does nothing before the page has sent share
				// info.
				if(shareVO!= null){
					ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					ClipData myClip = ClipData.newPlainText("text", shareVO.getUrl());
					myClipboard.setPrimaryClip(myClip);
				}
			}
			@Override
			public void onShare() {
				if(shareVO!= null){
					// Only the common share type is filled; the thumbnail is attached only if the
					// background fetch has already finished.
					HashMap<ShareType, ShareContentVO> map = new HashMap<ShareType, ShareContentVO>();
					ShareContentVO shareContentVo = new ShareContentVO();
					shareContentVo.setTitle(shareVO.getTitle());
					shareContentVo.setLink(shareVO.getUrl());
					shareContentVo.setAppLogoUrl(shareVO.getImage());
					shareContentVo.setAppInfo(shareVO.getSummary());
					shareContentVo.setLogoResId(R.drawable.shareicon);
					if(bmp != null){
						shareContentVo.setThumbBmp(bmp);
					}

					shareContentVo.setContent(shareVO.getSummary());
					map.put(ShareType.common, shareContentVo);
					new ShareComponent(ZZSInnerBrowerActivity.this).setShareDialogShow(map,null);
				}
			}
		});
		moreBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				
				// The menu is shown first, then the page is asked to reply through the doShare
				// handler; copy or share tapped before that reply arrives uses the previous
				// shareVO, or nothing at all.
				bottimMenuDialog.showDialoga();
				detailwebview.loadUrl("javascript:sendShareInfo()");
			}
		});
		
	}

	/**
	 * Downloads url with HttpURLConnection and decodes the body into a Bitmap, returning null when
	 * reading fails; network I/O like this must not run on the main thread.
	 */
	private Bitmap returnBitmap(String url) {
		URL fileUrl = null;
		Bitmap bitmap = null;

		try {

			fileUrl = new URL(url);

		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		try {

			HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();

			conn.setDoInput(true);

			conn.connect();

			InputStream is = conn.getInputStream();

			bitmap = BitmapFactory.decodeStream(is);

			is.close();

		} catch (IOException e) {

			e.printStackTrace();

		}
		return bitmap;
	}
	
	/**
	 * Zero while resumed; onPause drops it below zero and onResume resets it, so onBackPressed
	 * ignores back presses that arrive while paused.
	 */
	int resumeLevel = 0;

	@Override
	protected void onResume() {
		super.onResume();
		detailwebview.onResume();
		resumeLevel = 0;
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		detailwebview.onPause();
		resumeLevel--;
	}

	private void registerJs() {

		// Each handler is named by an EnumJumpType constant's toString, which the page must use
		// exactly; most decode the JSON data with Gson and open a native screen through
		// IntentUtils.
		detailwebview.registerHandler(EnumJumpType.details.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				Gson gson = new Gson();
				CallbackBean callbackBean = gson.fromJson(data, CallbackBean.class);

				IntentUtils.intentToDetail(ZZSInnerBrowerActivity.this,
						callbackBean.getUrl(), callbackBean.getTitle());

			}
		});

		detailwebview.registerHandler(EnumJumpType.doShare.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				Gson gson = new Gson();
				shareVO = gson.fromJson(data, ShareVO.class);
				// Clears the old thumbnail before fetching, so a share made during the fetch
				// doesn't carry the previous page's image.
				bmp = null;
				// loadImageSync blocks until the image is loaded, so it runs on its own thread
				// instead of the bridge callback's thread.
				new Thread() {
					public void run() {
						super.run();
						bmp = ImageLoader.getInstance().loadImageSync(shareVO.getImage());						
					}
				}.start();
			}
		});

		detailwebview.registerHandler(EnumJumpType.specialList.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				Gson gson = new Gson();
				CallbackBean callbackBean = gson.fromJson(data, CallbackBean.class);

				IntentUtils.intentToList(ZZSInnerBrowerActivity.this, callbackBean.getUrl(),
						callbackBean.getTitle());

				// Only when this instance is a WebListActivity does it also reload its own view
				// with the list URL and title; a plain instance just starts the list screen.
				if (ZZSInnerBrowerActivity.this instanceof WebListActivity) {
					detailwebview.loadUrl(callbackBean.getUrl());
					top_textview.setText(callbackBean.getTitle());

				}
			}
		});

		detailwebview.registerHandler(EnumJumpType.scan.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				Gson gson = new Gson();
				CallbackBean callbackBean = gson.fromJson(data, CallbackBean.class);

				IntentUtils.intentToQrActivity(ZZSInnerBrowerActivity.this,
						callbackBean.getUrl(), callbackBean.getTitle());

			}
		});

		detailwebview.registerHandler(EnumJumpType.openSearch.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				Gson gson = new Gson();
				CallbackBean callbackBean = gson.fromJson(data, CallbackBean.class);

				IntentUtils.intentToSearchActivity(ZZSInnerBrowerActivity.this,
						callbackBean.getUrl(), callbackBean.getTitle());

			}
		});

		detailwebview.registerHandler(EnumJumpType.weixinLogin.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				ShareComponent shareComponent = new ShareComponent(ZZSInnerBrowerActivity.this);

				// Uses homeIntent, captured once in initView, not a later intent delivered through
				// onNewIntent.
				shareComponent.RequestCodeFromWX(homeIntent, ZZSInnerBrowerActivity.this);

			}
		});

		detailwebview.registerHandler(EnumJumpType.qqLogin.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				// Shows the raw data in a long toast, then starts the same WX code request as the
				// weixinLogin handler.
				Toast.makeText(ZZSInnerBrowerActivity.this, "qqLogin:::" + data,
						 Toast.LENGTH_LONG).show();

				ShareComponent shareComponent = new ShareComponent(ZZSInnerBrowerActivity.this);

				shareComponent.RequestCodeFromWX(homeIntent, ZZSInnerBrowerActivity.this);

			}
		});

		// android 处理菜单

		detailwebview.registerHandler(EnumJumpType.fnMenu.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				GsonBuilder gsonBuilder = new GsonBuilder();
				Gson gson = gsonBuilder.create();
				// The TypeToken gives Gson the target type; for the non-generic MenuVO this is the
				// same as passing MenuVO.class.
				Type type = new TypeToken<MenuVO>() {
				}.getType();
				MenuVO menuVO = gson.fromJson(data, type);

				IntentUtils.intentToMenuActivity(ZZSInnerBrowerActivity.this, menuVO);
			}
		});

		// android 获取ACC
		detailwebview.registerHandler(EnumJumpType.getAcc.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {

				LocalUtils localUtils = new LocalUtils();
				// The only handler here that answers the page: the value from LocalUtils.getAcc is
				// returned through the bridge callback.
				function.onCallBack(localUtils.getAcc(ZZSInnerBrowerActivity.this));
			}
		});

		// android 调用QQ
		detailwebview.registerHandler(EnumJumpType.callQQ.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// data is appended as-is as the uin parameter of an mqqwpa chat URI, which is
				// handed to whichever app handles ACTION_VIEW for it.
				String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + data;
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(intent);
			}
		});

		// android 调用播控
				detailwebview.registerHandler(EnumJumpType.androidPlayerUrl.toString(), new BridgeHandler() {
					@Override
					public void handler(String data, CallBackFunction function) {
						Log.e("gzf",data);
						GsonBuilder gsonBuilder = new GsonBuilder();
						Gson gson = gsonBuilder.create();
						Type type = new TypeToken<LiveInfoVO>() {}.getType();
						// Decodes the page's JSON into a LiveInfoVO and passes it unchanged to the
						// video player screen.
						LiveInfoVO liveInfoVO = gson.fromJson(data, type);
						IntentUtils.intentToPlayVideoActivity(ZZSInnerBrowerActivity.this, liveInfoVO);
					}
				});

		// android 打开直播聊天
		detailwebview.registerHandler(EnumJumpType.live.toString(), new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				// Same decoding as the player handler, but opens the live chat screen with the
				// result.
				LiveInfoVO liveInfoVO = new Gson().fromJson(data, LiveInfoVO.class);
				IntentUtils.intentToLiveActivity(ZZSInnerBrowerActivity.this, liveInfoVO);
			}
		});
	}

	// =================================================

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back first steps through WebView history and leaves the activity only when no history is
		// left, and then only if onBackPressed is not blocked by resumeLevel.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if(!detailwebview.canGoBack()){
				onBackPressed();
			}else{
				detailwebview.goBack();
			}
		}

		return false;
	}

	// ==================================================
	public BridgeWebView getDetailwebview() {
		return detailwebview;
	}

	@Override
	public void onBackPressed() {

		// Ignored while paused, when resumeLevel is below zero; otherwise closes with the
		// top-to-down transition.
		if(resumeLevel == 0 ){

			super.onBackPressed();
			TransitionUtility.TopToDownInTrans(this);
			finish();
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState,
			PersistableBundle outPersistentState) {
		super.onSaveInstanceState(outState, outPersistentState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Expects data with extras whenever resultCode is RESULT_OK, since getExtras() is
		// dereferenced directly.
		if (resultCode == RESULT_OK) {
			String result = data.getExtras().getString("result");
			if (StringUtil.checkEmail(result)) {

			}

		}
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.e("gzf","onReq baseReq"+baseReq.getType());
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.e("gzf","onReq baseResp"+baseResp.getType());
		// A SendAuth.Resp carries the authorization code from the WX login request, which is shown
		// in a toast; any other response type is shown through its toString.
		if(baseResp instanceof SendAuth.Resp){
			SendAuth.Resp sendResp = (SendAuth.Resp) baseResp;
			Toast.makeText(this, String.valueOf(sendResp.code), Toast.LENGTH_LONG).show();
		}else {
			Toast.makeText(this, baseResp.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
