package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding an own word, the user dictionary. */
@RunWith(RobolectricTestRunner.class)
public class UserDictionaryTest {

	@Test
	public void addedWordIsListedCountedFoundBySearchAndDeletedAfterConfirming() throws Exception {
		run a = App.start();
		ActivityController<userDctionary> c = openUserDictionary(a);
		userDctionary ud = c.get();
		assertEquals("Records: 0", App.text(ud, R.id.textViewAllRecords));

		addinusers add = openAddForm(c);
		type(add, R.id.add_fav_Text1, "Жирафик");
		type(add, R.id.add_fav_Text2, "a baby giraffe");
		add.findViewById(R.id.Button_fav).performClick();
		App.idle();
		assertTrue(add.isFinishing());
		c.restart().resume();
		App.idle();
		assertEquals("Records: 1", App.text(ud, R.id.textViewAllRecords));

		// a search matches the start of the word only, in any case; finding nothing empties the list
		type(ud, R.id.TextToFind, "ЖИРАФ");
		ListView lv = ud.findViewById(R.id.ListView01);
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("Жирафик", rowTitle(lv, 0));
		type(ud, R.id.TextToFind, "ираф");
		assertTrue(lv.getAdapter() == null || lv.getAdapter().getCount() == 0);
		type(ud, R.id.TextToFind, "жир");

		// the Search tab finds the own word and opens it as an article
		FirstTab first = (FirstTab) App.tab(a, 0);
		type(first, R.id.TextToFind, "жирафик");
		ListView found = first.findViewById(R.id.ListView01);
		assertEquals("Жирафик", rowTitle(found, 0));
		found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
		myList article = App.follow(myList.class);
		assertTrue(((TextView) article.findViewById(R.id.mess)).getText().toString().contains("a baby giraffe"));

		// delete asks first; Yes removes it
		longPressAndPick(lv, 0, 1);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		assertEquals("Records: 0", App.text(ud, R.id.textViewAllRecords));
		assertEquals(0, new lexu.me.objects.DatabaseHandler(ud).getDataCount());
	}

	@Test
	public void longPressSpeaksInFullVersionOnlyAndAddsToFavourites() throws Exception {
		run a = App.start();
		ActivityController<userDctionary> c = openUserDictionary(a);
		addinusers add = openAddForm(c);
		type(add, R.id.add_fav_Text1, "quokka");
		type(add, R.id.add_fav_Text2, "a small wallaby");
		add.findViewById(R.id.Button_fav).performClick();
		App.idle();
		c.restart().resume();
		App.idle();
		userDctionary ud = c.get();
		type(ud, R.id.TextToFind, "*");
		ListView lv = ud.findViewById(R.id.ListView01);

		longPressAndPick(lv, 0, 0);
		assertEquals(ud.getString(R.string.info_in_full), ShadowToast.getTextOfLatestToast());

		longPressAndPick(lv, 0, 2);
		ListView favs = ((fav) App.tab(a, 2)).findViewById(R.id.favLV);
		assertEquals(1, favs.getAdapter().getCount());
		assertEquals("quokka", favs.getAdapter().getItem(0).toString());
	}

	@Test
	public void blankFieldShakesAndSavesNothing() throws Exception {
		run a = App.start();
		ActivityController<userDctionary> c = openUserDictionary(a);
		addinusers add = openAddForm(c);
		EditText title = add.findViewById(R.id.add_fav_Text1), body = add.findViewById(R.id.add_fav_Text2);

		type(add, R.id.add_fav_Text2, "some text");
		add.findViewById(R.id.Button_fav).performClick();
		assertNotNull(title.getAnimation()); // the shake runs to its end on idle
		assertNull(body.getAnimation());
		App.idle();

		type(add, R.id.add_fav_Text1, "word");
		type(add, R.id.add_fav_Text2, "   ");
		add.findViewById(R.id.Button_fav).performClick();
		assertNotNull(body.getAnimation());
		App.idle();

		assertFalse(add.isFinishing());
		assertEquals(0, new lexu.me.objects.DatabaseHandler(add).getDataCount());
	}

	static ActivityController<userDctionary> openUserDictionary(run a) {
		a.onOptionsItemSelected(new RoboMenuItem(R.id.add_users_button));
		Intent intent = App.started();
		assertEquals(userDctionary.class.getName(), intent.getComponent().getClassName());
		ActivityController<userDctionary> c = Robolectric.buildActivity(userDctionary.class, intent).setup();
		App.idle();
		return c;
	}

	private static addinusers openAddForm(ActivityController<userDctionary> c) throws Exception {
		c.get().onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
		addinusers add = App.follow(addinusers.class);
		c.pause().stop();
		return add;
	}

	private static void longPressAndPick(ListView lv, int row, int item) {
		lv.getOnItemLongClickListener().onItemLongClick(lv, lv.getAdapter().getView(row, null, lv), row, row);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		App.idle();
	}

	private static void type(android.app.Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
		App.idle();
	}

	private static String rowTitle(ListView lv, int row) {
		return ((TextView) lv.getAdapter().getView(row, null, lv).findViewById(R.id.text1)).getText().toString();
	}
}
