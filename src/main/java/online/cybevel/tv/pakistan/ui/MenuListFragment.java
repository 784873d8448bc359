/*
 * Fills the left sliding menu from Menu.getMenus() through MenuAdapter, and on a tap hands that
 * Menu to MainActivity.showCategory. The adapter and the click listener share the menus list, so a
 * clicked position maps to the row that was drawn.
 */
package online.cybevel.tv.pakistan.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;

import java.util.List;

import online.cybevel.tv.pakistan.R;
import online.cybevel.tv.pakistan.model.Menu;

public class MenuListFragment extends SherlockFragment {
	private ListView listView;
	private MenuAdapter adapter;
	private List<Menu> menus;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.f_menu_list, container, false);

		listView = root.findViewById(R.id.menu_listview);
		menus = Menu.getMenus();
		adapter = new MenuAdapter(getActivity(), menus);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();
		// adapter is null until onCreateView runs; after that, each resume redraws the rows from
		// the list as it stands then.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The cast throws ClassCastException if any activity other than MainActivity hosts
			// this fragment.
			Menu menu = menus.get(position);
			((MainActivity) getActivity()).showCategory(menu);
		}
	};
}
