// Stand-in for nf.framework's DensityUtil: dp to px.
package nf.framework.core.util.android;

import android.content.Context;

public class DensityUtil {
	public static int dip2px(Context context, float dpValue) {
		return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
	}
}
