/*
 * Shows the rate dialog on each call until either button has been pressed once. The answer is a
 * single boolean in the private "apprate" preferences file, so it survives restarts.
 */
package vn.cybevel.common.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import vn.cybevel.common.ResourceIds;
import vn.cybevel.common.menu.AppAction;

/**
 * Asks the user to rate the app until they answer; either answer is remembered. A dialog closed
 * without an answer asks again next time.
 */
public class AppRate {
	private static final String ANSWERED = "answered";

	private final Activity activity;
	private final SharedPreferences preferences;

	public AppRate(Activity activity) {
		this.activity = activity;
		this.preferences = activity.getSharedPreferences("apprate", Activity.MODE_PRIVATE);
	}

	public void showRateDialog() {
		// Once the flag is set, later calls return before any dialog is built.
		if (preferences.getBoolean(ANSWERED, false)) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle(ResourceIds.Strings.apprate_title)
				.setMessage(ResourceIds.Strings.apprate_message)
				.setPositiveButton(ResourceIds.Strings.apprate_positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The flag is saved before the store is opened, so if no store app is
						// installed the user still counts as answered.
						preferences.edit().putBoolean(ANSWERED, true).apply();
						AppAction.rateApp(activity, "market://details?id=" + activity.getPackageName());
					}
				}).setNegativeButton(ResourceIds.Strings.apprate_negative, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						preferences.edit().putBoolean(ANSWERED, true).apply();
					}
				}).show();
	}
}
