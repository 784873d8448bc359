package online.cybevel.tv.pakistan.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.SherlockListFragment;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import online.cybevel.tv.pakistan.model.Channel;

import vn.cybevel.common.utils.Log;

/**
 * Lists the titles of the backend's channels in the category named by the "EXTRA_CATEGORY_ID"
 * argument, narrowed to those that match the search query.
 */
public class ChannelListFragment extends SherlockListFragment {
	private final List<String> titles = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private String query = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		setListAdapter(adapter);

		ParseQuery.getQuery(Channel.class).whereEqualTo("category", getArguments().getString("EXTRA_CATEGORY_ID"))
				.findInBackground(new FindCallback<Channel>() {
					@Override
					public void done(List<Channel> channels, ParseException e) {
						if (e != null) {
							Log.i("Load channels failed: " + e.getMessage());
							return;
						}
						for (Channel channel : channels) {
							titles.add(channel.getTitle());
						}
						filterChannels(query);
					}
				});
	}

	/** Shows the channels whose title holds the query, ignoring case; an empty query shows all. */
	public void filterChannels(String query) {
		this.query = query;
		if (adapter == null) {
			return;
		}
		adapter.clear();
		String lowerQuery = query.toLowerCase();
		for (String title : titles) {
			if (title.toLowerCase().contains(lowerQuery)) {
				adapter.add(title);
			}
		}
	}
}
