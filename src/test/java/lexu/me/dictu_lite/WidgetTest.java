package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import lexu.me.widg.myWidget;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	@Test
	public void placedWidgetShowsAnEntryRefreshesAndOpensTheArticleAndTheApp() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
		int id = widgets.createWidget(myWidget.class, R.layout.forwidget);
		View view = widgets.getViewFor(id);
		String line = ((TextView) view.findViewById(R.id.widget_textview)).getText().toString();
		assertTrue(line, line.length() > 0 && !line.equals(context.getString(R.string.name_widget_refr)));

		widgets.setAlwaysRecreateViewsDuringUpdate(true); // as a home screen that lays the widget out anew
		context.sendBroadcast(new Intent(myWidget.ACTION_WIDGET_RECEIVER));
		App.idle();
		assertTrue(((TextView) widgets.getViewFor(id).findViewById(R.id.widget_textview)).getText().length() > 0);

		widgets.getViewFor(id).findViewById(R.id.widget_textview).performClick();
		myList article = App.follow(myList.class);
		String shown = ((TextView) article.findViewById(R.id.mess)).getText().toString();
		assertTrue(shown, shown.length() > 0 && !shown.equals(context.getString(R.string.name_widget_refr)));

		widgets.getViewFor(id).findViewById(R.id.imageView_widget2).performClick();
		assertEquals(run.class.getName(), App.started().getComponent().getClassName());
	}
}
