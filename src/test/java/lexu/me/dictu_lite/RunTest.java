/*
 * Starts the launcher activity once and checks its first screen. It looks for three tabs, each
 * with a title and an icon, the search tab in front with its field visible, the ad view gone and
 * the first-start flag cleared. It also checks that the options menu is built only once the menu
 * button is clicked.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RunTest {

	@Test
	public void startShowsThreeNamedTabsTheSearchFieldAndTheMenuButton() {
		run a = App.start();
		TabWidget tabs = a.getTabHost().getTabWidget();
		assertEquals(3, tabs.getTabCount());
		String[] names = { "Search", "History", "Favourites" };
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString());
			assertNotNull(((ImageView) tabs.getChildTabViewAt(i).findViewById(android.R.id.icon)).getDrawable());
		}
		assertTrue(a.getLocalActivityManager().getCurrentActivity() instanceof FirstTab);
		assertEquals(View.VISIBLE, a.getLocalActivityManager().getCurrentActivity().findViewById(R.id.TextToFind).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.adView).getVisibility());
		// The flag is read with a default of true, so reading false proves that start wrote it.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("first_start_pref", true));

		ShadowActivity shadow = Shadow.extract(a);
		// Until ButMenu is pressed no options menu exists; after the press it holds five items.
		assertNull(shadow.getOptionsMenu());
		a.findViewById(R.id.ButMenu).performClick();
		assertEquals(5, shadow.getOptionsMenu().size());
	}
}
