/*
 * Holds the app's remote settings in static fields shared by the whole process. setConfig replaces
 * all four settings at once, and the getters return whatever was last set, so before any setConfig
 * call they return the defaults below.
 */
package online.cybevel.tv.pakistan;

import online.cybevel.tv.pakistan.model.ParseConfig;

/**
 * The app's remote settings: working defaults until MainActivity's reload brings the backend's
 * Config object (configObjectId) through setConfig.
 */
public class Config {
	public static String configObjectId = "tvConfig01";

	private static boolean banned = false;
	private static boolean admobBanned = false;
	private static String packageName = "online.cybevel.tv.pakistan";
	private static String publisherName = "Cybevel";

	/**
	 * Copies the values as the backend row holds them: a missing boolean field reads as false, and
	 * a missing string field reads as null.
	 */
	public static void setConfig(ParseConfig config) {
		banned = config.isBanned();
		admobBanned = config.isAdmobBanned();
		packageName = config.getPackageName();
		publisherName = config.getPublisherName();
	}

	public static boolean isBanned() {
		return banned;
	}

	public static boolean isAdmobBanned() {
		return admobBanned;
	}

	public static String getPackageName() {
		return packageName;
	}

	public static String getPublisherName() {
		return publisherName;
	}
}
