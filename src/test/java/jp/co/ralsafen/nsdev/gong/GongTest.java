/*
 * Drives the Gong app's screens under Robolectric the way a user would: it starts MainActivity,
 * taps the gong, drags sliders and opens menu screens, then checks which sounds played, what was
 * saved, the music volume, and where ads appear. Before each test, setUp resets the shared static
 * state that the app and the settings screen read, so that no choice from one test carries into
 * the next. Each activity is built with Robolectric.buildActivity(...).setup(), which takes it
 * through create, start and resume. A screen opened for a result reports back only when a test
 * hands it over with callOnActivityResult, because nothing returns it on its own. Work posted to
 * the main looper, such as an interstitial's load, runs only when idle() is called.
 */
package jp.co.ralsafen.nsdev.gong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.google.android.gms.ads.AdView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import jp.co.ralsafen.nsdev.nsdevSettingListLibrary.nsdev_SettingList;
import jp.co.ralsafen.nsdev.nsdevSettingListLibrary.nsdev_SettingList_Activity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.AdmobHiddenActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.AdmobHiddenMsgActivity;

/** What a user does, each from the launcher, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class GongTest {
	/**
	 * The application context, which also opens the preference files that saved() and hideAds()
	 * use.
	 */
	private Context context;
	/**
	 * Used both to set the STREAM_MUSIC volume before a screen starts and to read it back after a
	 * slider is released.
	 */
	private AudioManager audio;

	@Before
	public void setUp() {
		// A fresh PgInfoC drops the gong style, pitch and flags a previous test left in this
		// static field.
		PgCommon.PgInfo = new PgCommon.PgInfoC();
		// Cleared so that the first option screen opened in a test gets "index" 0 again, as
		// gongStyleIsPickedInTheOptionScreen expects.
		nsdev_SettingList.argumentList.clear();
		context = RuntimeEnvironment.getApplication();
		audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	// ---- helpers

	private MainActivity startMain() {
		// setup() runs create, start, postCreate, resume and makes the activity visible, so menus
		// and views are ready to click.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The screen that the activity started last, checked and started itself. */
	private <T extends Activity> T next(Activity from, Class<T> screen) {
		// Takes one started intent out of the shadow's record, so a second call does not see the
		// same start again.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The new screen is built with the very intent that was started, so the extras the caller
		// put in reach it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Clicks the options item, then returns the intent that was started for a result, together
	 * with its requestCode, which tests pass back through callOnActivityResult.
	 */
	private ShadowActivity.IntentForResult menu(Activity activity, int itemId) {
		shadowOf(activity).clickMenuItem(itemId);
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	private static boolean played(Activity activity, int rawId) {
		// Reads the private field mSoundPool by reflection, so renaming that field in MainActivity
		// or KeyboardActivity breaks every sound check.
		SoundPool pool = ReflectionHelpers.getField(activity, "mSoundPool");
		// ShadowSoundPool keeps the resource ids that were played, and clearPlayed() empties that
		// record.
		return shadowOf(pool).wasResourcePlayed(rawId);
	}

	private static void letGo(SeekBar bar, int progress) {
		// setProgress from code fires no touch callbacks, so the helper calls onStopTrackingTouch
		// itself, as a finger lifting off the bar would.
		bar.setProgress(progress);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	private int saved(String key) {
		// Gives -1 when the key was never written, so a save that did not happen fails any check
		// against 0 or more.
		return context.getSharedPreferences(context.getString(R.string.Preferences), Context.MODE_PRIVATE).getInt(key, -1);
	}

	private void hideAds() {
		// Sets the hidden-until time to one hour ahead (3600000 ms). commit() writes
		// synchronously, so a screen started next already sees it.
		context.getSharedPreferences("nsdev_AdView", Context.MODE_PRIVATE).edit()
				.putLong("lAdHiddenUntil", System.currentTimeMillis() + 3600000).commit();
	}

	/**
	 * Depth-first search in child order that returns the first AdView it meets, or null when the
	 * tree has none.
	 */
	private static AdView adIn(View root) {
		if (root instanceof AdView) return (AdView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				AdView ad = adIn(((ViewGroup) root).getChildAt(i));
				if (ad != null) return ad;
			}
		}
		return null;
	}

	/** The ad's height in dp: 50 for BANNER, 250 for MEDIUM_RECTANGLE. */
	private int heightDp(AdView ad) {
		// measure(0, 0) asks for the UNSPECIFIED mode. The pixel height is then divided by density
		// and rounded, for example 500 px at density 2.0 gives 250.
		ad.measure(0, 0);
		return Math.round(ad.getMeasuredHeight() / context.getResources().getDisplayMetrics().density);
	}

	private static RecyclerView list(Activity settings) {
		// Takes the content view's first child as the settings root and that root's first child as
		// the list; the casts fail if the screen's layout changes.
		ViewGroup root = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
		RecyclerView list = (RecyclerView) root.getChildAt(0);
		// Robolectric does no real drawing pass, so the list is measured and laid out by hand over
		// 1000 by 1000 px; otherwise it has no child rows. Rows past 1000 px are not created.
		list.measure(0, 0);
		list.layout(0, 0, 1000, 1000);
		return list;
	}

	private static boolean menuOpen(Activity activity) {
		// Calls the window's hidden getPanelState method by reflection. The false argument asks it
		// not to create the panel, so null means the options panel was never opened.
		Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
				ReflectionHelpers.ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL),
				ReflectionHelpers.ClassParameter.from(boolean.class, false));
		// Reads the panel's internal isOpen field. Both reflective steps depend on framework
		// internals.
		return panel != null && (boolean) ReflectionHelpers.getField(panel, "isOpen");
	}

	private static void idle() {
		// Runs the tasks posted to the main looper, such as the interstitial's onAdLoaded, which
		// never arrives without this call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// ---- what a user does

	@Test
	public void startShowsTitleBannerAndStartupMessage() {
		// The default start shows a 50 dp banner, then a startup message whose title is styled by
		// hand.
		MainActivity main = startMain();
		assertEquals("Gong", ((TextView) main.findViewById(R.id.tv_appname)).getText().toString());
		assertEquals(50, heightDp(adIn(main.findViewById(R.id.lladView1))));

		AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(message.isShowing());
		TextView title = (TextView) shadowOf(message).getCustomTitleView();
		assertEquals(context.getColor(R.color.gray), ((ColorDrawable) title.getBackground()).getColor());
		assertEquals(context.getColor(R.color.white), title.getCurrentTextColor());
		// The expected top padding is about 1 dp in pixels: the display density, rounded.
		assertEquals(Math.round(context.getResources().getDisplayMetrics().density), title.getPaddingTop());
		// Only the positive button shows; the neutral one is GONE.
		assertEquals(View.GONE, message.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The hide-ads screen is expected after idle(), once the positive button has been clicked.
		idle();
		next(main, AdmobHiddenActivity.class);
	}

	@Test
	public void tappingTheGongPlaysTheStyleAtThePitchStep() {
		MainActivity main = startMain();
		View gong = main.findViewById(R.id.ll_gong);
		ImageView image = main.findViewById(R.id.iv_gong);
		// The image follows the pressed state of the layout around it: gong_on while pressed,
		// gong_off once released.
		gong.setPressed(true);
		assertEquals(R.drawable.gong_on, shadowOf(image.getDrawable()).getCreatedFromResId());
		gong.setPressed(false);
		assertEquals(R.drawable.gong_off, shadowOf(image.getDrawable()).getCreatedFromResId());
		gong.performClick();
		// With the default style and the default pitch step, the expected sound is gong2_6.
		assertTrue(played(main, R.raw.gong2_6));
	}

	@Test
	public void volumeSliderSetsAndSavesTheMusicVolume() {
		MainActivity main = startMain();
		// Releasing the bar at 3 is expected both to set STREAM_MUSIC to 3 and to save int_volume
		// as 3.
		letGo(main.findViewById(R.id.skbar_volume), 3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(3, saved("int_volume"));
	}

	@Test
	public void pitchSliderSavesTheStepAndTheGongFollows() {
		MainActivity main = startMain();
		letGo(main.findViewById(R.id.skbar_pitch), 12);
		assertEquals(12, saved("int_pitch"));
		main.findViewById(R.id.ll_gong).performClick();
		// Pitch step 12 plays gong2_13: the raw name's number is the step plus one, as it is for
		// step 2 and gong1_3 in settingsComeBackAfterARestart.
		assertTrue(played(main, R.raw.gong2_13));
	}

	@Test
	public void keyboardKeysPlayTheirStepsAndItsVolumeReachesTheMainScreen() {
		MainActivity main = startMain();
		ShadowActivity.IntentForResult opened = menu(main, R.id.menu_keyboard);
		// The keyboard is built with the intent the menu started, so it runs as a screen opened
		// for a result.
		KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class, opened.intent).setup().get();
		// Both the text view and the layout of a key play that key's step: 3 gives gong2_4 and 12
		// gives gong2_13.
		keyboard.findViewById(R.id.tv03).performClick();
		assertTrue(played(keyboard, R.raw.gong2_4));
		keyboard.findViewById(R.id.ll12).performClick();
		assertTrue(played(keyboard, R.raw.gong2_13));

		letGo(keyboard.findViewById(R.id.skbar_volume), 6);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// No data comes back and the result is RESULT_CANCELED, yet the main slider is expected at
		// 6. MainActivity must therefore re-read the stream volume on any result.
		shadowOf(main).callOnActivityResult(opened.requestCode, Activity.RESULT_CANCELED, null);
		assertEquals(6, ((SeekBar) main.findViewById(R.id.skbar_volume)).getProgress());
	}

	@Test
	public void gongStyleIsPickedInTheOptionScreen() {
		MainActivity main = startMain();
		ShadowActivity.IntentForResult opened = menu(main, R.id.menu_option);
		// The first option screen of the test is expected at index 0; setUp's clear of
		// argumentList makes this hold.
		assertEquals(0, opened.intent.getIntExtra("index", -1));
		nsdev_SettingList_Activity settings = Robolectric.buildActivity(nsdev_SettingList_Activity.class, opened.intent).setup().get();
		ViewGroup row = (ViewGroup) list(settings).getChildAt(0);
		// Child 2 of a row is the value on the right, which shows the current style's name.
		assertEquals("Deep gong", ((TextView) row.getChildAt(2)).getText().toString());

		row.performClick();
		RadioGroup choices = (RadioGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		// The dialog offers two styles, and the current style, 0, is checked.
		assertEquals(2, choices.getChildCount());
		assertTrue(((RadioButton) choices.getChildAt(0)).isChecked());
		choices.getChildAt(1).performClick();
		// Checking the second button is expected to store style 1 under iGongStyle.
		assertEquals(1, saved("iGongStyle"));
		// Fetched again because the list rebinds its rows after the choice.
		row = (ViewGroup) list(settings).getChildAt(0);
		assertEquals("Bright gong", ((TextView) row.getChildAt(2)).getText().toString());

		shadowOf(main).callOnActivityResult(opened.requestCode, Activity.RESULT_CANCELED, null);
		main.findViewById(R.id.ll_gong).performClick();
		// Style 1 switches the sound to the gong1 set while the default step stays the same, so
		// gong1_6 is expected.
		assertTrue(played(main, R.raw.gong1_6));
	}

	@Test
	public void optionScreenFromTheKeyboardClosesByTheCount() {
		// Volume 5 is the level the interstitial must restore after muting the music.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
		// Three openings and closings of the option screen from one keyboard. Closes 1 and 3 show
		// an interstitial; close 2 opens the hide-ads message screen instead.
		for (int close = 1; close <= 3; close++) {
			ShadowActivity.IntentForResult opened = menu(keyboard, R.id.menu_option);
			nsdev_SettingList_Activity settings = Robolectric.buildActivity(nsdev_SettingList_Activity.class, opened.intent).setup().get();
			// Each option screen carries a 250 dp medium rectangle.
			assertEquals(250, heightDp(adIn(settings.findViewById(android.R.id.content))));
			// Lets the interstitial load, which is posted to the main looper, before back is
			// pressed.
			idle();
			settings.onBackPressed();
			if (close == 2) {
				next(settings, AdmobHiddenMsgActivity.class);
			} else {
				Dialog interstitial = ShadowDialog.getLatestDialog();
				assertTrue(interstitial.isShowing());
				// While the interstitial shows, the music is at 0 and the screen waits to finish
				// until the interstitial is dismissed.
				assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				assertFalse(settings.isFinishing());
				interstitial.dismiss();
				idle();
				// Dismissing the interstitial brings the volume back to 5.
				assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			}
			assertTrue(settings.isFinishing());
		}

		// An interstitial that fails to show, the app gone to the background, leaves the volume
		// as the user set it.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
		ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
		app.pid = Process.myPid();
		app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		// Marks this process as cached, so the interstitial's foreground check fails and it
		// reports that it did not show.
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(app));
		nsdev_SettingList_Activity settings = Robolectric.buildActivity(nsdev_SettingList_Activity.class, menu(keyboard, R.id.menu_option).intent).setup().get();
		idle();
		settings.onBackPressed();
		// A failed showing leaves the volume at 8, the level set before, and the screen still
		// finishes.
		assertEquals(8, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void helpShowsItsMediumRectangleAndItsButtonCloses() {
		MainActivity main = startMain();
		// Help is started with plain startActivity, so next() finds it rather than a result
		// request.
		shadowOf(main).clickMenuItem(R.id.menu_help);
		HelpActivity help = next(main, HelpActivity.class);
		// In the help screen the ad sits in lladViewHelp at medium rectangle size.
		assertEquals(250, heightDp(adIn(help.findViewById(R.id.lladViewHelp))));
		help.findViewById(R.id.btn_menu).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void hideAdsOpensTheHideAdsScreenWithItsExtras() {
		MainActivity main = startMain();
		ShadowActivity.IntentForResult opened = menu(main, R.id.menu_AdHidden);
		Intent intent = opened.intent;
		assertEquals(AdmobHiddenActivity.class.getName(), intent.getComponent().getClassName());
		// The hide-ads screen is opened for a result with request code 0.
		assertEquals(0, opened.requestCode);
		// The default is true, so a missing extra fails as surely as a true one.
		assertFalse(intent.getBooleanExtra("bAdvDebugFlag", true));
		assertEquals(1000, intent.getIntExtra("iAdvTimer_millisec", 0));
		assertEquals(1, intent.getIntExtra("iAdHiddenStyleNo", 0));
		// The banner id is passed as a string resource id, an int, not as the id text.
		assertEquals(R.string.admob_id, intent.getIntExtra("iAdHidden_admob_Banner_ID", 0));
		assertEquals(1, intent.getStringArrayExtra("sAdHidden_admob_id_rw_list").length);
	}

	@Test
	public void theRestOfTheMenus() {
		MainActivity main = startMain();
		shadowOf(main).clickMenuItem(R.id.menu_video_explanatory);
		Intent search = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
		assertEquals(context.getString(R.string.Help_Movie), search.getStringExtra(SearchManager.QUERY));

		shadowOf(main).clickMenuItem(R.id.menu_verinfo);
		String version = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(version.contains("1.0") && version.contains(context.getString(R.string.copyright)));

		// Each of these four items is expected to open the store page of this package.
		for (int store : new int[] { R.id.menu_review, R.id.menu_update, R.id.menu_all_apps, R.id.menu_privacy_policy }) {
			shadowOf(main).clickMenuItem(store);
			assertEquals("market://details?id=jp.co.ralsafen.nsdev.gong", shadowOf(main).getNextStartedActivity().getDataString());
		}
		shadowOf(main).clickMenuItem(R.id.menu_friends);
		assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("Gong "));

		// The panel is closed before btn_menu is clicked and open after, so the button itself
		// opens the options menu.
		assertFalse(menuOpen(main));
		main.findViewById(R.id.btn_menu).performClick();
		assertTrue(menuOpen(main));
		shadowOf(main).clickMenuItem(R.id.menu_end);
		assertTrue(main.isFinishing());

		KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
		shadowOf(keyboard).clickMenuItem(R.id.menu_ret);
		assertTrue(keyboard.isFinishing());
		// Returning from the keyboard also leaves its mSoundPool field null.
		assertNull(ReflectionHelpers.getField(keyboard, "mSoundPool"));
	}

	@Test
	public void settingsComeBackAfterARestart() {
		ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = first.get();
		letGo(main.findViewById(R.id.skbar_volume), 4);
		letGo(main.findViewById(R.id.skbar_pitch), 2);
		// The style is set straight in PgInfo with no UI, so only the lifecycle calls below can
		// save it.
		PgCommon.PgInfo.iGongStyle = 1;
		first.pause().stop().destroy();
		// A fresh PgInfoC imitates the memory of a new process, so the second start can only get
		// its values from saved storage.
		PgCommon.PgInfo = new PgCommon.PgInfoC();
		// Stream volume 9 differs from the saved 4, so a slider at 4 proves that the saved value
		// wins on a restart.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);

		main = startMain();
		assertEquals(4, ((SeekBar) main.findViewById(R.id.skbar_volume)).getProgress());
		assertEquals(2, ((SeekBar) main.findViewById(R.id.skbar_pitch)).getProgress());
		main.findViewById(R.id.ll_gong).performClick();
		// Style 1 at step 2 gives gong1_3.
		assertTrue(played(main, R.raw.gong1_3));
	}

	@Test
	public void adsAddInfoPutsAnAdRowAmongTheRows() {
		MainActivity main = startMain();
		// Passes the ads add info from getAdsAddInfo into setMenu_Option directly, instead of
		// going through a menu click.
		PgCommonMenu.setMenu_Option(main, main, PgCommonAds.getAdsAddInfo(main, main), true, false);
		nsdev_SettingList_Activity settings = next(main, nsdev_SettingList_Activity.class);
		RecyclerView list = list(settings);
		// Two rows, exactly one of which holds an AdView.
		assertEquals(2, list.getChildCount());
		int adRows = 0;
		for (int i = 0; i < 2; i++) {
			if (adIn(list.getChildAt(i)) != null) adRows++;
		}
		assertEquals(1, adRows);
	}

	@Test
	public void contextMenuGetsTheHelpListOnlyWhenSkipped() {
		MainActivity main = startMain();
		// ContextMenuBuilder is a framework class; it builds a real menu that can be inflated
		// without a long press.
		ContextMenuBuilder menu = new ContextMenuBuilder(main);
		main.getMenuInflater().inflate(R.menu.menu, menu);
		PgCommon.setHelpMenu_onCreateContextMenu_After(main.getMenuInflater(), menu, main._nsdev_std_info);
		// With _bSkipContextMenu left at its default, the help submenu stays empty.
		assertEquals(0, menu.findItem(R.id.menu_main_help).getSubMenu().size());
		main._nsdev_std_info._bSkipContextMenu = true;
		// After the flag is set, the same call fills the help list, which now contains the privacy
		// policy item.
		PgCommon.setHelpMenu_onCreateContextMenu_After(main.getMenuInflater(), menu, main._nsdev_std_info);
		assertNotNull(menu.findItem(R.id.menu_main_help).getSubMenu().findItem(R.id.menu_privacy_policy));
	}

	// ---- rules

	@Test
	public void eachScreenHasItsEndOrReturnAndItsHelpList() {
		MainActivity main = startMain();
		// The main screen has an end item and a help list with the privacy policy, and no return
		// item id.
		assertNotNull(shadowOf(main).getOptionsMenu().findItem(R.id.menu_end));
		assertNotNull(shadowOf(main).getOptionsMenu().findItem(R.id.menu_main_help).getSubMenu().findItem(R.id.menu_privacy_policy));
		assertEquals(0, main._nsdev_std_info._menu_ret_ID);

		KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
		// The keyboard has a return item and no end item id, and its help list has no privacy
		// policy item.
		assertNotNull(shadowOf(keyboard).getOptionsMenu().findItem(R.id.menu_ret));
		assertNull(shadowOf(keyboard).getOptionsMenu().findItem(R.id.menu_main_help).getSubMenu().findItem(R.id.menu_privacy_policy));
		assertEquals(0, keyboard._nsdev_std_info._menu_end_ID);
	}

	@Test
	public void hiddenAdsShowNoBannerNoStartupMessageAndNoOptionAd() {
		hideAds();
		MainActivity main = startMain();
		// With ads hidden, the banner holder stays empty and no startup message appears.
		assertEquals(0, ((LinearLayout) main.findViewById(R.id.lladView1)).getChildCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
		nsdev_SettingList_Activity settings = Robolectric.buildActivity(nsdev_SettingList_Activity.class,
				menu(keyboard, R.id.menu_option).intent).setup().get();
		assertNull(adIn(settings.findViewById(android.R.id.content)));
		// Back finishes the option screen at once, with no interstitial dialog.
		settings.onBackPressed();
		assertTrue(settings.isFinishing());
		assertNull(ShadowDialog.getLatestDialog());
		// No ads add info is given while ads are hidden.
		assertNull(PgCommonAds.getAdsAddInfo(main, main));
	}

	@Test
	public void twinKeysShareASoundAndOtherViewsPlayNothing() {
		KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class).setup().get();
		keyboard.findViewById(R.id.tv07a).performClick();
		// tv07a is expected to play step 7's sound, gong2_8.
		assertTrue(played(keyboard, R.raw.gong2_8));
		SoundPool pool = ReflectionHelpers.getField(keyboard, "mSoundPool");
		// Clears the played record so the next check sees only what the following click plays.
		shadowOf(pool).clearPlayed();
		keyboard.KeyOnClick(keyboard.findViewById(R.id.tv_appname));
		// A view that is not a key plays none of style 0's sounds, the ids given by getGongId(0).
		for (int raw : PgCommon.getGongId(0)) assertFalse(played(keyboard, raw));
	}

	@Test
	public void firstRunVolumeIsTheStreamsOwn() {
		// With no saved volume, the slider starts at the stream's own level, 7.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		MainActivity main = startMain();
		assertEquals(7, ((SeekBar) main.findViewById(R.id.skbar_volume)).getProgress());
	}
}
