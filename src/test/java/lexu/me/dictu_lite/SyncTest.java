/*
 * Runs sync against a local SyncServer on port 80 that is created for each test with its own news
 * file and stopped after it. The tests cover the user-dictionary sync menu, which uploads own
 * words and downloads others, skipping words that come back. They also cover the no-network
 * message, the daily update on start and the cases that skip it, a server that refuses uploads,
 * and the once-a-day news dialog. daily_start_pref and mPrefLastday are compared with today(), the
 * day of the month.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;
import syncserver.SyncServer;

/** Sync from the user dictionary, daily update on start, news on start. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

	/**
	 * TemporaryFolder gives each test a new news.txt and deletes it afterwards.
	 */
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	private SyncServer server;
	private Path news;

	@Before
	public void startServer() throws Exception {
		news = tmp.newFile("news.txt").toPath();
		// The port is fixed at 80, so the refusing-server test must stop this server before
		// binding its own.
		server = new SyncServer(80, news);
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void syncSendsOwnWordOnceAndDownloadsOthersOnce() throws Exception {
		server.addWord("квокка", "<Z><B>квокка</B></Z> quokka");
		run a = App.start();
		ActivityController<userDctionary> c = UserDictionaryTest.openUserDictionary(a);
		userDctionary ud = c.get();
		// The add screen is reached through the menu, filled with a headword and a translation,
		// and saved with its button.
		ud.onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
		addinusers add = App.follow(addinusers.class);
		((EditText) add.findViewById(R.id.add_fav_Text1)).setText("Жирафик");
		((EditText) add.findViewById(R.id.add_fav_Text2)).setText("маленький жираф");
		add.findViewById(R.id.Button_fav).performClick();
		App.idle();
		// The pause, stop, restart and resume cycle brings the dictionary screen back to the front
		// after the add screen.
		c.pause().stop().restart().resume();
		App.idle();

		ud.onOptionsItemSelected(new RoboMenuItem(R.id.menu_synch));
		App.idle();
		// Sync downloads the server's one word and sends the new own word. The server then holds
		// two words, with the own word second.
		assertEquals("added: 1\nsent: 1", ShadowToast.getTextOfLatestToast());
		assertEquals("Records: 2", App.text(ud, R.id.textViewAllRecords));
		List<String[]> held = server.words();
		assertEquals(2, held.size());
		assertEquals("Жирафик", held.get(1)[1]); // the Cp1251 form arrives intact
		// The stored article is the bold headword, a <br/>, a space and the translation.
		assertEquals("<Z><B>Жирафик</B></Z><br/> маленький жираф", held.get(1)[2]);
		// Once sent, the word is no longer in the unsent set.
		assertTrue(new DatabaseHandler(ud).getAllNotSendedData().isEmpty());

		// the own word comes back from the server and is skipped; nothing is left to send
		ud.onOptionsItemSelected(new RoboMenuItem(R.id.menu_synch));
		App.idle();
		assertEquals("added: 0\nsent: 0", ShadowToast.getTextOfLatestToast());
		assertEquals(2, server.words().size());
		// The last server id seen is kept as a string, here "2".
		assertEquals("2", App.prefs().getString("mPrefLastUpdate", null)); // the last id seen
		assertEquals("Records: 2", App.text(ud, R.id.textViewAllRecords));

		((EditText) ud.findViewById(R.id.TextToFind)).setText("КВО");
		// The upper-case query "КВО" finds the downloaded word, so the search ignores case.
		App.idle();
		ListView lv = ud.findViewById(R.id.ListView01);
		assertEquals(1, lv.getAdapter().getCount());
	}

	@Test
	public void syncWithoutNetworkSaysSo() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wifi and mobile are both marked disconnected, so no network counts as connected.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
		server.addWord("квокка", "quokka");
		userDctionary ud = UserDictionaryTest.openUserDictionary(App.start()).get();
		ud.onOptionsItemSelected(new RoboMenuItem(R.id.menu_synch));
		App.idle();
		assertEquals(ud.getString(R.string.info_no_internet), ShadowToast.getTextOfLatestToast());
		// With no network nothing is downloaded, and the count stays 0.
		assertEquals("Records: 0", App.text(ud, R.id.textViewAllRecords));
	}

	@Test
	public void startOnNewDayDownloadsNewWords() throws Exception {
		// A false first_start_pref marks a later start, and the missing daily_start_pref differs
		// from today, so the update runs on start.
		App.prefs().edit().putBoolean("first_start_pref", false).commit();
		server.addWord("квокка", "<Z><B>квокка</B></Z> quokka");
		run a = App.start();
		assertEquals("added: 1\nsent: 0", ShadowToast.getTextOfLatestToast());
		assertEquals(today(), App.prefs().getInt("daily_start_pref", 0));
		userDctionary ud = UserDictionaryTest.openUserDictionary(a).get();
		assertEquals("Records: 1", App.text(ud, R.id.textViewAllRecords));
	}

	@Test
	public void wordTheServerRefusesIsNotCountedAndStaysUnsent() throws Exception {
		// The regular server is stopped first to free the port. getallwords.php answers success 0,
		// and add_field.php answers 500 with no body.
		server.stop();
		HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		failing.createContext("/getallwords.php", ex -> {
			byte[] none = "{\"success\":0}".getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, none.length);
			ex.getResponseBody().write(none);
			ex.close();
		});
		failing.createContext("/add_field.php", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
		failing.start();
		try {
			DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
			db.addData(new DataArray("квокка", "quokka", "quokka", -1, 0));
			App.prefs().edit().putBoolean("first_start_pref", false).commit();
			App.start();
			// The word the server refused stays unsent and does not count as sent.
			assertEquals(1, db.getAllNotSendedData().size());
			assertEquals("added: 0\nsent: 0", ShadowToast.getTextOfLatestToast());
		} finally {
			failing.stop(0);
		}
	}

	@Test
	public void noUpdateOnFirstStartSecondStartOfTheDayOrWhenSwitchedOff() throws Exception {
		server.addWord("квокка", "quokka");
		// On the first start no update runs, and no record is added.
		App.start(); // first start
		assertEquals(0, new DatabaseHandler(RuntimeEnvironment.getApplication()).getDataCount());

		// A daily_start_pref equal to today stops a second update on the same day.
		App.prefs().edit().putInt("daily_start_pref", today()).commit();
		App.start(); // same day
		assertEquals(0, new DatabaseHandler(RuntimeEnvironment.getApplication()).getDataCount());

		// daily_start_pref is reset to 0, so only auto_updates_db switched off keeps this start
		// from updating.
		App.prefs().edit().putInt("daily_start_pref", 0).putBoolean("auto_updates_db", false).commit();
		App.start(); // switched off
		assertEquals(0, new DatabaseHandler(RuntimeEnvironment.getApplication()).getDataCount());
	}

	@Test
	public void newsOfTheDayShowsItsTextAndOkOpensItsLink() throws Exception {
		Files.write(news, String.join("\n",
				"1\ten\tDICT1_L\tN\thttp://site.example/old\tOld news",
				"2\ten\tOTHER_APP\tN\thttp://other.example/\tAnother app's news",
				"3\tru\tDICT1_L\tN\thttp://site.example/ru\tНовая версия",
				"4\ten\tDICT1_L\tN\thttp://site.example/new\tA new version is out",
				"5\ten\tOTHER_APP\tN\thttp://other.example/\tAnother app's news").getBytes(StandardCharsets.UTF_8));
		App.prefs().edit().putString("mPrefLastUpdatenews", "1").commit();
		App.start();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("A new version is out", shadowOf(d).getMessage().toString());
		// The loop drains the intents the start queued until App.started returns null, so the next
		// one read is the dialog's.
		while (App.started() != null) { } // drop what the start asked for
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		Intent view = App.started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://site.example/new", view.getDataString());
		// Showing the news records today's day in mPrefLastday.
		assertEquals(today(), App.prefs().getInt("mPrefLastday", 0));

		ShadowAlertDialog.reset();
		// A second start on the same day shows no news dialog.
		App.start(); // once a day
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	private static int today() {
		// Only the day of the month is returned, from 1 to 31.
		return Calendar.getInstance().get(Calendar.DATE);
	}
}
