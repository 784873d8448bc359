package online.cybevel.tv.pakistan.model;

import java.util.Arrays;
import java.util.List;

/** The app's fixed channel categories, as listed in the left menu. */
public class Menu {
	/** Where the backend serves the category logos; set by TvApplication from its settings. */
	public static String logoBaseUrl = "";

	private final String objectId;
	private final String title;

	private Menu(String objectId, String title) {
		this.objectId = objectId;
		this.title = title;
	}

	public static List<Menu> getMenus() {
		return Arrays.asList(new Menu("pakistan", "Pakistan"), new Menu("india", "India"),
				new Menu("news", "News"), new Menu("sports", "Sports"), new Menu("music", "Music"));
	}

	public static Menu getIndiaMenu() {
		return getMenus().get(1);
	}

	public String getObjectId() {
		return objectId;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logoBaseUrl + objectId + ".png";
	}
}
