/*
 * Drives the article screen myList end to end. Each test starts the app through App, types a word
 * in the Search tab, taps the first result and follows the started myList. The first test checks
 * the article's text and its colours from saved preferences, the history and favourites files it
 * writes, the star toggle, the long-press lookup popup and prev/next navigation. The second stores
 * a long user entry so the article can scroll, then tries the volume keys, the menu items and the
 * two-step Back handling. The helpers imitate a real press-and-hold and let smooth scrolls finish
 * on the paused main looper.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;
import lexu.me.services.statusBarNotify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

	@Test
	public void articleGoesToHistoryTogglesTheStarAndLooksUpAPressedWord() throws Exception {
		// The colours are saved before the app starts so that myList picks them up when it builds
		// the article.
		App.prefs().edit().putInt(mySettingsColors.colorMainTextArticle, 0xFF654321)
				.putInt(mySettingsColors.colorTextArticleTrans, 0xFF123456).commit();
		myList article = open("cat");
		TextView mess = (TextView) article.findViewById(R.id.mess);
		View popup = article.findViewById(R.id.ScrollView02);
		TextView popupText = (TextView) article.findViewById(R.id.mess_another);

		String text = mess.getText().toString();
		// "кот" must begin the second line, because longPressWord can only aim at the start of a
		// line.
		assertTrue(text, text.startsWith("cat [kæt] n кошка;\nкот"));
		assertEquals(0xFF654321, mess.getCurrentTextColor());
		Spanned spans = (Spanned) mess.getText();
		int trans = text.indexOf("[kæt]");
		ForegroundColorSpan[] colour = spans.getSpans(trans, trans + 1, ForegroundColorSpan.class);
		// Several ForegroundColorSpans can cover the transcription, and the test checks the last
		// one returned.
		assertEquals(0xFF123456, colour[colour.length - 1].getForegroundColor());
		// Opening an article must write "word;;article html" as the first entry of the history
		// file.
		assertTrue(App.read(Func.File_hist(article)).startsWith("cat;;<Z><B>cat</B></Z> [kæt]"));

		File fav = Func.File_fav(article);
		// The first click adds the article to favourites and the second removes it again.
		article.findViewById(R.id.fav_img_but).performClick();
		assertTrue(App.read(fav).contains("cat;;<Z><B>cat</B></Z>"));
		article.findViewById(R.id.fav_img_but).performClick();
		assertFalse(App.read(fav).contains("cat;;"));

		// "кот", the last word, has no exact entry: the popup shows the closest one, кошка.
		// (Robolectric's legacy text layout maps any x to the line start, so a press can only aim
		// at the first word of a line; "кот" starts line 2.)
		longPressWord(mess, "кот");
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertEquals("►" + article.getString(R.string.info_not_full_match) + "◄\nкошка сущ. cat", popupText.getText().toString().trim());
		// While the popup is open, Back only hides it and does not finish the activity.
		article.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Back closes the popup first", View.GONE, popup.getVisibility());
		assertFalse(article.isFinishing());

		longPressWord(mess, "кот");
		// A long press on the popup text loads the popup's article into the main view and hides
		// the popup.
		popupText.performLongClick();
		App.idle();
		assertEquals(View.GONE, popup.getVisibility());
		assertTrue(mess.getText().toString().startsWith("кошка"));

		// Prev and next step through the two articles shown here, cat and then кошка, and go no
		// further at either end.
		click(article, R.id.buttonNext);
		assertTrue("next stops at the last one", mess.getText().toString().startsWith("кошка"));
		click(article, R.id.buttonPrev);
		assertTrue(mess.getText().toString().startsWith("cat"));
		click(article, R.id.buttonPrev);
		assertTrue("prev stops at the first one", mess.getText().toString().startsWith("cat"));
		click(article, R.id.buttonNext);
		assertTrue(mess.getText().toString().startsWith("кошка"));
	}

	@Test
	public void menuVolumeKeysAndBackInTheArticle() throws Exception {
		// Eighty extra lines make the article much taller than the screen, so the volume keys have
		// room to scroll.
		StringBuilder longText = new StringBuilder("<Z><B>Zigzag</B></Z> <I>n</I> зигзаг");
		for (int i = 0; i < 80; i++) longText.append("<br/>зигзаг ").append(i);
		new DatabaseHandler(RuntimeEnvironment.getApplication())
				.addData(new DataArray("Zigzag", longText.toString(), "", -1, 0));
		// The lower-case query still reaches the "Zigzag" row stored above.
		myList article = open("zigzag");
		View scroll = article.findViewById(R.id.ScrollView01);

		// onKeyDown returning true means the article consumes the volume key.
		assertTrue(article.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
		settle(scroll);
		int down = scroll.getScrollY();
		assertTrue("volume down scrolls", down > 0);
		article.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		settle(scroll);
		assertTrue("volume up scrolls back", scroll.getScrollY() < down);

		// Select mode swaps the scroll view for an editable copy of the full text, down to the
		// last appended line.
		shadowOf(article).clickMenuItem(R.id.selecting);
		assertEquals(View.GONE, scroll.getVisibility());
		assertEquals(View.VISIBLE, article.findViewById(R.id.ScrollView_edit_Text).getVisibility());
		assertTrue(((EditText) article.findViewById(R.id.mess_ed_text)).getText().toString().contains("зигзаг 79"));
		// The first Back only leaves select mode, and the Back below finishes the activity.
		article.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Back leaves the select mode", View.VISIBLE, scroll.getVisibility());
		assertFalse(article.isFinishing());

		// The stop_service item must stop statusBarNotify.
		shadowOf(article).clickMenuItem(R.id.stop_service);
		assertEquals(statusBarNotify.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		shadowOf(article).clickMenuItem(R.id.select_text_ineral);
		assertEquals(article.getString(R.string.info_in_full), ShadowToast.getTextOfLatestToast());

		article.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(article.isFinishing());
	}

	/** Searches for the word in the Search tab and taps the first row. */
	private static myList open(String word) throws Exception {
		FirstTab first = (FirstTab) App.tab(App.start(), 0);
		((EditText) first.findViewById(R.id.TextToFind)).setText(word);
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		return App.follow(myList.class);
	}

	/** Presses and holds on the word in the text view as a finger would (touch down, wait, up). */
	private static void longPressWord(TextView view, String word) {
		Layout layout = view.getLayout();
		// Adding 1 aims inside the word rather than at its boundary, and the +1 on x moves the
		// press just right of that character's edge.
		int off = view.getText().toString().indexOf(word) + 1;
		int line = layout.getLineForOffset(off);
		float x = view.getPaddingLeft() + layout.getPrimaryHorizontal(off) + 1;
		// The press lands at the vertical middle of the word's line.
		float y = view.getPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The clock is advanced 100 ms past the long-press timeout so the long press fires before
		// ACTION_UP arrives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		// The same downTime as the press makes the view treat the up event as the end of that
		// gesture.
		view.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		App.idle();
	}

	private static void click(myList a, int id) {
		a.findViewById(id).performClick();
		App.idle();
	}

	/** Lets a smooth scroll finish and draws its last frame. */
	private static void settle(View scroll) {
		// One second of paused-clock time lets the scroller finish; computeScroll then applies its
		// final position to getScrollY.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		scroll.computeScroll();
	}
}
