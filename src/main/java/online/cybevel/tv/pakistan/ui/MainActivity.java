/*
 * Runs the main screen: a sliding left menu of categories, a main pane with the chosen category's
 * channel list, an action-bar search box that filters that list, and ads. onCreate must build the
 * layout and sliding menu before it opens the first category and sets up ads, because both look up
 * views in that layout. One Handler drives two self-repeating timers until onDestroy clears them:
 * hourly ad reloads (what=0) and three-hourly Parse config reloads (what=1). currentFragment, set
 * by showCategory, is what ties a menu choice to the search filtering.
 */
package online.cybevel.tv.pakistan.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import online.cybevel.tv.pakistan.Config;
import online.cybevel.tv.pakistan.R;
import online.cybevel.tv.pakistan.model.ParseConfig;

import vn.cybevel.common.apprate.AppRate;
import vn.cybevel.common.menu.AppAction;
import vn.cybevel.common.utils.ImageUtils;
import vn.cybevel.common.utils.Log;
import vn.cybevel.common.utils.ViewUtils;

public class MainActivity extends SlidingFragmentActivity {
	private Menu optionsMenu;
	private SearchView searchView;
	/**
	 * Last fragment placed by showCategory; the search listener filters it only while it is a
	 * ChannelListFragment.
	 */
	private Fragment currentFragment;

	private RelativeLayout adsZone;
	/**
	 * initAds sets only one pair of these ad fields and the other pair stays null; the null checks
	 * in the handler and the lifecycle methods use that to act on the active network alone.
	 */
	private AdView adView;
	private InterstitialAd interstitialAd;

	private Banner banner;
	private StartAppAd startAppAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK
				.init(this, getString(R.string.startapp_account_id), getString(R.string.startapp_app_id), true);

		setupSlidingMenu();

		showCategory(online.cybevel.tv.pakistan.model.Menu.getIndiaMenu());

		initAds();

		// The first config reload fires after 3 h.
		scheduleConfigLoad();
	}

	private void setupSlidingMenu() {
		setContentView(R.layout.a_main);

		// left menu
		setBehindContentView(R.layout.f_menu_left);
		// MenuListFragment fills the left pane; commit is asynchronous, so its list is built
		// later, in its onCreateView.
		FragmentTransaction t = this.getSupportFragmentManager()
				.beginTransaction();
		MenuListFragment mFrag = new MenuListFragment();
		t.replace(R.id.menu_left, mFrag);
		t.commit();

		// customize the SlidingMenu
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

		setSlidingActionBarEnabled(false);
	}

	public void showCategory(online.cybevel.tv.pakistan.model.Menu category) {
		// create bundle
		Bundle bundle = new Bundle();
		// The category reaches ChannelListFragment only as its object ID, stored under the
		// EXTRA_CATEGORY_ID key.
		bundle.putString("EXTRA_CATEGORY_ID", category
				.getObjectId());

		// set Fragmentclass Arguments
		Fragment fragment = new ChannelListFragment();
		fragment.setArguments(bundle);

		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.replace(R.id.main_fragment, fragment);
		// commitAllowingStateLoss does not throw when called after the state is saved; the swap
		// may then be lost when the activity is restored.
		ft.commitAllowingStateLoss();
		// Toggles the sliding menu, so picking a category while the menu is open closes it.
		getSlidingMenu().toggle();

		setTitle(category.getTitle());

		currentFragment = fragment;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		optionsMenu = menu;
		// The SearchView is built once and reused each time the options menu is created again.
		if (searchView == null) {
			searchView = new SearchView(getSupportActionBar().getThemedContext());
			searchView.setQueryHint(getString(R.string.search_for_channels));
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextChange(String query) {
					// Filtering runs on every keystroke and touches only a ChannelListFragment, so
					// submit only has to hide the keyboard.
					if (currentFragment instanceof ChannelListFragment) {
						((ChannelListFragment) currentFragment).filterChannels(query);
					}
					return true;
				}

				@Override
				public boolean onQueryTextSubmit(String query) {
					ViewUtils.hideSoftKeyboard(MainActivity.this);
					return true;
				}
			});
		}

		// An exception here is only printed; the items after the failing call are left out and
		// super is still called.
		try {
			menu.add(R.string.menu_search).setIcon(R.drawable.i_menu_search).setActionView(searchView)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

			// IDs 1 to 4 are matched in onOptionsItemSelected; items appear in the order added,
			// which differs from ID order (rate 1, share 3, more 2, mail 4).
			menu.add(0, 1, 0, R.string.menu_rate_app).setIcon(R.drawable.i_menu_rate_app)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 3, 0, R.string.menu_share_app).setIcon(R.drawable.i_menu_share_app)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 2, 0, R.string.menu_more_app).setIcon(R.drawable.i_menu_more_app)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
			menu.add(0, 4, 0, R.string.menu_send_mail).setIcon(R.drawable.i_menu_send_mail)
					.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 1: {
				String url = "market://details?id=" + Config.getPackageName();
				AppAction.rateApp(this, url);
				break;
			}
			case 2: {
				String url = "market://search?q=pub:" + Config.getPublisherName();
				AppAction.showMoreApps(this, url);
				break;
			}
			case 3: {
				String url = "http://play.google.com/store/apps/details?id=" + Config.getPackageName();
				AppAction.shareApp(this, url);
				break;
			}
			case 4:
				AppAction.sendMail(this, getString(R.string.app_support_mail));
				break;
			case android.R.id.home: {
				toggle();
				break;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	private void initAds() {
		adsZone = (RelativeLayout) findViewById(R.id.ads_zone);
		// AdMob is used unless Config bans it; otherwise the StartApp banner and interstitial are
		// used.
		if (!Config.isAdmobBanned()) {
			setupAdMob();
		} else {
			setupNetworkAds();
		}

	}

	private void setupAdMob() {
		adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setVisibility(View.VISIBLE);

		// The interstitial loads in the background and is shown in onResume once isLoaded is true.
		interstitialAd = new InterstitialAd(MainActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));

		// Create Ad request.
		AdRequest.Builder builder = new AdRequest.Builder();

		// Start loading the interstitial ad in the background.
		interstitialAd.loadAd(builder.build());

		// Starts the hourly what=0 chain. setupStartAppAd posts the same message, but only one of
		// the two runs.
		handler.sendEmptyMessageDelayed(0, 3600 * 1000);
	}

	private void setupNetworkAds() {
		setupBannerAd();
		setupStartAppAd();
	}

	private void setupBannerAd() {
		banner = new Banner(MainActivity.this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				ImageUtils.getDisplayDp(this, 50));
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		banner.setLayoutParams(params);
		adsZone.addView(banner);
	}

	private void setupStartAppAd() {
		startAppAd = new StartAppAd(this);
		startAppAd.loadAd();

		handler.sendEmptyMessageDelayed(0, 3600 * 1000);
	}

	private void scheduleConfigLoad() {
		// 3 * 3600 * 1000 = 10,800,000 ms, well within int range.
		handler.sendEmptyMessageDelayed(1, 3 * 3600 * 1000);
	}

	/**
	 * The inner Handler holds the activity; the lint warning is suppressed, and onDestroy removes
	 * its messages.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0: {
					// Only an ad that is not yet loaded is requested again, so a ready ad is kept.
					if (interstitialAd != null && !interstitialAd.isLoaded()) {
						// Load the interstitial ad.
						AdRequest.Builder builder = new AdRequest.Builder();
						interstitialAd.loadAd(builder.build());
					}

					// startAppAd is set to null after it is shown in onResume, so from then on no
					// StartApp reload happens here.
					if (startAppAd != null && !startAppAd.isReady()) {
						startAppAd.loadAd();
					}

					sendEmptyMessageDelayed(0, 3600 * 1000);
					break;
				}
				case 1: {
					Log.i("Load Config");

					// On success the fetched object replaces Config through setConfig; on a
					// ParseException the old config stays and the error is dropped.
					ParseQuery.getQuery(ParseConfig.class).getInBackground(Config.configObjectId,
							new GetCallback<ParseConfig>() {
								@Override
								public void done(ParseConfig parseObject, ParseException exception) {
									handleResult(parseObject, exception);
								}

								public void handleResult(ParseConfig object, ParseException e) {
									if (e == null) {
										Config.setConfig(object);
									}
								}
							});
					// Rescheduled at once, before the fetch finishes and whether or not it
					// succeeds.
					sendEmptyMessageDelayed(1, 3 * 3600 * 1000);
					break;
				}
			}
		}
	};

	@Override
	protected void onPause() {
		super.onPause();

		if (adView != null) {
			adView.pause();
		}

		if (startAppAd != null) {
			startAppAd.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

		// Each resume shows at most one thing: a loaded AdMob interstitial, else a ready StartApp
		// ad, else the AppRate dialog.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else if (startAppAd != null && startAppAd.isReady()) {
			startAppAd.showAd();
			// Dropping the reference shows the StartApp ad at most once per activity and stops its
			// onPause and hourly reload calls.
			startAppAd = null;
		} else {
			AppRate appRate = new AppRate(this);
			appRate.showRateDialog();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending message, which ends both the what=0 and the what=1
		// chains.
		handler.removeCallbacksAndMessages(null);

		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public void onBackPressed() {
		// When Config reports a ban, back opens the new-app dialog for this package and returns
		// without calling super.
		if (Config.isBanned()) {
			String url = "market://details?id=" + Config.getPackageName();
			AppAction.showNewAppDialog(MainActivity.this, url);
			return;
		}

		// super.onBackPressed is not called here either; the exit dialog's Runnable opens the
		// publisher's other apps.
		AppAction.showExitDialog(MainActivity.this, new Runnable() {
			@Override
			public void run() {
				String url = "market://search?q=pub:" + Config.getPublisherName();
				AppAction.showMoreApps(MainActivity.this, url);
			}
		});
	}
}
