/*
 * Shows a dialog pinned to the bottom of the screen with a share row and a copy row, and forwards
 * a tap on either row to a DialogLinsenter before dismissing the dialog. Each show call builds a
 * new dialog, inflates bottom_menu_layout, and registers this object as the click listener on both
 * rows. It then widens the window to full width. setmLinsenter has to be called before a row is
 * tapped, because onClick calls the listener directly.
 */
package izx.iknow;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;

import izx.vshow.R;

public class BottimMenuDialog implements View.OnClickListener
{
	/**
	 * Rows from the most recent show call; onClick compares the tapped view against them.
	 */
	LinearLayout shareLayout,copyLayout;
	private DialogLinsenter mLinsenter;
	private AlertDialog menuDialog;
	private Context context;
	private View.OnClickListener onClickListener;
	public BottimMenuDialog(Context context)
	{
		this.context = context;
	}
	public void showDialoga()
	{
		menuDialog = new AlertDialog.Builder(context).create();
		Window dialogWindow = menuDialog.getWindow();
		menuDialog.setCanceledOnTouchOutside(true);
		View mview = LayoutInflater.from(context).inflate(R.layout.bottom_menu_layout, null);
		// show runs before setContentView, so the inflated view replaces the content that the
		// AlertDialog installs when it is first shown.
		menuDialog.show();
		menuDialog.setContentView(mview);
		shareLayout=(LinearLayout) mview.findViewById(R.id.bottom_menu_shareLayout);

		copyLayout=(LinearLayout) mview.findViewById(R.id.bottom_menu_copy_Layout);

		shareLayout.setOnClickListener(this);
		copyLayout.setOnClickListener(this);
		// Window sizing is applied after show, once the dialog's window is set up.
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dialogWindow.setGravity(Gravity.BOTTOM);
	}
	/**
	 * Builds the same dialog as showDialoga. Each call creates a new dialog and overwrites
	 * menuDialog, so dismissDialog closes only the latest one.
	 */
	public void showDialogNoExited()
	{
		menuDialog = new AlertDialog.Builder(context).create();
		Window dialogWindow = menuDialog.getWindow();
		menuDialog.setCanceledOnTouchOutside(true);
		View mview = LayoutInflater.from(context).inflate(R.layout.bottom_menu_layout, null);
		menuDialog.show();
		menuDialog.setContentView(mview);
		shareLayout=(LinearLayout) mview.findViewById(R.id.bottom_menu_shareLayout);
		copyLayout=(LinearLayout) mview.findViewById(R.id.bottom_menu_copy_Layout);
		shareLayout.setOnClickListener(this);
		copyLayout.setOnClickListener(this);
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dialogWindow.setGravity(Gravity.BOTTOM);
	}

	@Override
	public void onClick(View v) {
		// Clicks from any other view do nothing and leave the dialog open.
		if(v.equals(shareLayout))
		{
			mLinsenter.onShare();
			menuDialog.dismiss();
		}
		else if(v.equals(copyLayout))
		{
			mLinsenter.onCopy();
			menuDialog.dismiss();
		}
	}
	public void setmLinsenter(DialogLinsenter mLinsenter) {
		this.mLinsenter = mLinsenter;
	}


	/**
	 * Callback for the menu rows; onShare or onCopy fires before the dialog is dismissed.
	 */
	public interface DialogLinsenter
	{
		public void onExit();
		public void onDismiss();
		public void onShow();
		public void onCopy();
		public void onShare();
	}
	/**
	 * Requires an earlier show call, because menuDialog is null until then.
	 */
	public void dismissDialog()
	{
		menuDialog.dismiss();
	}
}
