/*
 * Ignores the context it is given and returns the shared static ZzsGlobal.Acc as it stands at call
 * time.
 */
package izx.iknow;

import android.content.Context;

public class LocalUtils {
	/**
	 * The account id of the signed-in user, "-1" while nobody is signed in.
	 */
	public String getAcc(Context context) {
		return ZzsGlobal.Acc;
	}
}
