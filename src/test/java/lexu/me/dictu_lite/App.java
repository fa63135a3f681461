package lexu.me.dictu_lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
}
