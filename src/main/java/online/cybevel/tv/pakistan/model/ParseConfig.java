/*
 * Typed getters over the Config row's fields, read by Config.setConfig. Missing booleans read
 * false and missing strings read null.
 */
package online.cybevel.tv.pakistan.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/** The backend's Config object. */
@ParseClassName("Config")
public class ParseConfig extends ParseObject {
	public boolean isBanned() {
		return getBoolean("banned");
	}

	public boolean isAdmobBanned() {
		return getBoolean("admobBanned");
	}

	public String getPackageName() {
		return getString("packageName");
	}

	public String getPublisherName() {
		return getString("publisherName");
	}
}
