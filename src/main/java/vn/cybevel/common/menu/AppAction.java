/*
 * Static helpers that turn a user choice into an Intent or a dialog. The store links (rate, more
 * apps and the new-app button) go through openStore. openStore and sendMail both pass through
 * start, which shows a short toast instead of letting a missing handler throw. shareApp starts a
 * chooser without that guard.
 */
package vn.cybevel.common.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import vn.cybevel.common.ResourceIds;

/** The actions of the app's options menu and of its new-app and exit dialogs. */
public class AppAction {
	public static void rateApp(Context context, String url) {
		openStore(context, url);
	}

	public static void showMoreApps(Context context, String url) {
		openStore(context, url);
	}

	public static void shareApp(Context context, String url) {
		Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
				context.getString(ResourceIds.Strings.appaction_share_message) + " " + url);
		context.startActivity(Intent.createChooser(share, context.getString(ResourceIds.Strings.appaction_share)));
	}

	public static void sendMail(Context context, String address) {
		// ACTION_SENDTO with a mailto: URI narrows the handlers to mail apps. With none installed,
		// appaction_error shows as a toast.
		start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)),
				ResourceIds.Strings.appaction_error);
	}

	/** Back while the app is banned: the positive button opens the new app's store page. */
	public static void showNewAppDialog(final Activity activity, final String url) {
		// The negative button has no listener, so it only dismisses the dialog and the activity
		// stays open.
		new AlertDialog.Builder(activity).setMessage(ResourceIds.Strings.appaction_newapp_message)
				.setPositiveButton(ResourceIds.Strings.appaction_newapp_positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openStore(activity, url);
					}
				}).setNegativeButton(ResourceIds.Strings.appaction_newapp_negative, null).show();
	}

	/** The positive button finishes the activity, the negative one runs moreApps. */
	public static void showExitDialog(final Activity activity, final Runnable moreApps) {
		// The caller supplies moreApps, so this class does not decide where the "more apps" choice
		// leads.
		new AlertDialog.Builder(activity).setMessage(ResourceIds.Strings.appaction_exit_moreapp_message)
				.setPositiveButton(ResourceIds.Strings.appaction_exit_moreapp_positive, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).setNegativeButton(ResourceIds.Strings.appaction_exit_moreapp_negative, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						moreApps.run();
					}
				}).show();
	}

	private static void openStore(Context context, String url) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), ResourceIds.Strings.appaction_no_store_installed);
	}

	/**
	 * Only ActivityNotFoundException is caught. errorMessage is a string resource id, passed to
	 * Toast's resource-id overload.
	 */
	private static void start(Context context, Intent intent, int errorMessage) {
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
		}
	}
}
