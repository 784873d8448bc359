/*
 * Runs once when the process starts, before any activity. It registers the model subclasses,
 * points the Parse client at the server named in string resources, and derives the base URL that
 * Menu.getLogo prefixes.
 */
package online.cybevel.tv.pakistan;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseObject;

import online.cybevel.tv.pakistan.model.Channel;
import online.cybevel.tv.pakistan.model.Menu;
import online.cybevel.tv.pakistan.model.ParseConfig;

/** Points the Parse client at the backend that the string settings name. */
public class TvApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Subclasses are registered before Parse.initialize so that queries return Channel and
		// ParseConfig instances.
		ParseObject.registerSubclass(ParseConfig.class);
		ParseObject.registerSubclass(Channel.class);
		String server = getString(R.string.parse_server_url);
		String appId = getString(R.string.parse_app_id);
		Parse.initialize(new Parse.Configuration.Builder(this).applicationId(appId)
				.clientKey(getString(R.string.parse_client_key)).server(server).build());
		Menu.logoBaseUrl = server + "files/" + appId + "/";
	}
}
