package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunTest {

	@Test
	public void startShowsThreeTabsAndTheSearchField() {
		run a = Robolectric.buildActivity(run.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		TabWidget tabs = a.getTabHost().getTabWidget();
		assertEquals(3, tabs.getTabCount());
		assertEquals("Search", ((TextView) tabs.getChildTabViewAt(0).findViewById(android.R.id.title)).getText().toString());
		FirstTab first = (FirstTab) a.getLocalActivityManager().getCurrentActivity();
		assertNotNull(first.findViewById(R.id.TextToFind));
		assertEquals(View.GONE, a.findViewById(R.id.adView).getVisibility());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("first_start_pref", true));
		a.findViewById(R.id.ButMenu).performClick();
		org.robolectric.shadows.ShadowActivity sa = org.robolectric.shadow.api.Shadow.extract(a); System.out.println("MENU " + sa.getOptionsMenu() + " " + (sa.getOptionsMenu()==null?"":sa.getOptionsMenu().size()));
	}
}
