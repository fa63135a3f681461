/*
 * Watches the clipboard for as long as the service instance lives and turns a newly copied word
 * into one notification holding its dictionary article. onCreate attaches the listener and
 * onDestroy detaches it and cancels the notification, so nothing is posted after destruction. The
 * listener drops empty or repeated text, looks the text up through myList.findArticle, and keeps
 * only the last ";;;" part of the result. notifyArticle cuts that part at the "</B></Z>" marker
 * into a title and a body, and the tap intent carries the whole article plus the service flag to
 * myList.
 */
package lexu.me.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;
import android.text.Html;

import lexu.me.dictu_lite.R;
import lexu.me.dictu_lite.myList;

/**
 * While it runs, a copied word found in the dictionary posts a status-bar notification with its
 * headword and translation; tapping it opens the article in myList with the go-home button.
 */
public class statusBarNotify extends Service {

	/**
	 * One fixed id, so each new article replaces the previous notification, and onDestroy cancels
	 * it by the same id.
	 */
	static final int NOTIFY_ID = 1;
	ClipboardManager clipboard;
	/**
	 * Holds the last text handled so that copying the same word again, in any case, posts nothing
	 * new.
	 */
	String oldClipText = "";

	ClipboardManager.OnPrimaryClipChangedListener listener = new ClipboardManager.OnPrimaryClipChangedListener() {
		@Override
		public void onPrimaryClipChanged() {
			ClipData clip = clipboard.getPrimaryClip();
			// Missing clips, clips with no items, and items with no text, such as URI or intent
			// items, are ignored.
			if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return;
			String text = clip.getItemAt(0).getText().toString().trim();
			// Because the comparison ignores case, copying "Cat" right after "cat" is skipped.
			if (text.length() == 0 || text.equalsIgnoreCase(oldClipText)) return;
			oldClipText = text;
			// Only the last ";;;" part is kept. For example, "x;;;y" gives "y", and a result with
			// no separator is used whole.
			String[] art = myList.findArticle(statusBarNotify.this, text).split(";;;");
			String article = art[art.length - 1].trim();
			// The marker check also keeps notifyArticle from calling substring(0, -1), which would
			// throw.
			if (article.length() == 0 || article.indexOf("</B></Z>") == -1) return;
			notifyArticle(article);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		clipboard.addPrimaryClipChangedListener(listener);
	}

	void notifyArticle(String article) {
		// The title is everything before the marker, and the translation starts at the marker
		// itself. For example, "<Z><B>cat</B></Z> кошка" gives the title "cat" and the translation
		// "кошка" once fromHtml strips the tags.
		int end = article.indexOf("</B></Z>");
		String title = Html.fromHtml(article.substring(0, end)).toString().trim();
		String translation = Html.fromHtml(article.substring(end)).toString().trim();
		// The translation is cut at 100 characters and "..." is appended, so it shows at most 103
		// characters.
		if (translation.length() > 100) translation = translation.substring(0, 100) + "...";

		Intent intent = new Intent(this, myList.class);
		intent.putExtra(myList.results, article);
		intent.putExtra(myList.myFromService, "Y");
		// Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		// extras, so a tap opens the latest article.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		// setAutoCancel removes the notification once it is tapped.
		Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.find)
				.setContentTitle(title).setContentText(translation).setContentIntent(pendingIntent)
				.setAutoCancel(true).build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFY_ID, notification);
	}

	@Override
	public void onDestroy() {
		// The listener is removed first so that no clip change arriving during shutdown posts a
		// notification.
		clipboard.removePrimaryClipChangedListener(listener);
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started and stopped.
		return null;
	}
}
