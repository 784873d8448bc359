// Stand-in for StartApp's banner, an ad service that is not rebuilt: a plain grey View, no network.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Banner extends View {
	public Banner(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}
}
