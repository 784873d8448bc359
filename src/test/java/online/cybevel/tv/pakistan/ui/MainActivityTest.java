/*
 * Robolectric tests that drive MainActivity through an ActivityController and check what a user
 * would see: the menu, channel lists, search, options menu, ads, rate and exit dialogs, and timed
 * reloads. Each test calls start() first. Main-thread work is settled with idle(), and results
 * from background threads such as Parse queries and image loads are polled with waitFor. tearDown
 * resets the static Config and Parse state so the tests do not depend on their order.
 */
package online.cybevel.tv.pakistan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.view.Menu;
import android.widget.ActionMenuView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.actionbarsherlock.widget.SearchView;
import com.parse.Parse;
import com.startapp.android.publish.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import online.cybevel.tv.pakistan.Config;
import online.cybevel.tv.pakistan.R;
import online.cybevel.tv.pakistan.model.ParseConfig;

import vn.cybevel.common.widget.LoadingImageView;

/** Runs the app's jobs from MainActivity against the backend of stubs/parse-server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The store page for this package, expected from both the rate action and the new-app dialog.
	 */
	private static final String STORE_PAGE = "market://details?id=online.cybevel.tv.pakistan";
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	/**
	 * setup() takes the activity through create, start and resume until it is visible. idle() then
	 * runs what those steps posted to the main looper.
	 */
	private void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Polls up to 200 rounds of 50 ms, about 10 seconds, and idles the main looper each round so
	 * callbacks posted from background threads can run. The final assert fails the test if the
	 * condition never held.
	 */
	private void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 200 && !condition.call(); i++) {
			idle();
			Thread.sleep(50);
		}
		assertTrue(condition.call());
	}

	/**
	 * Reads the titles from the adapter of the fragment in R.id.main_fragment, so it sees the list
	 * after any search filter.
	 */
	private List<String> channels() {
		Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
		ListAdapter adapter = ((ListFragment) fragment).getListAdapter();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add((String) adapter.getItem(i));
		}
		return titles;
	}

	/**
	 * isShown is false when any ancestor is hidden, so it follows the sliding menu's container as
	 * well as the view itself.
	 */
	private boolean menuShown() {
		return activity.findViewById(R.id.menu_left).isShown();
	}

	@After
	public void tearDown() throws Exception {
		// Restores the values that some tests change, so the next test starts from the defaults.
		Config.configObjectId = "tvConfig01";
		setConfig(false, false);
		// Robolectric keeps static state between tests, and Parse may be initialised only once.
		Field queue = Parse.class.getDeclaredField("eventuallyQueue");
		queue.setAccessible(true);
		queue.set(null, null);
		Method destroy = Parse.class.getDeclaredMethod("destroy");
		destroy.setAccessible(true);
		destroy.invoke(null);
	}

	/**
	 * Builds an unsaved ParseConfig locally, so Config gets these values without a network call.
	 * The two strings match Config's defaults.
	 */
	private static void setConfig(boolean banned, boolean admobBanned) {
		ParseConfig config = new ParseConfig();
		config.put("banned", banned);
		config.put("admobBanned", admobBanned);
		config.put("packageName", "online.cybevel.tv.pakistan");
		config.put("publisherName", "Cybevel");
		Config.setConfig(config);
	}

	@Test
	public void startShowsMenuIndiaChannelsAndAdMobBanner() throws Exception {
		start();
		assertTrue(menuShown());
		assertEquals("India", activity.getTitle().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		// The channels arrive through a background query, so the test polls for them instead of
		// asserting at once.
		waitFor(() -> channels().equals(Arrays.asList("Star Plus", "Zee TV", "Sony TV", "Colors TV")));
	}

	@Test
	public void pickingACategoryShowsItsChannelsAndClosesTheMenu() throws Exception {
		start();
		ListView menu = (ListView) activity.findViewById(R.id.menu_listview);
		// Position 2 is "News" in Menu.getMenus order: pakistan 0, india 1, news 2.
		menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
		idle();
		assertEquals("News", activity.getTitle().toString());
		assertFalse(menuShown());
		waitFor(() -> channels().equals(Arrays.asList("Geo News", "ARY News", "Dunya News")));
	}

	@Test
	public void searchNarrowsTheChannelsAndClearingShowsAll() throws Exception {
		start();
		// Waits for the four India channels so the filter has titles to work on.
		waitFor(() -> channels().size() == 4);
		Menu menu = findActionMenu(activity.getWindow().getDecorView()).getMenu();
		SearchView search = (SearchView) ((ViewGroup) menu.getItem(0).getActionView()).getChildAt(0);
		// "tV" lowercases to "tv", which matches Zee TV, Sony TV and Colors TV but not Star Plus.
		search.setQuery("tV", false);
		assertEquals(Arrays.asList("Zee TV", "Sony TV", "Colors TV"), channels());
		// The empty string is contained in every title, so all four channels return.
		search.setQuery("", false);
		assertEquals(4, channels().size());
		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Gives the activity a focused view. Without one the keyboard-hiding helper does nothing,
		// and the final assert would not test the hiding.
		shadowOf(activity).setCurrentFocus(search);
		keyboard.showSoftInput(search, 0);
		// Passing true submits the query, and submitting is expected to hide the keyboard.
		search.setQuery("star", true);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	/**
	 * Depth-first search of the view tree. It returns the first ActionMenuView found, or null when
	 * there is none.
	 */
	private static ActionMenuView findActionMenu(View view) {
		if (view instanceof ActionMenuView) {
			return (ActionMenuView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ActionMenuView found = findActionMenu(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Returns the next intent the activity started, or null when the click started nothing.
	 */
	private Intent click(int itemId) {
		shadowOf(activity).clickMenuItem(itemId);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void optionsMenuOpensStoreShareMailAndTogglesTheMenu() {
		start();
		// Options item ids 1 to 4 are rate, more apps, share and mail, in that order.
		assertEquals(STORE_PAGE, click(1).getDataString());
		assertEquals("market://search?q=pub:Cybevel", click(2).getDataString());
		// Sharing goes through a chooser, so the actual share intent is in the chooser's
		// EXTRA_INTENT.
		Intent share = click(3).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith(" http://play.google.com/store/apps/details?id=online.cybevel.tv.pakistan"));
		assertEquals("mailto:" + activity.getString(R.string.app_support_mail), click(4).getDataString());
		// The home button toggles the menu: the first click closes it and the second opens it
		// again.
		click(android.R.id.home);
		assertFalse(menuShown());
		click(android.R.id.home);
		assertTrue(menuShown());
	}

	@Test
	public void withNoStoreInstalledRateAppShowsAMessage() {
		start();
		// With activity checking on, an intent no activity resolves makes startActivity throw
		// ActivityNotFoundException. That sends AppAction down its toast path and records no
		// started activity.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertEquals(null, click(1));
		assertEquals(activity.getString(R.string.appaction_no_store_installed), ShadowToast.getTextOfLatestToast());
	}

	private void resume() {
		controller.pause().resume();
		idle();
	}

	private AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void resumeShowsTheInterstitialThenTheRateDialogWhichRemembersAnAnswer() {
		start();
		// The resume inside setup shows no dialog; the rate dialog is expected only on a later
		// resume.
		assertEquals(null, latestDialog());
		resume();
		AlertDialog rate = latestDialog();
		assertTrue(rate.isShowing());
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
		resume();
		// After an answer, the latest dialog is still the old one, so no new rate dialog was
		// shown.
		assertEquals(rate, latestDialog());
	}

	@Test
	public void hourlyReloadLoadsTheUsedInterstitialAgain() {
		start();
		// Advancing one hour runs the hourly reload, after which the next resume is expected to
		// show no dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
		resume();
		assertEquals(null, latestDialog());
	}

	@Test
	public void destroyDropsTheHourlyAndThreeHourlyReloads() {
		start();
		controller.pause().stop().destroy();
		idle();
		// A zero next-task time means nothing is left scheduled on the main looper after destroy.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void withAdMobBannedStartAppBannerAndAdShowInstead() {
		setConfig(false, true);
		start();
		ViewGroup adsZone = (ViewGroup) activity.findViewById(R.id.ads_zone);
		// With AdMob banned, the second child of the ads zone is expected to be a StartApp Banner.
		assertTrue(adsZone.getChildAt(1) instanceof Banner);
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		assertEquals(null, latestDialog());
		resume();
		assertTrue(latestDialog().isShowing());
	}

	@Test
	public void configReloadAfterThreeHoursTakesTheBackendsValues() throws Exception {
		start();
		// Advancing three hours triggers the config reload. The fetch runs in the background, so
		// the test polls for its result.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
		// The backend row differs from the defaults: it has "Cybevel Online" as publisher and
		// admobBanned true.
		waitFor(() -> "Cybevel Online".equals(Config.getPublisherName()));
		assertTrue(Config.isAdmobBanned());
	}

	@Test
	public void failedConfigReloadKeepsTheOldValues() throws Exception {
		// An id with no matching row makes the config fetch fail.
		Config.configObjectId = "noSuchRow";
		start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
		// A fixed wait of about 2 seconds is used because a failed reload leaves no change to poll
		// for.
		for (int i = 0; i < 40; i++) {
			idle();
			Thread.sleep(50);
		}
		assertEquals("Cybevel", Config.getPublisherName());
		assertFalse(Config.isAdmobBanned());
	}

	@Test
	public void backShowsTheExitDialogWhoseOtherButtonShowsMoreApps() {
		start();
		activity.onBackPressed();
		AlertDialog exit = latestDialog();
		assertEquals(activity.getString(R.string.appaction_exit_moreapp_message), shadowOf(exit).getMessage());
		// The negative button runs moreApps, which opens the publisher's store search.
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals("market://search?q=pub:Cybevel", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.onBackPressed();
		// A fresh exit dialog is shown; its positive button finishes the activity.
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backWhileBannedShowsTheNewAppDialog() {
		setConfig(true, false);
		start();
		activity.onBackPressed();
		AlertDialog newApp = latestDialog();
		assertEquals(activity.getString(R.string.appaction_newapp_message), shadowOf(newApp).getMessage());
		newApp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
		// The new-app dialog opens the store but does not finish the activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuLogosLoadFromTheBackendAndBadUrlsKeepThePlaceholder() throws Exception {
		start();
		ListView menu = (ListView) activity.findViewById(R.id.menu_listview);
		ImageView logo = (ImageView) menu.getAdapter().getView(0, null, menu).findViewById(R.id.menu_logo);
		// The first menu logo is loaded over the network from the backend's files URL, so the test
		// polls for the bitmap.
		waitFor(() -> logo.getDrawable() instanceof BitmapDrawable);
		LoadingImageView bad = new LoadingImageView(activity, null);
		// A missing file makes openStream throw. The exception is caught and only logged, so the
		// grey placeholder stays.
		bad.setUrl("file:/no/such/logo.png");
		// The sleep gives the loading thread time to fail before the drawable is checked.
		Thread.sleep(500);
		idle();
		assertTrue(bad.getDrawable() instanceof ColorDrawable);
	}
}
