/*
 * Shows the rows of the local DatabaseHandler store as a searchable list and syncs them with a
 * server. Typing, Enter or Button01 start LongOperationSearch, which fills ArrayForList in the
 * background; markAsDone then calls CreateList to turn those rows into adapter maps and attach the
 * click and long-click handlers. The checkFin flag is cleared while a search or count task runs
 * and set again when it ends, and each search trigger checks it first. LoadAllProducts downloads
 * words after the last stored id, adds unknown ones and uploads unsent ones, while
 * LongOperationCount refreshes the record count label.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;
import lexu.me.objects.JSONParser;
import lexu.me.objects.mSimpleAdapter;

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

public class userDctionary extends Activity implements OnClickListener
{
	BufferedReader	Buffer	   = null;
	InputStream		file	   = null;
	int				maxLenghtForList = 0;
	/**
	 * Rows of the latest search. doInBackground clears and refills it only when the query is
	 * non-empty, so an empty query leaves the previous rows to be listed again.
	 */
	ArrayList<DataArray> ArrayForList = new ArrayList<DataArray>();
	mSimpleAdapter adapter;
	ArrayList<HashMap<String, String>> ResultsList;
	ListView lv1;
	Context mContext;
	/**
	 * Scroll state of lv1, saved when a row opens the detail screen or is spoken. Each search's
	 * onPreExecute clears it, and CreateList restores it once and clears it again if it was saved
	 * while that search ran.
	 */
	Parcelable myStateListView;
	static SharedPreferences prefs;
	/**
	 * True while no search or count task is running; both tasks clear it in onPreExecute and set
	 * it back on completion.
	 */
	boolean checkFin = true;
	boolean fast_search_bool = true;
	String ListPreference = "2";    
    String oldClipText = "";
    /**
     * Preference key under which sync stores the id of the last downloaded word; that id is posted
     * as lastId on the next sync.
     */
    String mPrefLastUpdate = "mPrefLastUpdate";
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		mContext = getBaseContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
		
		// The theme must be set before super.onCreate and setContentView to take effect; any
		// stored value containing "2" picks the black no-title theme.
		if(prefs.getString("listPrefTheme", "1").indexOf("2")!=-1)
			setTheme(android.R.style.Theme_Black_NoTitleBar); 
		
		if(prefs.getBoolean("full_screen_pref", false))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Brightness is stored as a percent, so 50 becomes 0.5. The default -1 gives -0.01, a
		// negative value that keeps the system brightness, and 0 is swapped for
		// BRIGHTNESS_OVERRIDE_NONE instead of a fully dark screen.
		int brightnesspref = prefs.getInt("seek_brightness", -1);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		float brightness = brightnesspref/100f;
		if(brightness == 0)
			brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		lp.screenBrightness = brightness; 
		getWindow().setAttributes(lp);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userdiction);

		try{
			final AdView adView = (AdView) findViewById(R.id.adView);

			// The banner stays hidden until an ad actually loads and is hidden again on failure,
			// so no empty slot takes up room; any exception is printed and the rest of onCreate
			// still runs.
			adView.setVisibility(View.GONE);

			adView.setAdListener(new AdListener() {
				public void onAdLoaded() {
					super.onAdLoaded();

					adView.setVisibility(View.VISIBLE);
				}
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);

					adView.setVisibility(View.GONE);
				}
			});

			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);
		}catch(Exception ex){ex.printStackTrace();}

		// First search at start; the field is still empty, so ArrayForList stays empty and
		// CreateList leaves the list without an adapter.
		new LongOperationSearch(this).execute();
		
		maxLenghtForList = 500;

		lv1 = (ListView) findViewById(R.id.ListView01);
		// Each row fades in over 50 ms while sliding down from one row height above over 100 ms,
		// and the controller staggers the rows by half the animation length.
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(50);
		set.addAnimation(animation);
		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);
		lv1.setLayoutAnimation(controller);

		Button Button1 = (Button) findViewById(R.id.Button01);
		Button1.setOnClickListener(this);

		ImageButton ImButton = (ImageButton) findViewById(R.id.imageButton1);
		ImButton.setOnClickListener(this);

		Button ButtonMenu = (Button) findViewById(R.id.ButMenu);
        if(!prefs.getBoolean("show_menu_butt", true)) ButtonMenu.setVisibility(View.GONE);
        else ButtonMenu.setVisibility(View.VISIBLE);
		ButtonMenu.setOnClickListener(this);
        
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		final EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
	
		TextToFind.setOnKeyListener(new OnKeyListener(){
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) 
			{
				// Enter starts a search only if none is running, but always hides the keyboard;
				// returning false lets the field handle the key as well.
				if (keyCode == KeyEvent.KEYCODE_ENTER) 
				{
					if(checkFin){
					new LongOperationSearch(userDctionary.this).execute();
					}
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(TextToFind.getWindowToken(), 0);
				}
				return false;
			}
		});
	
		TextToFind.addTextChangedListener(new TextWatcher() { 
			public void  	afterTextChanged  (Editable arg0){ }
			public void  	beforeTextChanged  ( CharSequence s, int start, int count,int after){}
			public void  	onTextChanged  (CharSequence s, int start, int before, int count)
			{
				// The fast_search preference is read on every change, so toggling it applies at
				// once; when it is off, only Enter and Button01 search.
				fast_search_bool = prefs.getBoolean("fast_search", true);
				if(checkFin && fast_search_bool)
				 new LongOperationSearch(userDctionary.this).execute();
			}        
		});
		
		lv1.setTextFilterEnabled(true);
		
		}

	@Override
	public void onClick(View v)
	{
		final EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
		switch (v.getId())
		{
		// Emptying the field also fires onTextChanged, which may start a search; with an empty
		// query that search keeps the old rows and rebuilds the same list.
		case R.id.imageButton1:
	        TextToFind.setText("");
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(TextToFind, 0);
			break;
		case R.id.ButMenu:
			openOptionsMenu();
			break;
		case R.id.Button01:
			InputMethodManager imm2 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm2.hideSoftInputFromWindow(TextToFind.getWindowToken(), 0);
			if(checkFin)
			  new LongOperationSearch(userDctionary.this).execute();
			break;
		default:
			break;
		}
	}

	/**
	 * Opens myList with the full description as extra; lv1's scroll state is saved so a list built
	 * later can return to the same place.
	 */
	public void changeClass(String extArray)
	{
		Intent intent = new Intent();
		intent.setClass(this, myList.class);
		intent.putExtra("results",extArray);
		startActivity(intent);
		if(!prefs.getBoolean("system_animation", false))
			overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next); 
		myStateListView = lv1.onSaveInstanceState();
	}
	/**
	 * Speech itself is left to other code; here the user only gets a notice and the scroll
	 * position is kept as in changeClass.
	 */
	public void speakClass()
	{
		Toast.makeText(this, getString(R.string.info_in_full), Toast.LENGTH_SHORT).show();
		myStateListView = lv1.onSaveInstanceState();
	}
	/**
	 * Background search over DatabaseHandler; it keeps the activity given to its constructor and
	 * calls markAsDone on it when done.
	 */
	private class LongOperationSearch extends AsyncTask<Void, Void, Void> {
		
	    userDctionary activity = null;
	    
		LongOperationSearch(userDctionary activity) {
			attach(activity);
		}

		@Override
		protected Void doInBackground(Void... params)
		{

			// The query is trimmed and lower-cased, so " Cat " searches for "cat"; an empty query
			// skips the database entirely.
			EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
			String FirstLat = TextToFind.getText().toString().trim().toLowerCase();
			
			if (FirstLat.length() != 0)
			{
				try
				{
					ArrayForList.clear();
				}
				catch (Exception e)
				{
				}
				try
				{
					ArrayForList.trimToSize();
				}
				catch (Exception e)
				{
				}
				DatabaseHandler db = new DatabaseHandler(userDctionary.this);
				List<DataArray> datas;
				// "*" lists every row; any other text goes to the filtered getAllData overload.
				if(FirstLat.equals("*"))
			        datas = db.getAllData();
				else    
			        datas = db.getAllData(FirstLat);
			   
			        for (DataArray data: datas)
			        	ArrayForList.add(data);
			    
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			
			if(activity != null) {
				activity.markAsDone();
			}
		}

		@Override
		protected void onPreExecute() {
			
			// Shows the spinner, drops any saved scroll state and blocks further searches until
			// markAsDone runs.
			findViewById(R.id.ProgressBar01).setVisibility(View.VISIBLE);
			myStateListView = null;
			checkFin = false;
				
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
		
		void attach(userDctionary activity) {
			this.activity = activity;
			
		}
	}

	/**
	 * Runs from onPostExecute on the UI thread: hides the spinner, rebuilds the list, then allows
	 * searching again.
	 */
	void markAsDone() {
		
		findViewById(R.id.ProgressBar01).setVisibility(View.GONE);
		CreateList();
		checkFin = true;
	}
	
	/**
	 * Builds one map per row, with "text1" holding the main word and "text2" a plain-text preview,
	 * plus parallel arrays that the handlers index by list position.
	 */
	public void CreateList()
	{
		if (ArrayForList.size() != 0)
		{
			ResultsList = new ArrayList<HashMap<String, String>>();
			try{
				ArrayForList.trimToSize();
			} 
			catch (Exception e) {}
			// Indexed like the list rows: the full description for the detail screen, the main
			// word without red font tags for the title and speech, and the tag-free preview.
			final String[] extArray2 = new String[ArrayForList.size()];
			final String[] extArrayMin2 = new String[ArrayForList.size()];
			final String[] extArrayHideBr2 = new String[ArrayForList.size()];
			// the rows as shown, so that a search running meanwhile cannot change what a delete removes
			final DataArray[] extData2 = ArrayForList.toArray(new DataArray[0]);
			for (int x = 0; x < ArrayForList.size(); x++)
			{
				HashMap<String, String> hm = new HashMap<String, String>();
				try
				{
					extArray2[x] = ArrayForList.get(x).getDescription();
					extArrayMin2[x] = ArrayForList.get(x).getMainWord().replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "");
					// Markup is stripped by plain replacement, one tag or entity at a time:
					// "<B>cat</B>&nbsp;pet<br/>" becomes "cat pet", and &laquo; or &raquo; become
					// a double quote.
					extArrayHideBr2[x] = ArrayForList.get(x).getHideBR().replace("<Z><B>", "").replace("</B></Z>", "").replace("<B>", "").replace("</B>", "").replace("<I>", "").replace("<i>", "").replace("</I>", "").replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "").replace("<br/>", "").replace("&hellip;", "...").replace("&loz;", " ").replace("&nbsp;", " ").replace("&laquo;", "\"").replace("&raquo;", "\"").replace("&rsquo;", "'");
					
					hm.put("text1", extArrayMin2[x].trim());
					hm.put("text2", extArrayHideBr2[x]);
					ResultsList.add(hm);
				}
				catch (Exception e)
				{
					// A failing row ends the loop, so later rows are not shown and their array
					// slots stay null; positions before it still match the list.
					break;
				}

			}
			
    		// The adapter is rebuilt from scratch on each search rather than updated in place.
    		adapter = new mSimpleAdapter(this, ResultsList, R.layout.list_item, new String[]{"text1","text2"}, new int[]{R.id.text1,R.id.text2});
    		
			lv1.setAdapter(adapter);
	
			// Restoring after setAdapter puts the list back at the position saved before leaving
			// it.
			if(myStateListView!=null){
				lv1.onRestoreInstanceState(myStateListView); 
				myStateListView = null;
			}
			
			lv1.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> a, View v, int position, long id)
				{
					// The title and full text reach myList through its static fields and, for the
					// text, also as the intent extra.
					myList.title_res = extArrayMin2[position];
					myList.full_res = extArray2[position];
					changeClass(extArray2[position]);
				}

			});
			lv1.setOnItemLongClickListener(new OnItemLongClickListener() {

				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					
				  // Long-press menu: item 0 speaks the word, item 1 deletes the row after
				  // confirmation, item 2 adds it to the favourites file.
				  new  AlertDialog.Builder(userDctionary.this)
				  .setTitle(R.string.dial_edit_title)
				  .setItems(R.array.select_dialog_items_user, new DialogInterface.OnClickListener() 
				  {
				      
					  public void onClick(DialogInterface dialog, int which)
				      {
				          switch (which)
				          {
				          case 0:
				        	  // The word is handed over through myspeak's static field before
				        	  // speakClass shows its notice.
				        	  myspeak.text = extArrayMin2[position];
				        	  speakClass();
							break;
				          case 1:
				        	  AlertDialog.Builder builderYesNo = new AlertDialog.Builder(userDctionary.this);
	    							 builderYesNo.setMessage(getResources().getString(R.string.dial_question_delete))
	    							   .setPositiveButton(getResources().getString(R.string.dial_question_yes), new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton)
	    							   {
	    								   
	    								   // Deletes the row captured in extData2, then reruns the
	    								   // search and the count so the list and total show the
	    								   // change; this search starts without checking checkFin.
	    								   DatabaseHandler db = new DatabaseHandler(userDctionary.this);
	    								   db.deleteData(extData2[position]);
	    								   new LongOperationSearch(userDctionary.this).execute();
	    								   new LongOperationCount().execute();
	    								   
	    							   }
	    							   }).setNegativeButton(getResources().getString(R.string.dial_question_no),  new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton)
	    							    	 {}
	    							     }).show();
				        	  
							break;
				          case 2: // добавить в избранное
				        	  // Passes the main word, the full description and the favourites file
				        	  // from Func.File_fav to Func.addInMyFile.
				        	  Func.addInMyFile(getApplicationContext(),-2, extArrayMin2[position], extArray2[position], Func.File_fav(getApplicationContext()), true); 
				              break;
				          }
				      }
	
				  }).show();

				  return true;
				}
				});
			
			return;
		}
		// nothing found: the rows of an earlier search and their handlers go
		lv1.setAdapter(null);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		ListPreference = PreferenceManager.getDefaultSharedPreferences(mContext).getString("listPref", "2");
		
		LinearLayout myMainLL = (LinearLayout)findViewById(R.id.my_main_layout); 
		// Background is applied on every start, so the screen picks up a new background when the
		// user comes back to it.
		Func.setBgForView(this,myMainLL);
	
		// When FirstTab.myErrorInHist is set, an error toast replaces the record count refresh.
		if(FirstTab.myErrorInHist)
			Toast.makeText(this, getString(R.string.err_hist), Toast.LENGTH_LONG).show();
		else 
		new LongOperationCount().execute(); 

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    super.onCreateOptionsMenu(menu);
	         
	    MenuInflater inflater = getMenuInflater();
	    
	    inflater.inflate(R.menu.menusynch, menu);
	    
	    return true;
	} 

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// menu_add opens addinusers with the same transition rule as row taps; menu_synch starts
		// LoadAllProducts.
		case R.id.menu_add: 
			Intent intent = new Intent();
			intent.setClass(this, addinusers.class); 
			startActivity(intent);
			if(!prefs.getBoolean("system_animation", false))
				overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
			break; 
		case R.id.menu_synch: 
			LoadAllProducts mThread = new LoadAllProducts(mContext);
			mThread.execute();
 			break; 
		 
		}
		return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back closes the screen with the back transition unless system_animation is set. The
		// search key switches run.tabHost to its first tab and closes this screen, ignoring any
		// failure, and other keys go to the default handling.
		boolean ret = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			finish();
			if(!prefs.getBoolean("system_animation", false))
				overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);					
		}
		else if (keyCode == KeyEvent.KEYCODE_SEARCH)
		{
			try
			{
				run.tabHost.setCurrentTab(0);
				finish();
				if(!prefs.getBoolean("system_animation", false))
				overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
			}
			catch (Exception e)
			{
			}
		}
		else
			ret = super.onKeyDown(keyCode, event);	
		return ret;
	}
	
	/**
	 * Two-way sync started from the menu. doInBackground returns "N" when neither Wi-Fi nor mobile
	 * data is connected or the server gives no answer, and null after download and upload, and
	 * onPostExecute picks the toast by that result.
	 */
	class LoadAllProducts extends AsyncTask<String, String, String> {
		
		public LoadAllProducts(Context _context) {
			context = _context;
			// Sets the task's own prefs field, which hides the activity's static one inside this
			// class.
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
		}
		
		Context context;
		SharedPreferences prefs;
		/**
		 * Counters shown after sync: words added locally, words uploaded, and the total row count
		 * read at the end.
		 */
		int allRecords,summ_add = 0,summ_sended = 0;
		ProgressDialog pDialog;

		// Creating JSON Parser object
		JSONParser jParser = new JSONParser();

		ArrayList<HashMap<String, String>> wordsList;
		JSONArray words = null;

		// url to get all words, url to send a word
		String url_all_words = "http://dictionary-sync.example/getallwords.php";
		String url_add_word = "http://dictionary-sync.example/add_field.php";

		// JSON Node names
		String TAG_SUCCESS = "success";
		String TAG_WORDS = "words";
		String TAG_MAIN_WORD = "main_word";
		String TAG_DESCRIP = "description";
		String TAG_ID = "id";

		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			summ_sended = 0;
			summ_add = 0;
			
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			pDialog = new ProgressDialog(userDctionary.this);
			pDialog.setMessage(getString(R.string.info_computing));
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Downloads new words from the server and sends words not yet sent
		 * */
		protected String doInBackground(String... args) {
			ConnectivityManager connManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mData = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			
			// A network type the device lacks counts as disconnected.
			boolean wifiConnected = mWifi != null && mWifi.isConnected();
			boolean dataConnected = mData != null && mData.isConnected();
			if(!wifiConnected&&!dataConnected){ return "N"; }
			
			// Building Parameters
			String LastUpd = "0";
			// "0" is sent when no sync has stored an id yet.
			try{LastUpd = prefs.getString(mPrefLastUpdate, "0"); }
			catch(Exception ex){}
			
			List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("lastId", LastUpd));
           
			
			// getting JSON string from URL
			JSONObject json = jParser.makeHttpRequest(url_all_words, "POST", params);
			// no answer, or one that is not JSON: the sync failed
			if (json == null) return "N";

			// All local rows are loaded once and used for the duplicate check over the whole
			// answer.
			DatabaseHandler db = new DatabaseHandler(userDctionary.this);
			List<DataArray> allData = db.getAllData();

			try {
				// Checking for SUCCESS TAG
				int success = json.getInt(TAG_SUCCESS);

				if (success == 1) {
					// words found
					words = json.getJSONArray(TAG_WORDS);

					// looping through all words
					for (int i = 0; i < words.length(); i++) {
						JSONObject c = words.getJSONObject(i);

						// Storing each json item in variable
						String main_word = c.getString(TAG_MAIN_WORD);
						
						String id = c.getString(TAG_ID);
                        
						String descr = c.getString(TAG_DESCRIP);
						
						// Words are matched on the exact main word: if "cat" is already stored,
						// the downloaded "cat" is skipped but its id is still recorded. Each word
						// scans allData in turn, so 100 downloaded words against 2,000 stored rows
						// take up to 200,000 comparisons.
						boolean isAdding = true;
						if(allData!=null)
							for (DataArray data: allData) { if(data.getMainWord().equals(main_word)){ isAdding = false; break; }}
						
						if(isAdding){
							  // the new word joins allData, so a second copy in this answer is skipped
							  DataArray added = new DataArray(main_word, descr, descr, 1, 0);
							  db.addData(added); allData.add(added); summ_add++; }
						

						// The id is saved after each word, so if a later word throws, the next
						// sync starts after the last word handled.
						try{prefs.edit().putString(mPrefLastUpdate, id).commit();}
						catch(Exception ex){}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}catch(Exception ex){ex.printStackTrace();}
			
			try
			{
			 // Upload runs even when the download threw. Each unsent row goes in its own POST with
			 // its form encoded as Cp1251, and a failing row is printed while the loop moves on to
			 // the next.
			 List<DataArray> datas_for_sent = db.getAllNotSendedData();
			
			 List<NameValuePair> params2 = new ArrayList<NameValuePair>();
			 for (DataArray data: datas_for_sent)
			 {
				try{
				   params2.clear();
					params2.add(new BasicNameValuePair("main_word", data.getMainWord()));
					params2.add(new BasicNameValuePair("description", data.getDescription()));
					
					DefaultHttpClient httpClient2 = new DefaultHttpClient();
					HttpPost httpPost = new HttpPost(url_add_word);
					UrlEncodedFormEntity form = new UrlEncodedFormEntity(params2, "Cp1251");
					httpPost.setEntity(form);
					HttpResponse response = httpClient2.execute(httpPost);
					// The client is shut down after each request, so no connection is kept between
					// rows.
					httpClient2.getConnectionManager().shutdown();
					// only a word that the server took is counted and marked sent
					if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) continue;
					
					summ_sended++;
					// Marking the row stops it from appearing in getAllNotSendedData on the next
					// sync.
					db.CheckToSendedData(data);
				}catch(Exception ex){ex.printStackTrace();}	
			 }
		   }catch(Exception ex){ex.printStackTrace();}
			
			// The total is read after both phases, so it includes the rows just added.
			allRecords = db.getDataCount();
			
			return null;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 */
		
		protected void onPostExecute(String result) {
			
			// dismiss the dialog after synchronizing words
			pDialog.dismiss();
			
			// A null result shows the counts and updates the total label; "N" shows the
			// no-internet message, also when the server gave no answer.
			if(result == null) {
				
				Toast.makeText(userDctionary.this,	getString(R.string.info_added)+": "+summ_add+"\n"+getString(R.string.info_sended)+": "+summ_sended, Toast.LENGTH_SHORT).show();
				
				TextView TV = (TextView) findViewById(R.id.textViewAllRecords);
				TV.setText(getString(R.string.info_all_records)+" "+allRecords);
			}else{
				Toast.makeText(userDctionary.this,	getString(R.string.info_no_internet), Toast.LENGTH_SHORT).show();
			}
			
		}

	}
	
	/**
	 * Counts the rows in the background and shows a computing note meanwhile; it clears checkFin
	 * too, so searches wait for it.
	 */
	private class LongOperationCount extends AsyncTask<Void, Integer, Integer> {
		
		
		@Override
		protected void onPreExecute() {
			try{
			TextView TV = (TextView) findViewById(R.id.textViewAllRecords);
			TV.setText(getString(R.string.info_all_records)+" "+getString(R.string.info_computing));}
			catch(Exception ex){} 
			checkFin = false;
		}

		@Override
		protected Integer doInBackground(Void... arg0) {
			DatabaseHandler db = new DatabaseHandler(userDctionary.this);
			return db.getDataCount();
		}

		@Override
		protected void onPostExecute(Integer result) {
			try{
			TextView TV = (TextView) findViewById(R.id.textViewAllRecords);
			TV.setText(getString(R.string.info_all_records)+" "+result);}
			catch(Exception ex){} 
			// Searching is allowed again even if the label could not be updated.
			checkFin = true;
		}
	}

	/**
	 * The ad view is paused with the activity, and a failure only prints.
	 */
	protected void onPause()
    {
        super.onPause();
		
		try
		{
			
			final AdView adView = (AdView) findViewById(R.id.adView);
			adView.pause();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The ad view resumes with the activity.
	 */
	protected void onResume()
    {
        super.onResume();

		try
		{
			
			final AdView adView = (AdView) findViewById(R.id.adView);
			adView.resume();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void onDestroy()
	{

		try
		{
			// The ad view is destroyed before super.onDestroy, and a failure still lets the
			// activity finish being destroyed.
			final AdView adView = (AdView) findViewById(R.id.adView);
			adView.destroy();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		super.onDestroy();

	}
}
