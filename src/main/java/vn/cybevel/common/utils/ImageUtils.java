package vn.cybevel.common.utils;

import android.content.Context;
import android.util.TypedValue;

public class ImageUtils {
	/** The size in pixels of dp on the device's display. */
	public static int getDisplayDp(Context context, int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics());
	}
}
