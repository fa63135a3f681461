/*
 * Tests Func's editing of key;;value line files, the favourites file and the user-data file.
 * Adding replaces the line whose key matches ignoring case, trims the value, and leaves the other
 * lines in case-insensitive order. Deleting removes only a whole-key match, ignoring case and
 * surrounding spaces. lines reads back the non-blank, trimmed lines for comparison.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;

import android.content.Context;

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

@RunWith(RobolectricTestRunner.class)
public class FuncFilesTest {

	@Test
	public void addingReplacesAnExistingKeyAndKeepsTheOthersSorted() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		File f = favFile(c);
		// The file starts with a blank line and its entries are out of order.
		Files.write(f.toPath(), "\nb;;2\nC;;3\na;;1".getBytes(StandardCharsets.UTF_8));

		// "B" replaces "b;;2" and keeps the new key's case, and "two " is stored trimmed.
		Func.addInMyFile(c, -2, "B", "two ", f, true);
		Func.addInMyFile(c, -2, "d", "4", f, true);
		List<String> entries = lines(f);
		// Only the presence of the new key is checked, not its position.
		assertTrue(entries.remove("d;;4"));
		assertEquals(Arrays.asList("a;;1", "B;;two", "C;;3"), entries);

		assertTrue(f.delete());
		// Adding to a missing file creates it with a single line.
		Func.addInMyFile(c, -2, "cat", "кошка", f, true);
		assertEquals(Arrays.asList("cat;;кошка"), lines(f));

		// in the user file the key is the word without its tag
		File u = Func.File_user_data(c);
		Files.write(u.toPath(), "\n7;;cat [*user*];;кошка\n9;;dog [*user*];;собака".getBytes(StandardCharsets.UTF_8));
		// The number passed becomes the line's first field, replacing 7 with 8, and the stored
		// word gets its tag back.
		Func.addInMyFile(c, 8, "Cat", "кот", u, true);
		assertEquals(Arrays.asList("8;;Cat [*user*];;кот", "9;;dog [*user*];;собака"), lines(u));
	}

	@Test
	public void deletingRemovesTheKeyIgnoringCaseAndKeepsTheRest() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		File f = favFile(c);
		Files.write(f.toPath(), "\napple;;яблоко\nCat;;кошка\ncatfish;;сом\ndog;;собака".getBytes(StandardCharsets.UTF_8));

		// "cAT " removes "Cat" but leaves "catfish", so matching is on the whole key.
		Func.delFromMyFile(c, "cAT ", f);
		assertEquals(Arrays.asList("apple;;яблоко", "catfish;;сом", "dog;;собака"), lines(f));

		assertTrue(f.delete());
		// Deleting from a missing file must not throw and must leave the file absent or empty.
		Func.delFromMyFile(c, "cat", f);
		assertTrue(!f.exists() || lines(f).isEmpty());
	}

	private static File favFile(Context c) {
		// The folder is created first so that writing to the favourites file succeeds.
		Func.create_folder_for_hist(c);
		return Func.File_fav(c);
	}

	private static List<String> lines(File f) throws Exception {
		List<String> out = new ArrayList<>();
		for (String s : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
			if (!s.trim().isEmpty()) out.add(s.trim());
		return out;
	}
}
