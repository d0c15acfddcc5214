// Stand-in for nf.framework's CloseActivityClass: the list of open activities.
package nf.framework.core.util.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class CloseActivityClass {
	public static List<Activity> activityList = new ArrayList<Activity>();
}
