// Replacement for the SlidingMenu library, which no registry here serves: only the members that
// MainActivity calls. The behind view (the menu) lies over the left of the content when open.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SlidingMenu extends FrameLayout {
	public static final int TOUCHMODE_FULLSCREEN = 1;

	public final FrameLayout above;
	public final FrameLayout behind;
	private final LinearLayout menu;
	private final View shadow;
	private float fadeDegree;

	public SlidingMenu(Context context) {
		super(context);
		above = new FrameLayout(context);
		behind = new FrameLayout(context);
		shadow = new View(context);
		menu = new LinearLayout(context);
		menu.addView(behind, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		menu.addView(shadow, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
		menu.setVisibility(GONE);
		addView(above);
		addView(menu);
	}

	public void toggle() {
		boolean open = menu.getVisibility() != VISIBLE;
		menu.setVisibility(open ? VISIBLE : GONE);
		// The content is dimmed by the fade degree while the menu lies over it.
		above.setAlpha(open ? 1 - fadeDegree : 1);
	}

	public void setShadowWidthRes(int resId) {
		shadow.getLayoutParams().width = getResources().getDimensionPixelSize(resId);
	}

	public void setShadowDrawable(int resId) {
		shadow.setBackgroundResource(resId);
	}

	/** The part of the content, on the right, that stays uncovered while the menu is open. */
	public void setBehindOffsetRes(int resId) {
		((LayoutParams) menu.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(resId);
	}

	public void setFadeDegree(float fadeDegree) {
		this.fadeDegree = fadeDegree;
	}

	/** No touch gestures here: toggle() alone opens and closes the menu. */
	public void setTouchModeAbove(int touchModeAbove) {
	}
}
