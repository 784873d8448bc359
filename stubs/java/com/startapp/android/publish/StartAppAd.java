// Stand-in for StartApp's full-screen ad, an ad service that is not rebuilt: a load counts as filled
// at once, and showAd() uses the ad up.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void showAd() {
		ready = false;
	}

	public void onPause() {
	}
}
