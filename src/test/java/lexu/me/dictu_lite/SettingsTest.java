/*
 * Checks the settings screens. It checks that every preference key the app reads exists with the
 * expected widget type, and that the chosen colours and main text size reach the result list and
 * the article. It checks that automatic brightness is set back on destroy only when it was
 * automatic at open. It also checks that switching off the menu button and clipboard options stops
 * the notification service and hides the button. openSettings chooses the settings menu item and
 * follows it to mySettings, and click fires a preference's listener and then idles. pick clicks
 * the swatch of the requested colour in the dialog that is showing.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.SeekBarPreference;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * clickMenuItem sends the item to the activity's options handler as if the user had chosen it.
	 */
	static mySettings openSettings(run a) throws Exception {
		((ShadowActivity) Shadow.extract(a)).clickMenuItem(R.id.settings);
		return App.follow(mySettings.class);
	}

	static void click(Preference p) {
		// The preference must have a click listener; a null one throws NullPointerException here.
		p.getOnPreferenceClickListener().onPreferenceClick(p);
		App.idle();
	}

	/** Clicks the palette colour of the colour dialog that is showing. */
	static void pick(int color) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The search starts at the dialog's content frame, and asserting that the dialog closed
		// shows that choosing a swatch dismisses it.
		assertTrue(clickColor((ViewGroup) dialog.findViewById(android.R.id.content), color));
		assertFalse(dialog.isShowing());
	}

	/**
	 * The search is depth first: a child group is searched before the child itself is tested. The
	 * first view that has a click listener and a ColorDrawable background whose whole ARGB int,
	 * alpha included, equals the colour is clicked. Its performClick result is returned.
	 */
	static boolean clickColor(ViewGroup group, int color) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof ViewGroup && clickColor((ViewGroup) v, color)) return true;
			if (v.hasOnClickListeners() && v.getBackground() instanceof ColorDrawable
					&& ((ColorDrawable) v.getBackground()).getColor() == color) return v.performClick();
		}
		return false;
	}

	@Test
	public void settingsHoldEveryKeyTheAppReadsAsItsType() throws Exception {
		mySettings s = openSettings(App.start());
		for (String key : new String[] { "listPrefTheme", "numbers_translate", "numbers_hist", "listPrefTypeSearch" })
			assertTrue(key, s.findPreference(key) instanceof ListPreference);
		for (String key : new String[] { "seek_brightness", "seek_text_size_main", "seek_text_size_1_list", "seek_text_size_2_list" })
			assertTrue(key, s.findPreference(key) instanceof SeekBarPreference);
		for (String key : new String[] { "full_screen_pref", "fast_search", "clear_field_to_find", "get_from_clipboard", "show_menu_butt",
				"system_animation", "fast_exit", "auto_updates_db", "hor_lay_web", "trans_google" })
			assertTrue(key, s.findPreference(key) instanceof CheckBoxPreference);
		// text_colors opens a separate mySettingsColors screen, whose colour keys act through
		// click listeners rather than stored widget values.
		click(s.findPreference("text_colors"));
		mySettingsColors colors = App.follow(mySettingsColors.class);
		for (String key : new String[] { "color_main_article_text", "color_article_udar_text", "color_article_chast_text",
				"color_article_socr_text", "color_article_trans_text", "color_list_1_text", "color_list_2_text" })
			assertNotNull(key, colors.findPreference(key).getOnPreferenceClickListener());
	}

	@Test
	public void chosenColoursAndSizeShowInTheListAndTheArticle() throws Exception {
		run a = App.start();
		mySettings s = openSettings(a);
		((SeekBarPreference) s.findPreference("seek_text_size_main")).setProgress(20);
		click(s.findPreference("text_colors"));
		mySettingsColors colors = App.follow(mySettingsColors.class);
		click(colors.findPreference("color_list_1_text"));
		pick(Color.RED);
		click(colors.findPreference("color_main_article_text"));
		pick(Color.BLUE);
		// The chosen colour is stored as an int under the key that mySettingsColors.colorText1List
		// holds.
		assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(a).getInt(mySettingsColors.colorText1List, 0));

		FirstTab first = (FirstTab) App.tab(a, 0);
		((EditText) first.findViewById(R.id.TextToFind)).setText("cat");
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(Color.RED, ((TextView) row.findViewById(R.id.text1)).getCurrentTextColor());
		list.performItemClick(row, 0, 0);
		TextView article = (TextView) App.follow(myList.class).findViewById(R.id.mess);
		assertEquals(Color.BLUE, article.getCurrentTextColor());
		// The progress of 20 is taken as sp, so the pixel size is 20 times scaledDensity, within
		// 0.01.
		assertEquals(20 * article.getResources().getDisplayMetrics().scaledDensity, article.getTextSize(), 0.01);
	}

	@Test
	public void settingsGiveAutomaticBrightnessBackOnceAndLeaveALaterManualChoice() throws Exception {
		ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
		String mode = Settings.System.SCREEN_BRIGHTNESS_MODE;
		// The system mode is automatic before the app starts, which is the case settings has to
		// give back.
		Settings.System.putInt(cr, mode, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
		run a = App.start();
		// The first round leaves the restored automatic mode for the second round to overwrite.
		// With manual set beforehand, the second round's destroy must leave manual.
		for (int round = 0; round < 2; round++) { // automatic, then the user's manual choice
			((ShadowActivity) Shadow.extract(a)).clickMenuItem(R.id.settings);
			// App.started supplies the intent sent by the menu item, built into a fresh controller
			// so the test can drive destroy itself.
			org.robolectric.android.controller.ActivityController<mySettings> s = Robolectric.buildActivity(mySettings.class, App.started()).setup();
			// While settings is open, the mode is manual in both rounds.
			assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(cr, mode));
			s.destroy();
			assertEquals(round == 0 ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
					Settings.System.getInt(cr, mode));
			// This write makes the mode manual before the next round opens settings.
			Settings.System.putInt(cr, mode, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
		}
	}

	@Test
	public void switchingMenuButtonAndClipboardOffHidesTheButtonAndStopsTheService() throws Exception {
		// run is built through its own controller so that the test can later pause and resume it.
		org.robolectric.android.controller.ActivityController<run> c = Robolectric.buildActivity(run.class).setup();
		App.idle();
		((ShadowActivity) Shadow.extract(c.get())).clickMenuItem(R.id.settings);
		mySettings s = App.follow(mySettings.class);
		((CheckBoxPreference) s.findPreference("show_menu_butt")).setChecked(false);
		((CheckBoxPreference) s.findPreference("get_from_clipboard")).setChecked(false);
		// Unchecking the options stops the statusBarNotify service at once, which shows as the
		// next stopped service.
		Intent stopped = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		assertEquals(lexu.me.services.statusBarNotify.class.getName(), stopped.getComponent().getClassName());
		// The hidden button is checked only after a pause and resume of run.
		c.pause().resume();
		assertEquals(View.GONE, c.get().findViewById(R.id.ButMenu).getVisibility());
	}
}
