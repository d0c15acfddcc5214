/*
 * Turns the inherited browser screen into a search page. It shows the search bar, hides the left
 * and right buttons, and makes the edit text launch queries. Losing focus, the send IME action or
 * an Enter key each open WebListActivity. The URL is the search_result page with the URL-encoded
 * text as the keywords parameter, and the title is the raw text. The cancel text goes back.
 */
package izx.iknow;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import izx.vshow.R;

public class SearchActivity extends ZZSInnerBrowerActivity implements
		View.OnClickListener {
	private EditText mEditText;
	private TextView mCancleTxtBtn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initview();
	}

	private void initview() {
		findViewById(R.id.common_base_toptitle_search_layout).setVisibility(
				View.VISIBLE);
		mEditText = (EditText) findViewById(R.id.common_base_edittext);
		mCancleTxtBtn = (TextView) findViewById(R.id.common_base_toptitle_cancle);
		// leftButton and rightButton come from ZZSInnerBrowerActivity, whose onCreate must already
		// have set them up.
		leftButton.setVisibility(View.GONE);
		rightButton.setVisibility(View.GONE);
		mCancleTxtBtn.setOnClickListener(this);
		mCancleTxtBtn.setClickable(true);
		mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Searches every time the field loses focus, even when it is empty; empty text
				// gives a URL ending in "keywords=".
				if (!hasFocus) {
					Toast.makeText(SearchActivity.this,
							mEditText.getText().toString(),
							2000).show();
					// Uri.encode escapes the query, so "a b" becomes "a%20b" in the URL, while the
					// title keeps "a b".
					IntentUtils
							.intentToList(
									SearchActivity.this,
									"http://files.search.example/v2/search_result.html?keywords="
											+ Uri.encode(mEditText.getText().toString()),
									mEditText.getText().toString());
				}
			}
		});
		mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// event is null for IME actions that carry no key event, hence the null checks. A key
				// searches on its key down only, not again on its key up.
				if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN)
						&& (actionId == EditorInfo.IME_ACTION_SEND
						|| (event != null &&
						event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
					IntentUtils
							.intentToList(
									SearchActivity.this,
									"http://files.search.example/v2/search_result.html?keywords="
											+ Uri.encode(mEditText.getText().toString()),
									mEditText.getText().toString());
					// Returning true consumes the action, so the editor does no default handling
					// for it.
					handled = true;
				}
				
				return handled;
			}
		});

		mEditText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// A tap on the field asks the input method to show the soft keyboard for it.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.showSoftInput(view, 0);
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// An Enter that reaches the activity also starts a search. The key is still passed to
		// super, so default handling goes on.
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			IntentUtils
					.intentToList(
							SearchActivity.this,
							"http://files.search.example/v2/search_result.html?keywords="
									+ Uri.encode(mEditText.getText().toString()),
							mEditText.getText().toString());
		}
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// The cancel text behaves like the back key.
		if (v.equals(mCancleTxtBtn)) {
			onBackPressed();
		}
	}
}
