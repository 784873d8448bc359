// Replacement for the SlidingMenu library's activity, which no registry here serves: the content of
// setContentView sits above a behind view that holds setBehindContentView's layout.
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends SherlockFragmentActivity {
	private SlidingMenu slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slidingMenu = new SlidingMenu(this);
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(slidingMenu);
		getLayoutInflater().inflate(layoutResId, slidingMenu.above);
	}

	public void setBehindContentView(int layoutResId) {
		getLayoutInflater().inflate(layoutResId, slidingMenu.behind);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/** The action bar never slides here: it stays above both the content and the menu. */
	public void setSlidingActionBarEnabled(boolean enabled) {
	}

	public void toggle() {
		slidingMenu.toggle();
	}
}
