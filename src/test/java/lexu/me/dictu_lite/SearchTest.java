package lexu.me.dictu_lite;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void typingFindsTheWordAndTappingOpensItsArticle() throws Exception {
		run a = App.start();
		FirstTab first = (FirstTab) App.tab(a, 0);
		((EditText) first.findViewById(R.id.TextToFind)).setText("cat");
		App.idle();
		ListView list = (ListView) first.findViewById(R.id.ListView01);
		assertTrue(list.getAdapter().getCount() > 0);
		android.view.View row = list.getAdapter().getView(0, null, list);
		assertEquals("cat", ((TextView) row.findViewById(R.id.text1)).getText().toString());
		list.performItemClick(row, 0, 0);
		myList article = App.follow(myList.class);
		assertTrue(((TextView) article.findViewById(R.id.mess)).getText().toString().contains("кошка"));
	}
}
