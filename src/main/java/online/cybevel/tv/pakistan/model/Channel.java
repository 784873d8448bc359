package online.cybevel.tv.pakistan.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/** A TV channel of the backend; its category is the objectId of a Menu. */
@ParseClassName("Channel")
public class Channel extends ParseObject {
	public String getTitle() {
		return getString("title");
	}
}
