/*
 * Each helper hands an enter and an exit animation to overridePendingTransition, mixing platform
 * animations with the app's own slide_in_bottom and slide_out_bottom.
 */
package izx.iknow;

import android.app.Activity;

import izx.vshow.R;

/**
 * Screen transitions, each called right after startActivity or finish.
 */
public class TransitionUtility {
	/**
	 * The incoming screen slides in from the left while the outgoing one fades.
	 */
	public static void FadeLeftinTrans(Activity context) {
		context.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
	}

	/**
	 * The reverse of FadeLeftinTrans: the screen beneath fades in while the leaving one slides out
	 * to the right.
	 */
	public static void FadeLeftoutTrans(Activity context) {
		context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
	}

	public static void FadeinTrans(Activity context) {
		context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public static void DownToTopInTrans(Activity context) {
		context.overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
	}

	public static void TopToDownInTrans(Activity context) {
		context.overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
	}
}
