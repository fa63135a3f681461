/*
 * Home-screen widget that shows a random dictionary line from func and routes three taps. onUpdate
 * fetches a line, binds the first image to a refresh broadcast back to this provider, the second
 * image to run and the text to myList, then pushes the views. onReceive answers that refresh
 * broadcast by drawing a new line and rebinding the same taps on every instance of the widget.
 */
package lexu.me.widg;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;

import lexu.me.dictu_lite.R;
import lexu.me.dictu_lite.myList;
import lexu.me.dictu_lite.run;

public class myWidget extends AppWidgetProvider {
	
	  /**
	   * Action names tell the taps apart; only ACTION_WIDGET_RECEIVER is checked, in onReceive.
	   */
	  public static String ACTION_WIDGET_RECEIVER = "ActionReceiverWidget";
	  public static String ACTION_WIDGET_apk ="ActionReceiverAPK";
	  public static String ACTION_WIDGET_view ="ActionReceiverView";
	 /**
	  * Holds onUpdate's pick; func.myRandomFuncGetValue returns it while func's own cache is
	  * empty.
	  */
	 public static String myResultToSend="";
	 Intent myView;
	  
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
	RemoteViews remoteViews = new RemoteViews(
	context.getPackageName(), R.layout.forwidget);

	// Must run before the text is set: myRandomFuncGetValue below reads the value this call
	// caches.
	myResultToSend=func.myRandomFunc(context);
	
	// Register an onClickListener at my widget refresh
	Intent active = new Intent(context, myWidget.class);
	active.setAction(ACTION_WIDGET_RECEIVER);
	
	 
	Intent myProg = new Intent(context, run.class);
	myProg.setAction(ACTION_WIDGET_apk);
	
	myView = new Intent(context, myList.class);
	myView.setAction(ACTION_WIDGET_view);
	
	// The refresh tap is a broadcast, so it arrives in onReceive rather than opening an activity.
	PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, 0, active, 0);
	// run
	PendingIntent actionPendingIntentApk = PendingIntent.getActivity(context, 0, myProg, 0);
	//view at view  intent of widg
	PendingIntent actionPendingIntentView = PendingIntent.getActivity(context, 0, myView, 0);
	remoteViews.setOnClickPendingIntent(R.id.imageView_widget1, actionPendingIntent);
	// For apk run
	remoteViews.setOnClickPendingIntent(R.id.imageView_widget2, actionPendingIntentApk);
	// For view
	remoteViews.setOnClickPendingIntent(R.id.widget_textview, actionPendingIntentView);
	
	// Set the text
	remoteViews.setTextViewText(R.id.widget_textview, 
			Html.fromHtml(func.myRandomFuncGetValue()));
    // Instruct the widget manager to update the widget
	appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
	super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
    public void onReceive(Context context, Intent intent) {
        final String action= intent.getAction();
        // Deletion is forwarded to onDeleted only with a valid widget id, and skips
        // super.onReceive.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
            int appWidgetId= intent.getExtras().getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                this.onDeleted(context, new int[]{appWidgetId});
            }
        }
        else {
        if (intent.getAction().equals(ACTION_WIDGET_RECEIVER)) {
    		
    	    RemoteViews remoteViews;

    	    remoteViews = new RemoteViews("lexu.me.dictu_lite",
    	            R.layout.forwidget);
        // Set the text widget_textview
    	remoteViews.setTextViewText(R.id.widget_textview, Html.fromHtml(func.myRandomFunc(context)));
    	// These views replace the widget's whole, so they carry the same taps as onUpdate's.
    	remoteViews.setOnClickPendingIntent(R.id.imageView_widget1, PendingIntent.getBroadcast(context, 0, new Intent(context, myWidget.class).setAction(ACTION_WIDGET_RECEIVER), 0));
    	remoteViews.setOnClickPendingIntent(R.id.imageView_widget2, PendingIntent.getActivity(context, 0, new Intent(context, run.class).setAction(ACTION_WIDGET_apk), 0));
    	remoteViews.setOnClickPendingIntent(R.id.widget_textview, PendingIntent.getActivity(context, 0, new Intent(context, myList.class).setAction(ACTION_WIDGET_view), 0));
    	
    	 
    	// Ids come from getAppWidgetIds, so every placed copy of this widget gets the new line,
    	// not just the one tapped.
    	AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisAppWidget = new ComponentName(context.getPackageName(), myWidget.class.getName());
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisAppWidget);
    	
    
    	// Instruct the widget manager to update the widget
     	 appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    	
        }
       // Every other action, refresh included, also reaches super.onReceive, which dispatches the
       // standard update broadcast to onUpdate.
       super.onReceive(context, intent);
        }
    }
}
