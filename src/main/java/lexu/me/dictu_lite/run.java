/*
 * Hosts the app's main screen, a three-tab host (search, history, favorites) with an options menu,
 * an optional menu button and a banner ad that stays hidden until an ad loads. Display settings
 * are read from default SharedPreferences in onCreate and read again in onResume, so changes made
 * in other screens take effect on return. onCreate also counts launches and may start two
 * background tasks: LoadAllProducts pulls new words from a server and uploads unsent local ones,
 * and LoadNews fetches one news item and shows it in a dialog. The launch counter links onCreate
 * to the exit menu item, which asks for a rating on one specific launch count.
 */
package lexu.me.dictu_lite;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;
import lexu.me.objects.JSONParser;
import lexu.me.services.statusBarNotify;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main tab activity; its static fields are reachable from other classes and its inner AsyncTasks
 * use its preferences keys, getSystemService and run.this.
 */
public class run extends TabActivity implements View.OnClickListener {
	
	/**
	 * Static reference to this activity's tab host; onDestroy clears it only while it still points
	 * at this instance's host, so a newer instance's value is kept.
	 */
	static  TabHost tabHost;
	
	public static Typeface myTypeFace; 					//глобальный шрифт

	/**
	 * Set from getBaseContext() at the top of onCreate; passed to LoadAllProducts for the database
	 * and preferences.
	 */
	Context context; 
	
	//references to shared preferences
	String mPrefLastUpdate = "mPrefLastUpdate";
	/**
	 * Key of the launch counter, incremented once per onCreate and once more by either button of
	 * the rating dialog.
	 */
	String mPrefShowRating = "mPrefShowRating";
	/**
	 * The rating dialog appears only when the counter equals this value exactly, so it is offered
	 * during the tenth launch and not after.
	 */
	int maxStartBeforeRate = 10;
	/**
	 * Key holding the news id sent as lastId to the news server; LoadNews and its dialog buttons
	 * rewrite it.
	 */
	String mPrefLastUpdateNews = "mPrefLastUpdatenews";
	/**
	 * Key holding the day of month (1–31) of the last news request, so news is fetched at most
	 * once per distinct day value.
	 */
	String mPrefLastday = "mPrefLastday";
	
	/**
	 * Everything that changes the window (theme, fullscreen flag, brightness) is done before
	 * super.onCreate and setContentView, because setTheme has to come before the views are
	 * inflated.
	 */
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		//определяем контекст
		context = getBaseContext();

		//определяем глобальный шрифт программы
		myTypeFace = Typeface.createFromAsset(getAssets(),"fonts/lucida.ttf");	
		// Read before the theme is chosen; the default "1" selects the light theme, and any value
		// containing "2" selects the dark one.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
		//если выбрана темная тема
		if(prefs.getString("listPrefTheme", "1").indexOf("2")!=-1){
			setTheme(android.R.style.Theme_Black_NoTitleBar);
		}
	
		//это для полноэкранного режима 
		if(prefs.getBoolean("full_screen_pref",false))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
		//увеличиваем счетчик запусков приложения
		int curentOpen = prefs.getInt(mPrefShowRating, 0);	
		// The counter grows on every creation, including recreation after rotation, since onCreate
		// runs each time.
		curentOpen++;
		prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
		
		//берем значение яркости и устанавливаем
		int brightnesspref = prefs.getInt("seek_brightness", -1);
		// Brightness is a preference from 0 to 100 turned into a window fraction: 50 gives 0.5; 0
		// gives BRIGHTNESS_OVERRIDE_NONE; an unset preference (-1) gives -0.01, and a negative
		// value leaves the user's system brightness in place.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		float brightness = (float)brightnesspref/100;
		// Without this check a stored 0 would set brightness 0.0, the darkest level, instead of
		// leaving the system setting alone.
		if(brightness==0) brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		lp.screenBrightness = brightness;
		getWindow().setAttributes(lp);
											
		// super.onCreate comes after the window changes so that the theme and flags are already
		// set when the content view is built.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);				
		
	    // Each tab runs a separate activity through an Intent; tabs appear in the order they are
	    // added (search, history, favorites).
	    tabHost = (TabHost)findViewById(android.R.id.tabhost);
	    TabHost.TabSpec firstTabSpec = tabHost.newTabSpec("tid1");	    
	    TabHost.TabSpec secondTabSpec = tabHost.newTabSpec("tid2");	    
	    TabHost.TabSpec thirdTabSpec = tabHost.newTabSpec("tid3");
	    
	    	// указываем название и иконку вкладки
	    	firstTabSpec.setIndicator(getResources().getString(R.string.tab_name_search),getResources().getDrawable(R.drawable.find));
	    	// указываем класс, который будет вызван
	    	firstTabSpec.setContent(new Intent(this, FirstTab.class));
	    
	    	// указываем название и иконку вкладки
	    	secondTabSpec.setIndicator(getResources().getString(R.string.tab_name_history),getResources().getDrawable(R.drawable.hist));
	    	// указываем класс, который будет вызван
	    	secondTabSpec.setContent(new Intent(this, SecondTab.class));
	    
	    	// указываем название и иконку вкладки
	    	thirdTabSpec.setIndicator(getResources().getString(R.string.tab_name_favorite),getResources().getDrawable(R.drawable.favorites));
	    	// указываем класс, который будет вызван
	    	thirdTabSpec.setContent(new Intent(this, fav.class));	    	    

	    // добавляем 1 вкладку
    	tabHost.addTab(firstTabSpec);	    
	    // добавляем 2 вкладку
    	tabHost.addTab(secondTabSpec);		    
	    // добавляем 3 вкладку
    	tabHost.addTab(thirdTabSpec);	   	    

		//дополнительная кнопка меню
		Button ButtonMenu = (Button) findViewById(R.id.ButMenu);		
		// The button is hidden only when the preference is false; onResume can show it again
		// later, and the click listener is set either way.
		if(!prefs.getBoolean("show_menu_butt",true))
			ButtonMenu.setVisibility(View.GONE);
		
		ButtonMenu.setOnClickListener(this);
		
		//получение обновлений с сервера
		if (prefs.getBoolean("first_start_pref", true)==true){
			
			// On the very first launch the sync is skipped and only the flag is cleared, so the
			// first sync comes on a later launch.
			prefs.edit().putBoolean("first_start_pref", false).commit();
			
		} else {
			
			Calendar c = Calendar.getInstance(); 
			// Calendar.DATE is the day of the month only; the stored value is compared with it by
			// equality, so any change of that number triggers the sync.
			int day = c.get(Calendar.DATE);
			
			//если день не изменился не обновлять
			if(prefs.getInt("daily_start_pref", 0)!= day){
										
				//обновление базы
		        if (prefs.getBoolean("auto_updates_db", true)){
		    		// Runs with the base context; its results come back in onPostExecute as a
		    		// toast on this activity.
		    		LoadAllProducts mThread = new LoadAllProducts(context);
		    		mThread.execute();    			
								
		    		// The day is stored only when auto-update is on, so while it is off the check
		    		// is repeated on each launch without syncing.
		    		prefs.edit().putInt("daily_start_pref", day).commit();
		        }
			
			}
			
		}
		
		//получение новостей
		Calendar c = Calendar.getInstance(); 
		// News does not depend on the first-start flag, so it is also requested on the first
		// launch.
		int LastDay = prefs.getInt(mPrefLastday, 0);
		
		//если день не изменился не обновлять
		if(LastDay!= c.get(Calendar.DATE)){
			
			//загрузка новостей
			LoadNews mThread = new LoadNews(getApplicationContext());
    		mThread.execute();
			
			// The day is stored as soon as the task starts, so a failed request (no network, bad
			// answer) is not retried until the day value changes.
			prefs.edit().putInt(mPrefLastday, c.get(Calendar.DATE)).commit();
		}		
		
		//инициализируем рекламу
		try{
		// All ad work is wrapped in try/catch, so a missing ad view or an ad library error does
		// not stop the activity from starting.
		final AdView adView = (AdView) findViewById(R.id.adView);
		
		final AdRequest adRequest = new AdRequest.Builder().build();
		//прячем, пока реклама не загружена
		adView.setVisibility(View.GONE);
		// The listener shows the banner on a successful load and hides it on failure, so no empty
		// ad space is left.
		adView.setAdListener(new AdListener() {				    
					@Override  
					public void onAdFailedToLoad(int errorCode) {								
						super.onAdFailedToLoad(errorCode);
						adView.setVisibility(View.GONE);					
					}
						
					@Override
					public void onAdLoaded() {								
						super.onAdLoaded();
						adView.setVisibility(View.VISIBLE);
					}    		  
		});

		adView.loadAd(adRequest);
		} catch(Exception e){ e.printStackTrace(); }
	}
	
	//метод для загрузки меню 
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu that both the hardware menu key and the extra menu button open.
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	//обработка выбора пунктов меню
	public boolean onOptionsItemSelected(MenuItem item) {
		
	    // Also captured by the dialog listeners below, which read it when a button is pressed.
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
	    boolean result = true;

	    // Returns true for every handled item and false for unknown ids, so the framework may
	    // still pass those on.
	    switch (item.getItemId()) {
	    
	    case R.id.add_users_button:	    	
	    	startActivity(new Intent(this, userDctionary.class));
	    	// Custom slide transitions are used unless the user chose system animations; the same
	    	// check follows each screen change here.
	    	if(!prefs.getBoolean("system_animation",false))
	    		overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
	    	break;
	    	
	    case R.id.Sprav:	    	
	    	startActivity(new Intent(this, Sprav.class));
	    	if(!prefs.getBoolean("system_animation",false))
	    		overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
	    	break;
	    	
	    case R.id.settings:	   
	    	startActivity(new Intent(this, mySettings.class));
	    	if(!prefs.getBoolean("system_animation",false))
	    		overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
	        break;

	      case R.id.about_button:
	    	  
	    	startActivity(new Intent(this, helptabs.class));		    
	    	  
	        break;
	        
	      case R.id.exit:    
	    	  
	    	//счетчик запусков приложения
	    	int curentOpen = prefs.getInt(mPrefShowRating, 0);
	    	
	    	//rate app
	    	if(curentOpen==maxStartBeforeRate){				
				// Shown instead of exiting: on the launch where the counter is 10, choosing Exit
				// only asks for a rating and the activity keeps running.
				AlertDialog.Builder b = new AlertDialog.Builder(this);	
			     b.setMessage(getResources().getString(R.string.dial_question_rate))
					.setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {									
								
						    public void onClick(DialogInterface dialog, int whichButton) {
						    	
						        Intent intent = new Intent(Intent.ACTION_VIEW);
						        // Opens the store page through the market: scheme; the counter is
						        // then bumped to 11, so the dialog is not shown again.
						        intent.setData(Uri.parse("market://details?id=lexu.me.dictu"));		        						        
						        startActivity(intent);
						        
						        int curentOpen = prefs.getInt(mPrefShowRating, 0);	
						    	curentOpen++;
						    	prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
						     }
					            
			    }).setNegativeButton(getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
			    				
			    				public void onClick(DialogInterface dialog, int whichButton) {
			    					
			    					// Cancel also bumps the counter, so the question is asked once
			    					// whichever button is pressed; closing the dialog with Back
			    					// leaves it at 10 until the next launch increments it.
			    					int curentOpen = prefs.getInt(mPrefShowRating, 0);	
							    	curentOpen++;
							    	prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
			    					
			    				}
			    				            
		    	}).show();
				
			} 	    	
	    	else 
	    	
	    	//highspeed exit of activity
	    	if(prefs.getBoolean("fast_exit", false)){    		
	    		// Fast exit stops the status-bar service and finishes with no confirmation.
	    		stopService(new Intent(this, statusBarNotify.class));
	    		finish();
	    		if(!prefs.getBoolean("system_animation",false))
	    			overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
	    	} 
	    
	    	else {
			 
				// Three choices: finish and leave the service running, finish and stop it, or
				// stay.
				AlertDialog.Builder b = new AlertDialog.Builder(this);		 
			     b.setMessage(getResources().getString(R.string.dial_question_exit))
						.setPositiveButton(getResources().getString(R.string.dial_question_yes), new DialogInterface.OnClickListener() {
									
							    public void onClick(DialogInterface dialog, int whichButton) {
							         finish();
							         if(!prefs.getBoolean("system_animation",false))
							        	 overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
							     }
				            
				    }).setNeutralButton(R.string.dial_question_yes_and_service, new DialogInterface.OnClickListener() {	
				    				
				    				// run.this is needed because inside the listener this refers
				    				// to the anonymous class.
				    				public void onClick(DialogInterface dialog, int whichButton) {
				    					stopService(new Intent(run.this, statusBarNotify.class));
				    					finish();
				    					if(!prefs.getBoolean("system_animation",false))
				    						overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
				    				}
				         }).setNegativeButton(getResources().getString(R.string.dial_question_no), new DialogInterface.OnClickListener() {
				        	 // The No button does nothing; the dialog just closes and the activity
				        	 // stays.
				        	 public void onClick(DialogInterface dialog, int whichButton) {								
				     }
				    				            
			     }).show();	
			 
	    	} 		  	       	 
	        break;
	        
	      default:
	        result = false;
	        break;
	    }
	    return result;
	  }
	
	//приостанавливаем рекламу
	protected void onPause(){
		// Pausing the ad view stops its work while the activity is not in front; errors are only
		// logged.
		super.onPause();		
		try{
		final AdView adView = (AdView) findViewById(R.id.adView);		
		adView.pause();
		} catch (Exception e) { e.printStackTrace(); }
	}
	

	/**
	 * Settings made on other screens are applied again here because onCreate does not run when the
	 * activity is only resumed.
	 */
	protected void onResume(){
		super.onResume();		
									
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
						
		//берем значение яркости и устанавливаем
		int brightnesspref = prefs.getInt("seek_brightness", -1);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Same mapping as in onCreate: 0 becomes BRIGHTNESS_OVERRIDE_NONE, and other values become
		// value/100.
		float brightness = (float)brightnesspref/100;
		if(brightness==0) brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		
		lp.screenBrightness = brightness;
		getWindow().setAttributes(lp);
		
		//это для полноэкранного режима 
		if(prefs.getBoolean("full_screen_pref",false))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
										WindowManager.LayoutParams.FLAG_FULLSCREEN);
		else
			try{ 			
				// The flag is cleared when the preference is off, undoing fullscreen set earlier
				// in the session.
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} catch(Exception e){}
		
		//дополнительная кнопка меню
		Button ButtonMenu = (Button) findViewById(R.id.ButMenu);			
		// Unlike onCreate, both branches set visibility here, so turning the preference back on
		// shows the button again.
		if(!prefs.getBoolean("show_menu_butt",true))
			ButtonMenu.setVisibility(View.GONE);
		else
			ButtonMenu.setVisibility(View.VISIBLE);
		
		try{
			final AdView adView = (AdView) findViewById(R.id.adView);		
			adView.resume();
			} catch (Exception e) { e.printStackTrace(); }
	}
	
	/**
	 * Releases the ad view, may switch the system brightness mode back to automatic, and clears
	 * the static tab host before calling super.
	 */
	protected void onDestroy() {		
			
		try{
		
			final AdView adView = (AdView) findViewById(R.id.adView);		
			adView.destroy();
			} catch (Exception e) { e.printStackTrace(); }
		
		//set auto brightness
		if (mySettings.ischanged) {
			try{
			// Writing Settings.System needs the write-settings permission; any failure is ignored
			// and teardown continues.
			Settings.System.putInt(
					getContentResolver(),
					 Settings.System.SCREEN_BRIGHTNESS_MODE,
					 Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
				
			} catch (Exception e) { }
		}
		
		// the static field must not keep this activity alive once it is gone
		if (tabHost == getTabHost()) tabHost = null;
		// super.onDestroy is called last, after this activity's own cleanup.
		super.onDestroy();
	}
	
	//обработчик нажатий на кнопку
	public void onClick(View v) {
		// Only the extra menu button is handled; it opens the same options menu as the menu key.
		switch (v.getId()) {
		case R.id.ButMenu:	
			  openOptionsMenu();
			  break;

		}
	} 	
	//получение обновлений с сервера и отправка новых слов
	class LoadAllProducts extends AsyncTask<String, String, String> {

		/**
		 * Counters for the result toast, reset in onPreExecute before each run.
		 */
		int summ_add=0;
		int summ_sended=0;
		int allRecords;
		
		JSONParser jParser = new JSONParser();
		
		Context context;


		JSONArray words = null;
		
		/**
		 * The first endpoint returns words newer than lastId; the second takes one user word per
		 * POST.
		 */
		String url_all_words = "http://www.wordsync.example/getallwords.php";
		String url_add_word = "http://www.wordsync.example/add_field.php";
		
		SharedPreferences prefs;
		
		//tags from JSON
		String TAG_SUCCESS = "success";
	    String TAG_WORDS = "words";	    
	    String TAG_MAIN_WORD = "main_word";
	    String TAG_DESCRIP = "description";
	    String TAG_ID = "id";
	    
	    ArrayList<HashMap<String,String>> wordsList;

        /**
         * Keeps the context for the database and preferences; system services are still taken from
         * the enclosing activity.
         */
        public LoadAllProducts(Context context){
            this.context = context;
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
    	     summ_sended = 0;
    	     summ_add = 0;
		}
 
		/**
		 * Returns "N" when there is no connected network or the server answer is null, and null
		 * otherwise; onPostExecute shows the toast only for null.
		 */
		protected String doInBackground(String... args) {
		    
			ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mData = connManager.getActiveNetworkInfo();
			if (mData == null || ! mData.isConnected()) {
				//network not found
				return "N";
			} else {			
			
			// The stored id of the last received word is sent as lastId, so only newer words are
			// asked for; "0" is used when nothing is stored.
			String LastUpd = "0";
			
			try{
			 //last value of ID
			 LastUpd = prefs.getString(mPrefLastUpdate, "0");
			 } catch (Exception e){}
			
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();			
			params.add(new BasicNameValuePair("lastId", LastUpd));
			
			// getting JSON string from URL
			JSONObject json = jParser.makeHttpRequest(url_all_words, "POST", params);			
			// no answer, or one that is not JSON: the sync failed
			if (json == null) return "N";
	 
			// The whole local table is loaded once and searched linearly for each incoming word,
			// which costs words × records string comparisons.
			DatabaseHandler db = new DatabaseHandler(context); 
		    
			List<DataArray> allData = db.getAllData();
			
			try {
				// Checking for SUCCESS TAG
				int success = json.getInt(TAG_SUCCESS);
	 
				// Any success value other than 1 skips the download, but unsent words are still
				// uploaded below.
				if (success == 1) {
					// Getting Array of words
					words = json.getJSONArray(TAG_WORDS);
	 
					// looping through all words
					for (int i = 0; i < words.length(); i++) {
						JSONObject c = words.getJSONObject(i);
				 
						// Storing each json item in variable
						String main_word = c.getString(TAG_MAIN_WORD);
						String descr = c.getString(TAG_DESCRIP);
						String id = c.getString(TAG_ID);
						
						// A word is skipped when the same main word, compared case-sensitively
						// with equals, is already stored.
						boolean isAdding = true;			
				    	 //если в базе уже есть такого слова не загружаем его
				    	 if (allData!=null)
				 		for (DataArray data1 : allData) 
				 			if (data1.getMainWord().equals(main_word)){
				 				isAdding = false;
				 				break;
				 			} 
			
				 		//загружаем его только если его нет в базе
				 		if (isAdding){		
				 			// the new word joins allData, so a second copy in this answer is skipped
				 			DataArray added = new DataArray(
				 					main_word, descr, descr, 1, 0);
				 			db.addData(added);
				 			// Adding to the in-memory list makes a repeated word later in the same
				 			// answer count as present, so it is inserted once.
				 			allData.add(added);
				 			summ_add++;
				 			}
						
						// The id is saved after every item, added or skipped, so a run cut short
						// continues after the last item handled.
						try{
							//effortly add last id
							prefs.edit().putString(mPrefLastUpdate, id).commit();				
						 	} catch (Exception e){}
					}
				} 
			} catch (JSONException e) {
				e.printStackTrace();
				} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The upload runs even when the download failed, so local words can be sent to the
			// server without any new words arriving.
			try{
							
				//now send not sended datas
				List<DataArray> datas_for_sent = db.getAllNotSendedData();
								
				List<NameValuePair> params2 = new ArrayList<NameValuePair>();			
								
				// Each word is a separate POST with its own client; an error on one word is logged
				// and the loop goes on to the next.
				for (DataArray data : datas_for_sent) {					
					try { 
							params2.clear();
						
							params2.add(new BasicNameValuePair("main_word", data.getMainWord()));
							params2.add(new BasicNameValuePair("description", data.getDescription()));

							DefaultHttpClient httpClient2 = new DefaultHttpClient();						
							HttpPost httpPost = new HttpPost(url_add_word);
							// Form fields are encoded in the Cp1251 charset, so the server has to
							// decode them the same way.
							UrlEncodedFormEntity form = new UrlEncodedFormEntity(params2, "Cp1251");
							httpPost.setEntity(form);

							HttpResponse response = httpClient2.execute(httpPost);
							// The client is shut down before the status check, so its connections
							// are released even when the word is skipped.
							httpClient2.getConnectionManager().shutdown();
							// only a word that the server took is counted and marked sent
							if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) continue;
								
						summ_sended++;
						
						// Marked as sent only after an HTTP 200, so a failed word stays unsent and
						// is tried again on the next sync.
						db.CheckToSendedData(data);
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}		
				
			} catch (Exception e) {
				e.printStackTrace();
			}		

			
			//count all records in database
			allRecords = db.getDataCount();
			}
					
			return null;
		}
			
		
		@Override
		protected void onPostExecute(String result) {
			
	      // A null result means a server answer arrived; the toast then shows the added and sent
	      // counts, for example "3" and "0".
	      if (result == null)
			  Toast.makeText(run.this, getString(R.string.info_added) + ": " + summ_add + "\n" +
					  getString(R.string.info_sended) + ": " + summ_sended + 
					  "" , Toast.LENGTH_SHORT).show();
		}	
	}
	
	
	//получение новостей новостной обновлялки
	class LoadNews extends AsyncTask<String, String, String> {

		/**
		 * Fetches at most one news item and shows it in a dialog; the item's text and link go from
		 * the worker thread to onPostExecute through the descr and action fields.
		 */
		int summ_add=0;
		int summ_sended=0;
		int allRecords;
		
		JSONParser jParser = new JSONParser();
		Context context;

		JSONArray news = null;
		
		/**
		 * Single endpoint; the request carries lastId, the language and a program tag.
		 */
		String url_news = "http://www.wordsync.example/getnews.php";		

		SharedPreferences prefs;
		
		//tags from JSON
		String TAG_SUCCESS = "success";
	    String TAG_NEWS = "news";
	    
	    /**
	     * Sent as the proga parameter so the server can tell this app's requests from those of
	     * other apps.
	     */
	    String TAG_PROGA = "DICT1_L";
	    String TAG_DESCRIP = "description";
	    String TAG_REPEATING = "repeating";
	    String TAG_ACTION = "action";
	    String TAG_ID = "id";	    
	    
	    /**
	     * Start empty; they stay empty when the request fails or returns no item, and
	     * onPostExecute then shows nothing.
	     */
	    String descr = "";
	    String action = "";
	    
	    ArrayList<HashMap<String,String>> wordsList;
        AlertDialog.Builder builder;
        
        /**
         * Only the preferences come from the given context; the dialog is built from run.this.
         */
        public LoadNews(Context context){
            this.context = context;
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The builder is made here on the UI thread with the activity, since a dialog needs an
			// activity context.
			builder = new AlertDialog.Builder(run.this);
		}

		protected String doInBackground(String... args) {
			
			ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mData = connManager.getActiveNetworkInfo();
			if (mData == null || ! mData.isConnected()) {
				//network not found
				return "N";
				
			} else {
			
			String LastUpd = "0";
			
			try{
			 //last value of ID
			 LastUpd = prefs.getString(mPrefLastUpdateNews, "0");
			 } catch (Exception e){}						
			
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();	
			
			// The language is "ru" when the device locale is Russian, and "en" for every other
			// locale.
			params.add(new BasicNameValuePair("lastId", LastUpd));
			
			//определяем язык
			if(Locale.getDefault().getLanguage().equals("ru"))
				params.add(new BasicNameValuePair("lang", "ru"));	
			else params.add(new BasicNameValuePair("lang", "en"));	
			
			//отправляем тег для дифиринцирования запросов с этой проги и с других проект
			params.add(new BasicNameValuePair("proga", TAG_PROGA));
			
			// getting JSON string from URL
			JSONObject json = jParser.makeHttpRequest(url_news, "POST", params);			
	 
			// A null answer from the parser fails at json.getInt and is caught below, leaving
			// descr empty.
			try {
				// Checking for SUCCESS TAG
				int success = json.getInt(TAG_SUCCESS);
	 
				if (success == 1) {
					// Getting Array of news
					news = json.getJSONArray(TAG_NEWS);
	 
					// looping through all news
					for (int i = 0; i < news.length(); i++) {
						// Only the first item is read; the break at the end of the loop body stops
						// it after one pass.
						JSONObject c = news.getJSONObject(i);
				 
						// Storing each json item in variable
						descr = c.getString(TAG_DESCRIP);
						action = c.getString(TAG_ACTION);
						String repeating = c.getString(TAG_REPEATING);
						String id = c.getString(TAG_ID);					
					
						try{
							// The id is saved only for items marked "N"; for others lastId stays
							// the same, so that item can come back on a later day.
							if (repeating.equals("N"))
							//effortly add last id
							prefs.edit().putString(mPrefLastUpdateNews, id).commit();				
						 	} catch (Exception e){}
						// one item is shown; the last id stays at it, so the next ones come later
						break;
					}
				} 
				
			} catch (JSONException e) {
				e.printStackTrace();
				} catch (Exception e) {
				e.printStackTrace();
			}
			
			}
					
			return null;
		}
			
		
		@Override
		protected void onPostExecute(String result) {
			
	      // A dialog is shown only when the item has text; an item with a non-empty action gets OK
	      // and Cancel, any other gets only OK.
	      if (descr.length()!=0){	      
	
	    	      builder.setMessage(descr);
	    	      
	    	      if (action.length()!=0){
	    	    	  	    	  
		    	      // OK opens the action string as a URI with ACTION_VIEW, then advances the
		    	      // stored id by one.
		    	      builder.setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {									
								
							    public void onClick(DialogInterface dialog, int whichButton) {
							    	
							        Intent intent = new Intent(Intent.ACTION_VIEW);
							        intent.setData(Uri.parse(action));		        						        
							        startActivity(intent);
							        
							        try{ 
							        	// Example: a stored "41" becomes "42"; a value that is not
							        	// a number throws, and the stored id is left as it was.
							        	int i = Integer.parseInt(prefs.getString(mPrefLastUpdateNews, "0"));
							        	i++;
							        	prefs.edit().putString(mPrefLastUpdateNews, ""+i).commit();
							        } catch (Exception e){}
							    }
							                
					    }).setNegativeButton(getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
					    				
					    				// Cancel writes back the same number, so the stored id
					    				// does not change.
					    				public void onClick(DialogInterface dialog, int whichButton) {
					    					
					    					try{ 
								        	int i = Integer.parseInt(prefs.getString(mPrefLastUpdateNews, "0"));
								        	prefs.edit().putString(mPrefLastUpdateNews, ""+i).commit();
								        	} catch (Exception e){ }
					    				}
					    				            
				    	});
	    	      } else {
		    	    	  
		    	      //обычная новость	  	
			    	      builder.setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {   				
									
								    // For a plain news item OK also rewrites the current id
								    // unchanged.
								    public void onClick(DialogInterface dialog, int whichButton) {
								    	
								        try{ 
								        	int i = Integer.parseInt(prefs.getString(mPrefLastUpdateNews, "0"));
								        	prefs.edit().putString(mPrefLastUpdateNews, ""+i).commit();
								        } catch (Exception e){}		    	
								                
						    }
						    				            
					});	    		  		  
	    	      }
	    	      
	    	      // Exceptions from showing the dialog are caught, so they cannot stop the
	    	      // activity.
	    	      try{
	    	      builder.create().show();
	    	      } catch (Exception e){ }			
			
		}
	}	
	}	
}
