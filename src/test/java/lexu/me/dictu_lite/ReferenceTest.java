/*
 * Drives the reference menu from the main screen's options item and checks that each of its ten
 * rows opens the right screen. It also checks how the names screen and the irregular-verbs screen
 * search, and where each row of the tenses list leads. Every test starts from openReference, which
 * starts the launcher activity and follows it to the Sprav screen. content then picks the view a
 * screen added last to its content frame. page reads the HTML last loaded into a myListWebView's
 * WebView through Robolectric's shadow.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ReferenceTest {

	@Test
	public void referenceMenuListsTenTopicsAndOpensEach() throws Exception {
		// The row labels must come in exactly this order, because every later tap in the class
		// addresses a row by its position.
		Sprav ref = openReference();
		ListView list = content(ref, ListView.class);
		assertEquals(Arrays.asList("Names", "Irregular verbs", "Phonetic signs", "Tenses", "Articles", "Modal verbs",
				"Adding -s", "Adding -ing", "Adding -er, -est", "Active and passive voice"), App.rows(list));

		// Rows 0 to 3 each open their own activity type, so each is checked by one view or text
		// that only that screen has.
		App.tap(list, 0);
		assertNotNull(App.follow(Names.class).findViewById(R.id.NameToFind));
		App.tap(list, 1);
		assertNotNull(App.follow(verbs.class).findViewById(R.id.findnouns));
		App.tap(list, 2);
		// The phonetic-signs text is the first child of the ScrollView that FonZnaki added to its
		// content.
		TextView signs = (TextView) content(App.follow(FonZnaki.class), ScrollView.class).getChildAt(0);
		assertTrue(signs.getText().toString().startsWith("Фонетические знаки"));
		App.tap(list, 3);
		// The 12 rows are the entries of listValuesTenses, which eachTenseRowOpensThatTensePage
		// compares one by one.
		assertEquals(12, App.rows(content(App.follow(mTenses.class), ListView.class)).size());

		// heads[i] belongs to row i + 4. Rows 4 to 9 all open myListWebView, so only the loaded
		// page text tells them apart.
		String[] heads = {"Неопределенный артикль", "Возможность / Невозможность", "Правила образования -s форм",
				"окончания –ing", "суффиксов -er, -est", "Времена действительного залога"};
		for (int row = 4; row <= 9; row++) {
			App.tap(list, row);
			String page = page(App.follow(myListWebView.class));
			assertTrue("row " + row, page.contains(heads[row - 4]));
		}
	}

	@Test
	public void namesSearchMatchesOnlyAtTheStartOfAWord() throws Exception {
		ListView list = content(openReference(), ListView.class);
		App.tap(list, 0);
		Names names = App.follow(Names.class);
		TextView shown = (TextView) names.findViewById(R.id.NamesView);
		// Before any search the names view lists 13 lines. trim removes a trailing newline so that
		// split does not count an empty last line.
		assertEquals(13, shown.getText().toString().trim().split("\n").length);

		((EditText) names.findViewById(R.id.NameToFind)).setText(" ANN ");
		// With the query " ANN " the result shows that matching trims the query, ignores case, and
		// also matches at the start of a later word, as in "Mary Ann".
		names.findViewById(R.id.GoFindName).performClick();
		assertEquals("Ann Анна\nMary Ann Мэри Энн\n", shown.getText().toString());

		((EditText) names.findViewById(R.id.NameToFind)).setText("anne");
		// "anne" is longer than "Ann", so it starts no name and the view ends up empty.
		names.findViewById(R.id.GoFindName).performClick();
		assertEquals("", shown.getText().toString());
	}

	@Test
	public void irregularVerbsListTheLinesWhereTheQueryStartsAForm() throws Exception {
		ListView list = content(openReference(), ListView.class);
		App.tap(list, 1);
		verbs v = App.follow(verbs.class);
		EditText field = (EditText) v.findViewById(R.id.findnouns);
		TextView shown = (TextView) v.findViewById(R.id.Nouns_text_view);
		String header = "VERB PAST SIMPLE PAST PARTICIPLE";

		// No button is pressed: the result view follows each change of the field. "Went" matches
		// the second form of go, and the line comes after the header and a blank line.
		field.setText("Went");
		assertEquals(header + "\n\ngo went gone идти, ехать", shown.getText().toString());
		assertEquals(0xFF, Color.alpha(shown.getCurrentTextColor())); // no colour chosen yet: still visible
		// "one" sits inside "gone" but starts no form, so only the header is left.
		field.setText("one");
		assertEquals(header, shown.getText().toString());
		field.setText("*");
		// Splitting on blank lines gives the header plus one piece per listed verb, so "*" lists
		// 13 verbs, hence the minus one.
		assertEquals(13, shown.getText().toString().split("\n\n").length - 1);
	}

	@Test
	public void eachTenseRowOpensThatTensePage() throws Exception {
		ListView ref = content(openReference(), ListView.class);
		App.tap(ref, 3);
		mTenses tenses = App.follow(mTenses.class);
		ListView list = content(tenses, ListView.class);
		List<String> names = App.rows(list);
		// The expected rows are read from the string array itself, so the test follows any change
		// to that resource.
		assertEquals(Arrays.asList(tenses.getResources().getStringArray(R.array.listValuesTenses)), names);
		for (int i = 0; i < names.size(); i++) {
			App.tap(list, i);
			// Each tap is checked through the intent it started: the target must be myListWebView,
			// and its mdata extra must name that tense.
			Intent page = App.started();
			assertEquals(myListWebView.class.getName(), page.getComponent().getClassName());
			assertTrue(names.get(i), page.getStringExtra("mdata").contains("The " + names.get(i) + " Tense"));
		}
		// The last row is followed for real, to check that the text from the extra reaches the
		// WebView.
		App.tap(list, 11);
		assertTrue(page(App.follow(myListWebView.class)).contains("The Future Perfect Continuous Tense"));
	}

	private static Sprav openReference() throws Exception {
		run a = App.start();
		// The handler must report the Sprav item as handled, which here means it returns true.
		assertTrue(a.onOptionsItemSelected(new RoboMenuItem(R.id.Sprav)));
		return App.follow(Sprav.class);
	}

	/** The view the screen added to its content in code. */
	private static <T extends View> T content(Activity a, Class<T> type) {
		// android.R.id.content is the frame that holds what a screen set or added as its content,
		// and its last child is the most recently added view.
		ViewGroup root = (ViewGroup) a.findViewById(android.R.id.content);
		return type.cast(root.getChildAt(root.getChildCount() - 1));
	}

	private static String page(myListWebView a) {
		// Only pages loaded through loadDataWithBaseURL are seen here.
		return shadowOf(content(a, WebView.class)).getLastLoadDataWithBaseURL().data;
	}
}
