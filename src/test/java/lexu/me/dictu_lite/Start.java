/*
 * Prints and saves what the first screen shows, without asserting anything. It builds the launcher
 * activity with native graphics, idles the main looper and prints each tab title and the search
 * field's text and hint. It then draws the window's decor view into an ARGB_8888 bitmap and writes
 * it out as a PNG file.
 */
package lexu.me.dictu_lite;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: runs the launcher activity in Robolectric, prints what its first screen
 * shows and saves it as target/start.png. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		run a = Robolectric.buildActivity(run.class).setup().get();
		// Idling lets work posted during setup finish before the tabs and the field are read.
		shadowOf(Looper.getMainLooper()).idle();
		TabWidget tabs = a.getTabHost().getTabWidget();
		for (int i = 0; i < tabs.getTabCount(); i++)
			System.out.println("tab " + i + ": " + ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
		EditText field = (EditText) a.getLocalActivityManager().getCurrentActivity().findViewById(R.id.TextToFind);
		System.out.println("search field: \"" + field.getText() + "\" (hint: " + field.getHint() + ")");
		View root = a.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; createBitmap throws
		// IllegalArgumentException if either side is zero.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must already exist
		// or the stream fails to open.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start.png");
	}
}
