// Stand-in for the share library's ShareComponent: the common entry goes to Android's share
// sheet, and a WeChat sign-in goes through the WeChat stand-in.
package cn.com.galvevio.share;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import java.util.Map;

public class ShareComponent {
	private static IWXAPI wxapi;
	private final Activity activity;

	public ShareComponent(Activity activity) {
		this.activity = activity;
	}

	public static IWXAPI getWXAPI() {
		return wxapi;
	}

	/** listener: not used by this stand-in. */
	public void setShareDialogShow(Map<ShareType, ShareContentVO> map, Object listener) {
		ShareContentVO vo = map.get(ShareType.common);
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, vo.getTitle());
		send.putExtra(Intent.EXTRA_TEXT, vo.getContent() + " " + vo.getLink());
		activity.startActivity(Intent.createChooser(send, vo.getTitle()));
	}

	public void RequestCodeFromWX(Intent intent, Activity handler) {
		if (wxapi == null) {
			wxapi = new IWXAPI();
		}
		wxapi.sendReq(new SendAuth.Req(), (IWXAPIEventHandler) handler);
	}
}
