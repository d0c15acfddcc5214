// Stand-in for nf.framework's AbsBaseActivity: a base screen with a navigation bar, a hidden search bar and mainlayout.
package nf.framework.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import izx.vshow.R;

public class AbsBaseActivity extends Activity {
	protected View navigationBarLayout;
	protected ImageView leftButton;
	protected ImageView rightButton;
	protected TextView top_textview;
	protected FrameLayout mainlayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_base_activity);
		navigationBarLayout = findViewById(R.id.navigationBarLayout);
		leftButton = (ImageView) findViewById(R.id.leftButton);
		rightButton = (ImageView) findViewById(R.id.rightButton);
		top_textview = (TextView) findViewById(R.id.top_textview);
		mainlayout = (FrameLayout) findViewById(R.id.mainlayout);
	}
}
