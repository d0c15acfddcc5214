/*
 * Builds a menu screen from a MenuVO passed in the intent. It hides the inherited navigation bar
 * and adds main_menu_layout to mainlayout. It adds one row per SiteInfo and makes the website
 * title clickable; each tap opens a detail page through IntentUtils.intentToDetail with an empty
 * title. If the extra is missing, the base layout stays as it is. Going back finishes the activity
 * with a fade-out-left transition.
 */
package izx.iknow;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import izx.iknow.menu.MenuVO;
import izx.iknow.menu.SiteInfo;
import izx.vshow.R;

import nf.framework.act.AbsBaseActivity;
import nf.framework.core.util.android.DensityUtil;

public class MenuActivity extends AbsBaseActivity implements View.OnClickListener
{
	TextView main_menu_layout_text;
	ViewGroup ll;
	
	View userInfoView, joinUsView, aboutView,homepageView,backView;
	private MenuVO menuVO;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initview();
	}


	private void initview() {
		
		// Uses the same key that IntentUtils.intentToMenuActivity writes. The result is null when
		// the activity was started without that extra.
		menuVO=(MenuVO) this.getIntent().getSerializableExtra(IntentUtils.INTENT_MenuVO);
		if(menuVO!=null){
			View mview=View.inflate(this, R.layout.main_menu_layout, null);
			navigationBarLayout.setVisibility(View.GONE);
			mainlayout.addView(mview);
			
			main_menu_layout_text=(TextView) mainlayout.findViewById(R.id.main_menu_layout_text);
			ll=(ViewGroup) mainlayout.findViewById(R.id.ll);
			if(menuVO.getSiteInfo()!=null){
				// A null site list adds no rows, and an empty list adds none either.
				for (int i = 0; i < menuVO.getSiteInfo().size(); i++) {
					final SiteInfo sitinfo=menuVO.getSiteInfo().get(i);
					View inview=View.inflate(this, R.layout.menu_item, null);
					// Each row fills the width, and its height comes from DensityUtil.dip2px(this,
					// 50).
					LinearLayout.LayoutParams mLayoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 50));
					ll.addView(inview,mLayoutParams);
					TextView mTextView=(TextView) inview.findViewById(R.id.menu_item_text);
					mTextView.setText(sitinfo.getTitle());
					// The tag holds the row's SiteInfo, so the listener reads the item from the
					// clicked view rather than from the loop.
					inview.setTag(sitinfo);
					inview.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							SiteInfo siteInfo = (SiteInfo)v.getTag();
							IntentUtils.intentToDetail(MenuActivity.this, siteInfo.getUrl(), "");
						}
					});
				}
			}
			if(menuVO.getWebSite()!=null){
				main_menu_layout_text.setText(menuVO.getWebSite().getTitle());
				main_menu_layout_text.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Reads menuVO.getWebSite() again when clicked, not when the listener is
						// created.
						IntentUtils.intentToDetail(MenuActivity.this, menuVO.getWebSite().getUrl(), "");
					}
				});
			}
			
			backView = mainlayout.findViewById(R.id.main_menu_back);
			backView.setOnClickListener(this);
		}
		
	}

	
	/**
	 * Only the views registered with this listener can reach here; initview registers only
	 * backView.
	 */
	@Override
	public void onClick(View v)
	{
		if (v.equals(joinUsView))
		{
			IntentUtils.intentToDetail(MenuActivity.this, ZzsGlobal.Url_JoinUs, "");
		}
		else if (v.equals(aboutView))
		{
			IntentUtils.intentToDetail(MenuActivity.this, ZzsGlobal.Url_AboutUs, "");
		}
		else if (v.equals(userInfoView))
		{
			IntentUtils.intentToDetail(MenuActivity.this, ZzsGlobal.Url_Login, "");
		}
		else if (v.equals(homepageView))
		{
			IntentUtils.intentToDetail(MenuActivity.this, ZzsGlobal.Url_HomePage, "");
		}else if(v.equals(backView)){
			onBackPressed();
		}
	}
	
	@Override
	public void onBackPressed() {
		// After the default back handling, finish and the fade-left-out animation give the exit
		// that pairs with the fade-left-in used to open this screen.
		super.onBackPressed();
		this.finish();
		TransitionUtility.FadeLeftoutTrans(this);
	}
}
