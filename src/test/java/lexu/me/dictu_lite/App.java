package lexu.me.dictu_lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helper: starts the app as a user would and follows the screens it opens. */
class App {

	/** Starts the launcher activity with its background tasks run at once. */
	static run start() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		run a = Robolectric.buildActivity(run.class).setup().get();
		idle();
		return a;
	}

	/** Shows tab n of run and returns its activity. */
	static Activity tab(run a, int n) {
		a.getTabHost().setCurrentTab(n);
		idle();
		return a.getLocalActivityManager().getCurrentActivity();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent of the activity the app started last, or null. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the activity the app asked for last, with its intent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Class<T> type) throws Exception {
		Intent intent = started();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
		T a = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return a;
	}

	/** The first lines (R.id.text1) of a list's rows. */
	static List<String> rows(ListView list) {
		List<String> words = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			words.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text1)).getText().toString());
		return words;
	}

	static void tap(ListView list, int pos) {
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
		idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}
}
