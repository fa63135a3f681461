/*
 * Covers the ways the app shows help and exits: the help menu and its two tabs, the exit menu's
 * Yes/No question, Back in each of the three main tabs, the rating question tracked by the
 * mPrefShowRating preference, and the fast_exit preference that skips every question. Each case
 * starts a fresh app through App and answers the latest AlertDialog through question and click.
 * assertStopped consumes one stopped-service record, so it must be called once per expected stop.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import lexu.me.services.statusBarNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitHelpTest {

	@Test
	public void helpMenuShowsTheHelpPageAndAboutWhoseLogoOpensTheSite() throws Exception {
		run a = App.start();
		assertTrue(a.onOptionsItemSelected(new RoboMenuItem(R.id.about_button)));
		helptabs help = App.follow(helptabs.class);
		assertEquals(2, help.getTabHost().getTabWidget().getTabCount());
		// A positive height shows that the tab host was actually laid out.
		assertTrue(help.getTabHost().getHeight() > 0);

		myListWebView page = (myListWebView) help.getLocalActivityManager().getCurrentActivity();
		ViewGroup root = (ViewGroup) page.findViewById(android.R.id.content);
		// The WebView is taken as the last child of the content root.
		WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(a.getString(R.string.help_string)));

		help.getTabHost().setCurrentTab(1);
		App.idle();
		About about = (About) help.getLocalActivityManager().getCurrentActivity();
		assertTrue(about.findViewById(R.id.about_content).getHeight() > 0);
		// The logo must start an ACTION_VIEW intent for the site.
		about.findViewById(R.id.imgButLogo).performClick();
		Intent site = App.started();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://site.example/", site.getDataString());
	}

	@Test
	public void exitMenuAsksThenNoStaysAndYesLeaves() throws Exception {
		run a = App.start();
		a.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		AlertDialog ask = question(a, R.string.dial_question_exit);
		click(ask, DialogInterface.BUTTON_NEGATIVE);
		// No only closes the question and leaves the activity running.
		assertFalse(a.isFinishing());

		a.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		click(question(a, R.string.dial_question_exit), DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		// Yes finishes the activity but does not stop the service.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
	}

	@Test
	public void backInEachTabAsksAndYesAndStopServiceLeaves() throws Exception {
		for (int n = 0; n < 3; n++) {
			run a = App.start();
			Activity tab = App.tab(a, n);
			back(tab);
			// The neutral button both exits and stops the service.
			click(question(a, R.string.dial_question_exit), DialogInterface.BUTTON_NEUTRAL);
			assertTrue("tab " + n, tab.isFinishing());
			assertStopped();
		}
	}

	@Test
	public void tenthStartAsksForARatingOnceAndEitherButtonCountsIt() throws Exception {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		for (int n = 0; n < 3; n++) {
			// With the counter at 9 before a start, Back shows the rating question instead of the
			// exit question. Yes opens the store page, keeps the tab open and leaves the counter
			// at 11, and the next Back goes to the exit question.
			prefs.edit().putInt("mPrefShowRating", 9).commit();
			Activity tab = App.tab(App.start(), n);
			back(tab);
			click(question(tab, R.string.dial_question_rate), DialogInterface.BUTTON_POSITIVE);
			Intent market = App.started();
			assertEquals(Intent.ACTION_VIEW, market.getAction());
			assertEquals("market://details?id=lexu.me.dictu", market.getDataString());
			assertEquals(11, prefs.getInt("mPrefShowRating", 0));
			assertFalse(tab.isFinishing());
			back(tab);
			question(tab, R.string.dial_question_exit);
		}

		prefs.edit().putInt("mPrefShowRating", 9).commit();
		run b = App.start();
		b.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		// Answering No from the exit menu also sets the counter to 11 and starts no activity.
		click(question(b, R.string.dial_question_rate), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(11, prefs.getInt("mPrefShowRating", 0));
		assertNull(App.started());
		b.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		question(b, R.string.dial_question_exit);
	}

	@Test
	public void fastExitLeavesAtOnceAndStopsTheService() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("fast_exit", true).commit();
		for (int n = 0; n < 3; n++) {
			Activity tab = App.tab(App.start(), n);
			back(tab);
			assertTrue("tab " + n, tab.isFinishing());
			assertStopped();
		}

		run b = App.start();
		b.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		App.idle();
		assertTrue(b.isFinishing());
		assertStopped();
		// No dialog may appear at any point along the fast path.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private static void back(Activity tab) {
		// Back must be consumed by the tab, not passed on to the system.
		assertTrue(tab.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		App.idle();
	}

	private static AlertDialog question(Activity a, int message) {
		// Checks the newest dialog only: it must be showing and must carry the expected message.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(a.getString(message), shadowOf(d).getMessage().toString());
		return d;
	}

	private static void click(AlertDialog d, int button) {
		d.getButton(button).performClick();
		App.idle();
	}

	private static void assertStopped() {
		// getNextStoppedService removes the record it returns.
		Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		assertEquals(statusBarNotify.class.getName(), stopped.getComponent().getClassName());
	}
}
