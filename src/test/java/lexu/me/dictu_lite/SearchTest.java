/*
 * Exercises the first tab's search screen end to end. It covers typing against Enter and the find
 * button when fast_search is off, the user's own dictionary words merged into file results, and
 * the clear button. It also covers the online-translator offer for long phrases, the landscape
 * side panel with its favourites toggle, and the long-press menu on result rows. Each test starts
 * the launcher activity, takes tab 0 as FirstTab and calls App.idle after each input, so that
 * posted work is done before the list is read.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void typingFindsTheWordAndTappingOpensItsArticle() throws Exception {
		run a = App.start();
		FirstTab first = (FirstTab) App.tab(a, 0);
		((EditText) first.findViewById(R.id.TextToFind)).setText("cat");
		// With fast_search at its default, setting the text alone fills the list once the looper
		// runs.
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		assertTrue(list.getAdapter().getCount() > 0);
		android.view.View row = list.getAdapter().getView(0, null, list);
		assertEquals("cat", ((TextView) row.findViewById(R.id.text1)).getText().toString());
		list.performItemClick(row, 0, 0);
		// In portrait, tapping a row opens a separate myList screen whose mess view shows the
		// article.
		myList article = App.follow(myList.class);
		assertTrue(((TextView) article.findViewById(R.id.mess)).getText().toString().contains("кошка"));
	}

	@Test
	public void enterAndFindSearchTheRightFileWithOwnWordsClearEmpties() throws Exception {
		App.prefs().edit().putBoolean("fast_search", false).commit();
		// The own word is stored before start, so it is already in the database when the first
		// search runs.
		new DatabaseHandler(RuntimeEnvironment.getApplication())
				.addData(new DataArray("Sandwich", "<Z><B>Sandwich</B></Z> <I>n</I> бутерброд", "", -1, 0));
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		EditText field = (EditText) first.findViewById(R.id.TextToFind);
		ListView list = (ListView) first.findViewById(R.id.ListView01);

		field.setText("sun");
		App.idle();
		// With fast search off, a text change does not even create an adapter.
		assertNull("fast_search off: typing alone searches nothing", list.getAdapter());
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		App.idle();
		// "sun" comes from the sh file, matching the second-letter rule in SearchRulesTest.
		assertEquals(List.of("sun"), App.rows(list)); // from sh.txt
		assertTrue(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.text2))
				.getText().toString().contains("солнце"));

		field.setText("sa");
		first.findViewById(R.id.Button01).performClick();
		App.idle();
		// The own word "Sandwich" joins the words from the s file, keeps its capital letter and is
		// listed after "sand".
		assertEquals(List.of("sad", "salt", "sand", "Sandwich"), App.rows(list)); // s.txt + own word

		first.findViewById(R.id.imageButton1).performClick();
		App.idle();
		assertEquals("", field.getText().toString());
		first.findViewById(R.id.Button01).performClick();
		App.idle();
		// Pressing find with an empty field leaves the four earlier rows in place instead of
		// clearing them.
		assertEquals("an empty field leaves the list as it was", 4, list.getAdapter().getCount());
	}

	@Test
	public void findWithThreeSpacesOffersTheOnlineTranslator() {
		App.prefs().edit().putBoolean("fast_search", false).putString("listPrefTypeSearch", "2").commit();
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		EditText field = (EditText) first.findViewById(R.id.TextToFind);
		ListView list = (ListView) first.findViewById(R.id.ListView01);

		// A query with two spaces is still searched as words: it returns four rows and opens no
		// dialog. The offer below needs three spaces.
		field.setText("c a t");
		first.findViewById(R.id.Button01).performClick();
		App.idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(4, list.getAdapter().getCount());

		field.setText("how are you today");
		first.findViewById(R.id.Button01).performClick();
		App.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(first.getString(R.string.info_translate_in_google), shadowOf(dialog).getMessage().toString());
		// The positive button starts a VIEW intent whose URL carries tl=ru and ends with the
		// phrase, its spaces encoded as +.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		Intent intent = App.started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		String url = intent.getData().toString();
		assertTrue(url, url.contains("tl=ru") && url.endsWith("q=how+are+you+today"));
	}

	@Test
	public void landscapeShowsTheArticleBesideTheList() throws Exception {
		// The landscape qualifier is set before start, so the tab is built with its landscape
		// layout and side panel.
		RuntimeEnvironment.setQualifiers("+land");
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		((EditText) first.findViewById(R.id.TextToFind)).setText("cat");
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		assertEquals(View.VISIBLE, first.findViewById(R.id.scrollViewFirstLayout).getVisibility());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		App.idle();
		// In landscape a tap starts no activity and fills the side text view instead.
		assertNull("no full view in landscape", App.started());
		TextView side = (TextView) first.findViewById(R.id.textViewFirst);
		assertTrue(side.getText().toString().contains("кошка"));

		File fav = Func.File_fav(first);
		// The favourites button toggles: the first click adds the word;;article line, and the
		// second removes any line for the word.
		first.findViewById(R.id.fav_img_but).performClick();
		App.idle();
		assertTrue(App.read(fav).contains("cat;;<Z><B>cat</B></Z>"));
		first.findViewById(R.id.fav_img_but).performClick();
		App.idle();
		assertFalse(App.read(fav).contains("cat;;"));

		// A long press on the side text still opens the full myList article.
		side.performLongClick();
		App.idle();
		myList article = App.follow(myList.class);
		assertTrue(((TextView) article.findViewById(R.id.mess)).getText().toString().contains("кошка"));
	}

	@Test
	public void longPressOnARowSpeaksOrAddsToFavourites() throws Exception {
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		((EditText) first.findViewById(R.id.TextToFind)).setText("hello");
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		View row = list.getAdapter().getView(0, null, list);

		// The long-click listener is called directly. Dialog item 0 ends with the info_in_full
		// toast.
		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		App.idle();
		assertEquals(first.getString(R.string.info_in_full), ShadowToast.getTextOfLatestToast());

		// Dialog item 1 appends the row to the favourites file in word;;article form.
		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		App.idle();
		assertTrue(App.read(Func.File_fav(first)).contains("hello;;<Z><B>hello</B></Z>"));
	}
}
