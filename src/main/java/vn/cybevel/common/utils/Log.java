package vn.cybevel.common.utils;

/** Logs under one tag. */
public class Log {
	private static final String TAG = "Cybevel";

	public static void i(String message) {
		android.util.Log.i(TAG, message);
	}
}
