// Stand-in for the zxing QR scanner screen (a camera is not here): the code is typed into a
// field, and the button returns it under "result".
package com.dtr.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText text = new EditText(this);
		Button done = new Button(this);
		done.setText("Scan");
		done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(RESULT_OK, new Intent().putExtra("result", text.getText().toString()));
				finish();
			}
		});
		layout.addView(text);
		layout.addView(done);
		setContentView(layout);
	}
}
