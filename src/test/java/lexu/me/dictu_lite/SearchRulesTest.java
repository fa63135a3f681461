/*
 * Pins down the word-search rules of the first tab. It covers how the two search types pick and
 * order headwords, and how MyComparator ranks a word that comes twice. It also covers which raw
 * file Func.getIdFileFromName chooses from a word's first letters, and how opening a result
 * rewrites the history file. search types into the field, idles, and reads back the text1 of every
 * adapter row. setType writes listPrefTypeSearch straight into the default preferences, so it only
 * affects searches made after it.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lexu.me.objects.MyComparator;
import lexu.me.objects.myWord2;

@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

	@Test
	public void typeOneKeepsWholePrefixOrExactTypeTwoRanksByScore() {
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		// type 1 (the default): the whole query must be a prefix, or the word must equal it
		assertEquals(List.of("cat"), search(first, "cat"));
		// Both c-words start with the whole query "ca", so both are kept, with car listed before
		// cat.
		assertEquals(List.of("car", "cat"), search(first, "ca"));

		setType("2");
		// type 2: every letter in place counts, earlier ones more; the exact word first
		assertEquals(List.of("cot", "cold", "cat", "car"), search(first, "cot"));
		assertEquals(List.of("cat", "car", "cot", "cold"), search(first, "cat"));
		// "ъ" falls back to a.txt; animal scores 3 (= half of 6, kept), apple 2 (dropped)
		assertEquals(List.of("animal"), search(first, "ъxxmex"));
	}

	@Test
	public void rankingPutsTheHighestScoreFirstWhenAWordComesTwice() {
		// Both "cat" entries share a headword but carry sootv 5 and 1. After sorting, the 5 leads
		// and the 1 is last behind car's 3, so the order is by sootv, highest first.
		List<myWord2> words = new ArrayList<>(List.of(new myWord2(1, "cat", "cat", "", false),
				new myWord2(5, "cat", "Cat", "", false), new myWord2(3, "car", "car", "", false)));
		Collections.sort(words, new MyComparator());
		assertEquals("Cat", words.get(0).MainWord);
		assertEquals(1, words.get(2).sootv);
	}

	@Test
	public void letterGroupsPickTheRawFile() {
		// For s-words the second letter decides. With h, u, m, t or z the file is sh; with a or e,
		// or with no second letter, it stays s.
		for (String w : new String[] { "sh", "ship", "sun", "small", "street", "sz" })
			assertEquals(w, R.raw.sh, Func.getIdFileFromName(w));
		for (String w : new String[] { "s", "sad", "sea", "sa", "sand" })
			assertEquals(w, R.raw.s, Func.getIdFileFromName(w));
		// For п-words the second letter decides as well. р, т, у and я go to pr_rus, while а, е,
		// и, о or no second letter go to p_rus.
		for (String w : new String[] { "привет", "птица", "пустой", "пятница" })
			assertEquals(w, R.raw.pr_rus, Func.getIdFileFromName(w));
		for (String w : new String[] { "п", "папа", "песок", "пить", "поле" })
			assertEquals(w, R.raw.p_rus, Func.getIdFileFromName(w));
		assertEquals(R.raw.c, Func.getIdFileFromName("cat"));
		assertEquals(R.raw.k_rus, Func.getIdFileFromName("кошка"));
		assertEquals(R.raw.e_rus, Func.getIdFileFromName("ёж"));
		assertEquals(R.raw.startwith2, Func.getIdFileFromName("-ism"));
		// The empty string, a digit start, ъ, ь and "Sun" all fall back to a. The lookup is
		// case-sensitive, so "Sun" is not treated as "sun".
		for (String w : new String[] { "", "1st", "ъ", "ь", "Sun" })
			assertEquals("fallback for '" + w + "'", R.raw.a, Func.getIdFileFromName(w));
	}

	@Test
	public void openedRowGoesOnTopOfHistoryOnceWithinTheLimit() throws Exception {
		// The history limit is set to three lines before start, so the tab is built with it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("numbers_hist", "3").commit();
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		File hist = Func.File_hist(first);
		// History lines have the form word;;article, newest first. "Cat;;old" differs from the
		// word searched next only by case.
		Files.write(hist.toPath(), "apple;;A\nCat;;old\nhouse;;H\nsun;;S\n".getBytes(StandardCharsets.UTF_8));

		search(first, "cat");
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		App.idle();
		// The opened word goes on top with its full article. The old "Cat" line is dropped as the
		// same word despite the case, and sun falls off because only three lines are kept.
		assertEquals(List.of("cat;;<Z><B>cat</B></Z> [kæt] <I>n</I> кошка; кот", "apple;;A", "house;;H"),
				Files.readAllLines(hist.toPath(), StandardCharsets.UTF_8));
	}

	private static void setType(String type) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("listPrefTypeSearch", type).commit();
	}

	/** Types the query (fast search) and returns the headwords listed; none if nothing passed. */
	private static List<String> search(FirstTab first, String query) {
		((EditText) first.findViewById(R.id.TextToFind)).setText(query);
		// Idling lets the search posted by the text change finish before the adapter is read.
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		List<String> words = new ArrayList<>();
		ListAdapter adapter = list.getAdapter();
		// The adapter is null when no search has run, and the list is then returned empty.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			words.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.text1)).getText().toString());
		return words;
	}
}
