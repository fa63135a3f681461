/*
 * Checks the clipboard service together with the article screen it opens. Starting the app must
 * request statusBarNotify. The test then creates the service with that intent, copies text, reads
 * NotificationManager, sends the notification's content intent and follows the started myList.
 * Destroying the controller must cancel the notification and stop later copies from posting.
 */
package lexu.me.dictu_lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import lexu.me.services.statusBarNotify;

@RunWith(RobolectricTestRunner.class)
public class ClipboardServiceTest {

	@Test
	public void copiedWordPostsItsTranslationAndOpensTheArticleWithTheHomeButton() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		App.start();
		// App.start only records the start request. buildService(...).create() with the same
		// intent runs onCreate, which attaches the clipboard listener.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(statusBarNotify.class.getName(), service.getComponent().getClassName());
		ServiceController<statusBarNotify> controller = Robolectric.buildService(statusBarNotify.class, service).create();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		// A word with no article posts nothing.
		clipboard.setPrimaryClip(ClipData.newPlainText("", "qwertyuiop"));
		assertEquals(0, shadowOf(notifications).size());

		// "Cat" differs from the previous clip, so it is not filtered out as a repeat, and its
		// capital letter does not prevent a match.
		clipboard.setPrimaryClip(ClipData.newPlainText("", "Cat"));
		Notification n = shadowOf(notifications).getAllNotifications().get(0);
		assertTrue(shadowOf(n).getContentText().toString().contains("кошка"));
		// Discards the activity start left over from App.start so that follow reads the one sent
		// by the notification.
		App.started();
		n.contentIntent.send();
		myList article = App.follow(myList.class);
		assertTrue(((TextView) article.findViewById(R.id.mess)).getText().toString().contains("кошка"));
		View home = article.findViewById(R.id.button_go_home);
		// The home button shows only because the intent came from the service.
		assertEquals(View.VISIBLE, home.getVisibility());
		home.performClick();
		assertTrue(article.isFinishing());
		assertEquals(run.class.getName(), App.started().getComponent().getClassName());

		controller.destroy();
		assertEquals(0, shadowOf(notifications).size());
		// After destroy the listener is gone, so copying a known word posts nothing.
		clipboard.setPrimaryClip(ClipData.newPlainText("", "dog"));
		assertEquals(0, shadowOf(notifications).size());
	}
}
