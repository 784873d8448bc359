/*
 * Adapts Menu items to rows of the left sliding menu: each row, inflated from it_menu, shows the
 * item's logo through LoadingImageView.setUrl and its title. The same list goes to ArrayAdapter
 * and to the menus field, and getView reads the field by position.
 */
package online.cybevel.tv.pakistan.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import online.cybevel.tv.pakistan.R;
import online.cybevel.tv.pakistan.model.Menu;

import vn.cybevel.common.widget.LoadingImageView;

public class MenuAdapter extends ArrayAdapter<Menu> {
	private LayoutInflater inflater;

	private List<Menu> menus;

	public MenuAdapter(Context context, List<Menu> menus) {
		super(context, R.layout.it_menu, menus);
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.menus = menus;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Menu item = menus.get(position);
		// A fresh row is inflated on every call; the convertView passed in is not reused.
		convertView = inflater.inflate(R.layout.it_menu, parent, false);

		LoadingImageView menuLogoView = convertView
				.findViewById(R.id.menu_logo);
		TextView titleTextView = convertView
				.findViewById(R.id.menu_title);

		menuLogoView.setUrl(item.getLogo());
		titleTextView.setText(item.getTitle());

		return convertView;
	}
}
