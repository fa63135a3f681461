/*
 * Exercises the History and Favourites tabs against files written straight to disk in key;;article
 * form. Each test writes the files, starts the app, switches tab, then compares the list rows with
 * the rewritten file lines. longPress opens a row's context dialog and picks an item by index, and
 * assertArticleShows follows the myList a tap starts. Together these check that rows, file lines
 * and the articles they open stay aligned after deletions.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryFavouritesTest {

	/**
	 * The part before ";;" becomes the row title and the HTML after it is the article that opens.
	 */
	static final String CAT = "<Z><B>cat</B></Z> [kæt] <I>n</I> кошка; кот";
	static final String DOG = "<Z><B>dog</B></Z> [dɒɡ] <I>n</I> собака";
	static final String APPLE = "<Z><B>apple</B></Z> [ˈæpl] <I>n</I> яблоко";

	@Test
	public void historyTabShowsRowsOpensThemAndItsLongPressMenuWorks() throws Exception {
		// Rows appear in file order.
		write(hist(), "cat;;" + CAT, "dog;;" + DOG);
		run a = App.start();
		SecondTab tab = (SecondTab) App.tab(a, 1);
		ListView list = (ListView) tab.findViewById(R.id.history);
		assertEquals(Arrays.asList("cat", "dog"), App.rows(list));

		App.tap(list, 1);
		assertArticleShows("собака");

		// History menu items by index: 0 shows the full-text toast, 1 copies the entry to
		// favourites, 2 deletes the row, and 3 clears the whole list.
		longPress(tab, list, 0, 0);
		assertEquals(tab.getString(R.string.info_in_full), ShadowToast.getTextOfLatestToast());

		longPress(tab, list, 0, 1);
		assertEquals(Arrays.asList("cat;;" + CAT), lines(fav()));

		longPress(tab, list, 0, 2);
		assertEquals(Arrays.asList("dog"), App.rows(list));
		assertEquals(Arrays.asList("dog;;" + DOG), lines(hist()));

		longPress(tab, list, 0, 3);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, lines(hist()).size());

		// with no history file the tab comes back empty
		assertTrue(hist().delete());
		App.tab(a, 0);
		assertSame(tab, App.tab(a, 1));
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void favouritesTabShowsRowsOpensThemAndItsLongPressMenuWorks() throws Exception {
		// The leading blank line does not become a row.
		write(fav(), "", "apple;;" + APPLE, "cat;;" + CAT);
		run a = App.start();
		fav tab = (fav) App.tab(a, 2);
		ListView list = (ListView) tab.findViewById(R.id.favLV);
		assertEquals(Arrays.asList("apple", "cat"), App.rows(list));

		App.tap(list, 1);
		assertArticleShows("кошка");

		// Favourites menu items by index: 0 shows the full-text toast, 1 deletes the row, and 2
		// clears the list.
		longPress(tab, list, 1, 0);
		assertEquals(tab.getString(R.string.info_in_full), ShadowToast.getTextOfLatestToast());

		longPress(tab, list, 0, 1);
		assertEquals(Arrays.asList("cat"), App.rows(list));
		assertEquals(Arrays.asList("cat;;" + CAT), lines(fav()));

		longPress(tab, list, 0, 2);
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, lines(fav()).size());
	}

	@Test
	public void addFavouriteFormSavesTitleAndTextAndShakesAnEmptyField() throws Exception {
		run a = App.start();
		fav tab = (fav) App.tab(a, 2);
		tab.findViewById(R.id.Button_fav).performClick();
		addinfav form = App.follow(addinfav.class);
		EditText title = (EditText) form.findViewById(R.id.add_fav_Text1);
		EditText text = (EditText) form.findViewById(R.id.add_fav_Text2);
		View save = form.findViewById(R.id.Button_fav);

		text.setText("a pet");
		save.performClick();
		// An empty title gets a shake animation on that field alone and saves nothing.
		assertNotNull(title.getAnimation());
		assertNull(text.getAnimation());

		// The old animation is cleared so the next check concerns only the text field.
		title.clearAnimation();
		title.setText("cat");
		// Text of spaces only counts as empty.
		text.setText("  ");
		save.performClick();
		assertNotNull(text.getAnimation());
		assertFalse(form.isFinishing());
		assertEquals(0, lines(fav()).size());

		text.setText("a pet");
		save.performClick();
		assertTrue(form.isFinishing());
		// The title becomes the key and is also prefixed to the saved text.
		assertEquals(Arrays.asList("cat;;cat a pet"), lines(fav()));
	}

	@Test
	public void historyReadsNoMoreRowsThanNumbersHist() throws Exception {
		// A limit of 2 rows gives cat and dog. The line without ";;" is skipped and not counted,
		// otherwise only cat would show.
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("numbers_hist", "2").commit();
		write(hist(), "no separator here", "cat;;" + CAT, "dog;;" + DOG, "apple;;" + APPLE);
		run a = App.start();
		ListView list = (ListView) App.tab(a, 1).findViewById(R.id.history);
		assertEquals(Arrays.asList("cat", "dog"), App.rows(list));
	}

	@Test
	public void deletingARowKeepsTitlesAndArticlesTogether() throws Exception {
		write(hist(), "apple;;" + APPLE, "cat;;" + CAT, "dog;;" + DOG);
		write(fav(), "", "apple;;" + APPLE, "cat;;" + CAT, "dog;;" + DOG);
		run a = App.start();

		SecondTab history = (SecondTab) App.tab(a, 1);
		ListView hl = (ListView) history.findViewById(R.id.history);
		// Deleting the middle row must shift the articles along with their titles, so tapping row
		// 1 afterwards opens dog.
		longPress(history, hl, 1, 2);
		assertEquals(Arrays.asList("apple", "dog"), App.rows(hl));
		assertEquals(Arrays.asList("apple;;" + APPLE, "dog;;" + DOG), lines(hist()));
		App.tap(hl, 1);
		assertArticleShows("собака");

		fav favourites = (fav) App.tab(a, 2);
		ListView fl = (ListView) favourites.findViewById(R.id.favLV);
		longPress(favourites, fl, 1, 1);
		assertEquals(Arrays.asList("apple", "dog"), App.rows(fl));
		assertEquals(Arrays.asList("apple;;" + APPLE, "dog;;" + DOG), lines(fav()));
		App.tap(fl, 1);
		assertArticleShows("собака");
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	private static File hist() {
		Func.create_folder_for_hist(app());
		return Func.File_hist(app());
	}

	private static File fav() {
		Func.create_folder_for_hist(app());
		return Func.File_fav(app());
	}

	private static void write(File f, String... lines) throws Exception {
		// Lines are joined with "\n", with no trailing newline.
		Files.write(f.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
	}

	/** The entries of a file: its non-blank lines, trimmed. */
	private static List<String> lines(File f) throws Exception {
		List<String> out = new ArrayList<>();
		for (String s : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
			if (!s.trim().isEmpty()) out.add(s.trim());
		return out;
	}

	private static void longPress(Activity tab, ListView list, int pos, int item) {
		// The long-click listener is called directly instead of through a touch gesture.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(pos, null, list), pos, pos);
		App.idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The item is chosen by its index in the dialog's list.
		shadowOf(d).clickOnItem(item);
		App.idle();
	}

	private static void assertArticleShows(String text) throws Exception {
		// follow fails unless the tap actually started myList.
		myList article = App.follow(myList.class);
		String shown = ((TextView) article.findViewById(R.id.mess)).getText().toString();
		assertTrue(shown, shown.contains(text));
	}
}
