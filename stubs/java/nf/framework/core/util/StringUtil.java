// Stand-in for nf.framework's StringUtil: the two string checks the app calls.
package nf.framework.core.util;

import java.util.regex.Pattern;

public class StringUtil {
	private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

	public static boolean isNotNull(String s) {
		return s != null && s.length() > 0;
	}

	public static boolean checkEmail(String s) {
		return s != null && EMAIL.matcher(s).matches();
	}
}
