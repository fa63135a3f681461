/*
 * Looks up the text typed in the search field in line-based raw dictionary resources and in a
 * database, ranks the matching entries and lists them; tapping an entry opens the article in a
 * full view or shows it beside the list, and moves it to the top of a history file. Each search
 * runs as an AsyncTask: onPreExecute shows the progress bar and clears checkFin, doInBackground
 * refills the shared lists ArrayForList, ArrayForListMin and ArrayForListHideBr and sets
 * LengthForList, and onPostExecute calls markAsDone, which builds the list through CreateList and
 * sets checkFin again. The three lists are index-aligned: full article, heading and one-line plain
 * preview. currentArticle holds the entry shown in the side pane, and the favorites button,
 * LongOperationCheckInFavs and myInFavorites keep its favorite state in step with the favorites
 * file.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;
import lexu.me.objects.MyComparator;
import lexu.me.objects.mSimpleAdapter;
import lexu.me.objects.myWord2;
import lexu.me.services.statusBarNotify;

public class FirstTab extends Activity implements View.OnClickListener{

	/**
	 * Reader and raw stream of the dictionary resource being scanned; both search tasks reset and
	 * reuse these fields.
	 */
	BufferedReader Buffer = null;
	InputStream file = null;
	
	/**
	 * Number of matches counted by the last search; CreateList builds rows for this many, and at 0
	 * it leaves the current list and its listeners untouched.
	 */
	int LengthForList = 0;
	/**
	 * Caps on listed matches and on history lines, read from the "numbers_translate" and
	 * "numbers_hist" preferences with defaults 100 and 50.
	 */
	int maxLengthForList = 0, maxLengthForHist = 0;
	/**
	 * Index-aligned per match: headings, one-line plain previews and full article markup; the
	 * search tasks fill them and CreateList reads them.
	 */
	ArrayList<String> ArrayForListMin = new ArrayList<String>();
	ArrayList<String> ArrayForListHideBr = new ArrayList<String>();
	ArrayList<String> ArrayForList = new ArrayList<String>();
	ArrayList<String> ArrayForListUsers = new ArrayList<String>();
	ListView lv1;
	/**
	 * Static flags: clear_edit_text makes the next tap on the search field empty it, and while
	 * myErrorInHist is set the history and favorites file reads and writes here are skipped and a
	 * toast is shown at creation.
	 */
	static boolean clear_edit_text = false, myErrorInHist = false;
	/**
	 * checkFin is true while no search task is running; the key, text-change and button handlers
	 * start a search only when it is true, so their searches don't overlap on the shared lists.
	 */
	boolean checkFin = true, orientation_sets = true, fast_search_bool = true;
	String ListPreference = "2", oldClipText = "";
	/**
	 * List scroll state saved before leaving for the full article; CreateList restores it once and
	 * clears it, and each new search drops it so fresh results start at the top.
	 */
	Parcelable myStateListView;
	mSimpleAdapter adapter;
	ArrayList<HashMap<String, String>> ResultsList;

	/**
	 * Preference key counting answers to the rating dialog; Back shows the dialog only while the
	 * counter equals maxStartBeforeRate, and each answer adds one, moving it past that value.
	 */
	String mPrefShowRating = "mPrefShowRating";
	int maxStartBeforeRate = 10;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.first);
		
		// Runs a search for whatever the field holds at creation; with an empty field
		// doInBackground changes nothing and CreateList, seeing LengthForList at 0, builds no
		// rows.
		new LongOperationSearch(this).execute();
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		ListPreference = prefs.getString("listPref", "2");
		orientation_sets = prefs.getBoolean("hor_lay_web", true);
		fast_search_bool = prefs.getBoolean("fast_search", true);
		
		// A non-numeric preference string makes parseInt throw, so e.g. "abc" falls back to 100;
		// the same holds for the history cap below with 50.
		try{
			maxLengthForList = Integer.parseInt(prefs.getString("numbers_translate", "100"));
		}catch(Exception e){
			maxLengthForList = 100;
		}
		
		try{
			maxLengthForHist = Integer.parseInt(prefs.getString("numbers_hist", "50"));
		}catch(Exception e){
			maxLengthForHist = 50;
		}
		
		// The notification service runs only while "get_from_clipboard" is on, which is its
		// default; turning it off stops the service at the next creation.
		if (prefs.getBoolean("get_from_clipboard", true)){
			startService(new Intent(this, statusBarNotify.class));
		}else{
			stopService(new Intent(this, statusBarNotify.class));
		}		
				
	    lv1 = (ListView) findViewById(R.id.ListView01);
	    
	    // Animation for ListView
		AnimationSet set = new AnimationSet(true);
		
	    Animation animation = new AlphaAnimation(0.0f, 1.0f);
	    animation.setDuration(50);
	    set.addAnimation(animation);
	 
	    animation = new TranslateAnimation(
	        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
	        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
	    );
	    animation.setDuration(100);
	    set.addAnimation(animation);
	 
	    // Each row fades in over 50 ms while sliding down from one row height above over 100 ms;
	    // the 0.5 delay starts each next row half the set's length after the previous one.
	    LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
	    lv1.setLayoutAnimation(controller);
	    
	    // OnClickListeners on many buttons
		Button Button1 = (Button) findViewById(R.id.Button01);
		Button1.setOnClickListener(this);
		
		ImageButton ImButton = (ImageButton) findViewById(R.id.imageButton1);
		ImButton.setOnClickListener(this);

		TextView text = (TextView) findViewById(R.id.textViewFirst);
		text.setTypeface(run.myTypeFace);
		// Long-pressing the article text opens the full view for currentArticle, the entry that
		// viewResults last placed in the side pane; returning false leaves the long click
		// unconsumed.
		text.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				try{
					myList.title_res = currentArticle[0];
					myList.full_res = currentArticle[1];
					changeClass(currentArticle[1]);
				}catch (Exception e){
					e.printStackTrace();
				}
				
				return false;
			}
		});
		//Edit Text
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		final EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
		// The field is emptied only on the first tap after an entry was opened and only while
		// "clear_field_to_find" is on; resetting the flag lets later taps keep the text.
		TextToFind.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				boolean clear_fild_to_find = prefs.getBoolean("clear_field_to_find", true);
				
				if(clear_edit_text == true && clear_fild_to_find == true){
					TextToFind.setText("");
					clear_edit_text = false;
				}
				
			}
			
		});
		
		// Enter starts a search only while none is running, and hides the keyboard either way;
		// returning false lets the field still handle the key.
		TextToFind.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_ENTER){
					if(checkFin == true){
						new LongOperationSearch(FirstTab.this).execute();
					}
					// hide the soft keyboard
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(TextToFind.getWindowToken(), 0);
					
				}
				return false;
			}
		});
		
		TextToFind.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				// The preference is read again on each change, so toggling fast search takes
				// effect without recreating the screen; edits made while a search runs start none.
				fast_search_bool = prefs.getBoolean("fast_search", true);
				
				if(checkFin == true && fast_search_bool == true){
					new LongOperationSearch(FirstTab.this).execute();
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		lv1.setTextFilterEnabled(true);
		
		// Sets the side pane's visibility for the orientation at creation before history setup.
		Screen_check();
		Func.create_folder_for_hist(getApplicationContext());
		if(myErrorInHist){
			Toast.makeText(FirstTab.this, getString(R.string.err_hist), Toast.LENGTH_LONG).show();
		}
		ImageButton ImBut = (ImageButton) findViewById(R.id.fav_img_but);
		// Acts only when both heading and article are non-empty: adds the entry when myInFavorites
		// and myErrorInHist are both false, otherwise removes it, then updates the icon. Before
		// any entry is shown currentArticle holds nulls, and the resulting exception is dropped
		// silently.
		ImBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				try{
					boolean CheckBool = false, CheckBool2 = false;
					if (currentArticle[0].length() > 0){CheckBool = true;}
					if (currentArticle[1].length() > 0){CheckBool2 = true;}
					if(CheckBool & CheckBool2){
						if(myInFavorites == false && myErrorInHist == false){
							Func.addInMyFile(getApplicationContext(), -2, currentArticle[0], currentArticle[1], Func.File_fav(getApplicationContext()), true);
							myCheckFavYes();
						}else{
							Func.delFromMyFile(getApplicationContext(), currentArticle[0], Func.File_fav(getApplicationContext()));
							myCheckFavNo();
						}
					}
				}catch (Exception e){
					
				}
			}
		});
				
		text.setTypeface(run.myTypeFace);
		
		try{
			// The up button lives in the parent activity's layout; with no parent, getParent()
			// returns null and the exception skips both listeners below.
			final Button butUp = (Button) getParent().findViewById(R.id.ButUp);
			lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
				
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					
				}
				
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					
					try{
						// The up button appears once the first visible row index exceeds the
						// visible row count, e.g. with 8 rows visible from row 9 on.
						if(firstVisibleItem > visibleItemCount){
							butUp.setVisibility(View.VISIBLE);
						}else{
							butUp.setVisibility(View.GONE);
						}
					}catch (Exception e){}
				}
			});
			
			butUp.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{
								lv1.smoothScrollToPosition(0);
						}catch (Exception e){
					}
				}
			});
		}catch (Exception e){
			// ignore
		}
	}

	@Override
	public void onClick(View v) {
		EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
		switch(v.getId()){
			// The clear button empties the field and brings up the keyboard for new input.
			case R.id.imageButton1:
				TextToFind.setText("");
				InputMethodManager imm = (InputMethodManager)getSystemService(
	                      INPUT_METHOD_SERVICE);
	            imm.showSoftInput(TextToFind, 0);
				break;
			case R.id.Button01:
				final	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// hide the soft keyboard
				InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm2.hideSoftInputFromWindow(TextToFind.getWindowToken(), 0);
				// With "trans_google" on, its default, a phrase is offered to the web translator
				// and a word goes to the dictionary search; a running search blocks both.
				if(checkFin == true & prefs.getBoolean("trans_google", true) == true){
					final String str = TextToFind.getText().toString().trim();
				
					// count spaces (up to four) to detect a phrase
					int summProb = 0, lastPos = 0;
					// The loop finds at most four spaces: "a b c d" has three, so summProb is 3
					// and the dialog appears, while "a b c" gives 2 and runs a normal search.
					for(int i = 0; i < 4; i++){
						try{
							if (str.indexOf(" ", lastPos) != -1){
								lastPos = str.indexOf(" ", lastPos) + 1;
								summProb++;
							}
						}catch (Exception e){
							e.printStackTrace();
						}
						
					}
					
					// Cancel closes the dialog without searching; yes opens the translation page
					// in a browser.
					if (summProb >= 3){
						new AlertDialog.Builder(this).setMessage(R.string.info_translate_in_google)
						.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
							}
						}).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try{
									Intent i = new Intent(Intent.ACTION_VIEW);
									// Latin-letter text is sent with a Russian target, other text
									// with an English target. The text is URL-encoded in UTF-8, so
									// spaces become '+' and '&', '#' or '+' stay part of it.
									if(Func.isENGLet(str)){
										i.setData(Uri.parse("http://translate.google.com/m?hl=ru&sl=auto&tl=ru&ie=UTF-8&prev=_m&q=" + URLEncoder.encode(str, "UTF-8")));
									}else{
										i.setData(Uri.parse("http://translate.google.com/m?hl=ru&sl=auto&tl=en&ie=UTF-8&prev=_m&q=" + URLEncoder.encode(str, "UTF-8")));
									}
									startActivity(i);
								}catch (Exception e){
									e.printStackTrace();
								}
							}
						}).show();
						
					}else{
						new LongOperationSearch(this).execute();
					}
					
				}else{
					// With web translation off, the button only starts a dictionary search, and
					// only while none is running.
					if(checkFin == true){
						new LongOperationSearch(this).execute();
					}
				}
				break;
		}
	}
	
	/**
	 * Ranked search: scores each dictionary line and database row by how its heading's leading
	 * characters match the query, sorts with MyComparator, keeps entries over a length threshold
	 * and fills the shared lists with articles, headings and previews.
	 */
	private class LongOperationSearch extends AsyncTask<Void, Void, Void> {

		/**
		 * Runs on the UI thread in execute(); keeps the activity for onPostExecute and reads the
		 * default preferences once per task.
		 */
		LongOperationSearch(FirstTab activity){
			attach(activity);
			ArrayWords = new ArrayList<myWord2>();
			prefs =	PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
		}
		
		private FirstTab activity = null;
		ArrayList<myWord2> ArrayWords;
		final SharedPreferences prefs;
		
		@Override
		protected Void doInBackground(Void... params) {
			// The query is trimmed and lowercased; when it is empty nothing below runs, so the
			// shared lists and LengthForList keep the previous results and markAsDone rebuilds
			// those.
			EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
			String FirstLat = TextToFind.getText().toString().trim().toLowerCase();
			
			if (FirstLat.length() != 0) {

				try {
					// The previous results are cleared before scanning, so the lists only ever
					// hold this query's matches.
					ArrayForList.clear();
					ArrayForListHideBr.clear();
					ArrayForListMin.clear();

					ArrayForList.trimToSize();
					ArrayForListHideBr.trimToSize();
					ArrayForListMin.trimToSize();
					
					ArrayWords.clear();
					ArrayWords.trimToSize();

				} catch (Exception e) {
					// ignore
				}

				Buffer = null;
				file = null;
				
		        try {
					// The raw resource is chosen by Func.getIdFileFromName from the query; if that
					// throws, file stays null, and both the resource scan and the database lookup
					// below are skipped.
					file = getResources().openRawResource(Func.getIdFileFromName(FirstLat));
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if(file != null){
					Buffer = new BufferedReader(new InputStreamReader(file));
				}

				// typeOfSearch comes from "listPrefTypeSearch", default 1; an unparsable value
				// keeps 1.
				int Lets = 0, sootv = 0, typeOfSearch = 1;
				boolean fullSame = true;
				char[] buff;
				char[] toFind = FirstLat.toCharArray();
				
				// Get params
				try{
					typeOfSearch = Integer.parseInt(prefs.getString("listPrefTypeSearch", "1"));
				}catch (Exception e){
				}
				// End get params

				if (Buffer != null) {

					String Str;

					try {
						LengthForList = 0;
						int i;

						// Lines must split on ";;;" into exactly three parts, or they are skipped;
						// the first part is the key the query is compared with.
						while ((Str = Buffer.readLine()) != null && Lets < maxLengthForList) {
							sootv = 0;
							fullSame = true;
							String[] art = Str.split(";;;");
							if(art.length == 3){
								buff = art[0].toCharArray();
								// Type 1 adds one per matching leading character and stops at the
								// first mismatch; other types add toFind.length - i for each
								// matching position and carry on past mismatches. For query "cat",
								// type 1 scores "car" 2, while other types score "car" 3+2=5 and
								// "cut" 3+1=4.
								for(i = 0; i < toFind.length & i < buff.length; i++){
									if(buff[i] == toFind[i]){
										if(typeOfSearch == 1){ sootv++;}
										else{sootv += toFind.length - i;}
									}else{
										fullSame = false;
										if(typeOfSearch == 1){ 
											break;
										}
									}
								}
								// A key with no mismatch and the query's exact length earns one
								// extra point and keeps fullSame; e.g. "cat" scores 3+1=4 under
								// type 1 and 3+2+1+1=7 otherwise, while "ca" against "cat" stays
								// unmatched in full.
								if (fullSame && buff.length == toFind.length){
									sootv++;
								}else{
									fullSame = false;
								}							
								
								myWord2 mw = new myWord2(sootv, art[0], art[1], art[2], fullSame); 
								ArrayWords.add(mw);
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (file != null) {
								file.close();
								file = null;
							}
							if (Buffer != null) {
								Buffer.close();
								file = null;
							}
						} catch (IOException e2) {
							// ignore;
						}
					}

					// Database rows found for the query are walked from last to first and scored
					// the same way, after Func.toLower is applied to the heading's characters.
					DatabaseHandler db = new DatabaseHandler(FirstTab.this);

					List<DataArray> datas = db.getAllData(FirstLat);

					 for(int i = datas.size()-1; i >= 0; i--){ 
						sootv = 0;
						fullSame = true;
						
						buff = datas.get(i).getMainWord().toCharArray();
						Func.toLower(buff);
						
						for(int c = 0; c < toFind.length & c < buff.length; c++){
							if(buff[c] == toFind[c]){
								if(typeOfSearch == 1){ sootv++;}
								else{sootv += toFind.length - c;}
							}else{
								if(typeOfSearch == 1){ 
									fullSame = false;
									break;
								}else{
									fullSame = false;
								}
							}
						}
						if (fullSame && buff.length == toFind.length){
							sootv++;
						}else{
							fullSame = false;
						}
						
						myWord2 mw = new myWord2(sootv, datas.get(i).getMainWord().toLowerCase(), datas.get(i).getMainWord(), datas.get(i).getDescription(), fullSame); 
						ArrayWords.add(mw);

					}
				}
				
				try{
					// If sorting throws, entries keep their insertion order; the selection below
					// takes them from the front of the list.
					Collections.sort(ArrayWords, new MyComparator());
				}catch (Exception e){
					
				}
				
				// Threshold is half the query length rounded down, or 1 for one character: "house"
				// needs a score of 2, and a score of 0 is never kept.
				int TargetLenght = 0;
				if(FirstLat.length() == 1){
					TargetLenght = 1;
				}else{
					TargetLenght = FirstLat.length()/2;
				}
				
				for(int i = 0; i < maxLengthForList && i < ArrayWords.size(); i++){
					if(ArrayWords.get(i).sootv != 0 && ArrayWords.get(i).sootv >= TargetLenght){
						// Type 1 also demands a score equal to the query length or a full match:
						// for "cat", "category" (3) and "cat" (4, full) are kept but "car" (2) is
						// not.
						if(typeOfSearch == 1){
							if(FirstLat.length() == ArrayWords.get(i).sootv || ArrayWords.get(i).fullSootv == true){
								ArrayForList.add(ArrayWords.get(i).data);
								ArrayForListMin.add(ArrayWords.get(i).MainWord);
							}
						}else{
							ArrayForList.add(ArrayWords.get(i).data);
							ArrayForListMin.add(ArrayWords.get(i).MainWord);
						}
						LengthForList++;
					}
				}
			
				for (int i = 0; i < ArrayForList.size() && i < maxLengthForList; i++) {
					// Strips the listed tags and maps the entities to plain characters for the
					// preview, e.g. "<B>cat</B> &laquo;pet&raquo;" becomes "cat \"pet\"".
					String StrMinReplace = (ArrayForList.get(i).replace("<Z><B>", "").replace("</B></Z>", "").replace("<B>", "").replace("</B>", "").replace("<I>", "").replace("</I>", "").replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "").replace("<br/>", "").replace("&hellip;", "...").replace("&loz;", " ").replace("&nbsp;", " ").replace("&laquo;", "\"").replace("&raquo;", "\"").replace("&rsquo;", "\'"));
					try {
						// A preview over 200 characters keeps its first 199 plus "...", so 250
						// characters become 202.
						if (StrMinReplace.length() > 200) {
							ArrayForListHideBr.add(StrMinReplace.substring(0, 199).intern() + "...");
						} else {
							ArrayForListHideBr.add(StrMinReplace);
						}
					} catch (Exception e) {
						// ignore
					}
				}

			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread, where markAsDone may touch the views.
			if (activity != null) {
				activity.markAsDone();
			}
		}

		@Override
		protected void onPreExecute() {
			// Shows the progress bar and clears checkFin before the background work starts, so
			// handlers won't start another search until markAsDone.
			findViewById(R.id.ProgressBar01).setVisibility(View.VISIBLE);
			myStateListView = null;
			checkFin = false;
		}
		
		void attach(FirstTab activity){
			this.activity = activity;
		}
	}

	/**
	 * Substring search over headings that sorts matching lines alphabetically, ignoring case. It
	 * fills the same shared lists as LongOperationSearch.
	 */
	private class LongOperation extends AsyncTask<Void, Void, Void> {

		LongOperation(FirstTab activity){
			attach(activity);
		}
		
		
		private FirstTab activity = null;
		@Override
		protected Void doInBackground(Void... params) {
			EditText TextToFind = (EditText) findViewById(R.id.TextToFind);
			String FirstLat = TextToFind.getText().toString().trim().toLowerCase();
			if (FirstLat.length() != 0) {

				try {
					ArrayForList.clear();
					ArrayForListHideBr.clear();
					ArrayForListMin.clear();

					ArrayForList.trimToSize();
					ArrayForListHideBr.trimToSize();
					ArrayForListMin.trimToSize();

				} catch (Exception e) {
					// ignore
				}

				Buffer = null;
				file = null;
				
		        try {
					file = getResources().openRawResource(Func.getIdFileFromName(FirstLat));
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				if(file != null){
					Buffer = new BufferedReader(new InputStreamReader(file));
				}

				int Lets = 0;

				if (Buffer != null) {
					try {
						// A line matches when, after the red font tags are removed and it is
						// lowercased, it contains "<z><b>" followed by the query, i.e. a bold
						// heading starting with it: "ca" matches "<Z><B>cat</B></Z>".
						String StrToFind = "<z><b>" + FirstLat;
						String Str;
						LengthForList = 0;

						while ((Str = Buffer.readLine()) != null
								&& (Lets < maxLengthForList)) {
							if ((Str
									.replace("<FONT COLOR=\"#ff0000\">", "")
									.replace("</FONT>", "").toLowerCase()
									.indexOf(StrToFind) != -1) && TextToFind.toString().trim() != "") {
								Lets++;
								ArrayForList.add(Str);
								LengthForList++;
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (file != null) {
								file.close();
								file = null;
							}
							if (Buffer != null) {
								Buffer.close();
								file = null;
							}
						} catch (IOException e2) {
							// ignore;
						}
					}
				}
					
				// Database descriptions are appended until the combined count of resource and
				// database matches reaches maxLengthForList.
				DatabaseHandler db = new DatabaseHandler(FirstTab.this);

				List<DataArray> datas = db.getAllData(FirstLat);
				for (DataArray data : datas) {
					if(Lets <  maxLengthForList){
						ArrayForList.add(data.getDescription());
						LengthForList++;
						Lets++;
					}else{
						break;
					}
				 }

				try {
					// Whole lines are sorted ignoring case, so the order follows the raw text
					// including any leading tags.
					Collections.sort(ArrayForList, String.CASE_INSENSITIVE_ORDER);
				} catch (Exception e) {
					// ignore
				}
				for (int i = 0; i < ArrayForList.size()
						&& i < maxLengthForList; i++) {
					// Strips fewer markers than the ranked search: entities other than "&hellip;"
					// stay in the preview.
					String StrMinReplace = (ArrayForList.get(i)
							.replace("<Z><B>", "").replace("</B></Z>", "")
							.replace("<B>", "").replace("</B>", "")
							.replace("<I>", "").replace("</I>", "")
							.replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "")
							.replace("<br/>", "").replace("&hellip;", "..."));
					try {
						if (StrMinReplace.length() > 200) {
							ArrayForListHideBr.add(StrMinReplace.substring(0, 199)
									.intern()
									+ "...");
						} else {
							ArrayForListHideBr.add(StrMinReplace);
						}
					} catch (Exception e) {
						// ignore
					}

					// The heading is the text between "<Z><B>" and the first "</B></Z>", e.g.
					// "<Z><B>cat</B></Z> text" gives start 6, end 9 and "cat"; without that end
					// tag after the start, the preview string serves as heading.
					if (ArrayForList.get(i).trim().indexOf("</B></Z>") > 0) {
						int EndOfMainWord = ArrayForList.get(i).indexOf(
								"</B></Z>");
						int StartOfMainWord = ArrayForList.get(i).indexOf(
								"<Z><B>") + 6;
						StrMinReplace = (
								ArrayForList.get(i).substring(
										StartOfMainWord, EndOfMainWord)
										.intern());
						StrMinReplace = (StrMinReplace.replace("<Z><B>", "").replace(
								"</B></Z>", "").replace("<B>", "").replace(
								"</B>", "").replace("<I>", "").replace("</I>",
								"").replace("<FONT COLOR=\"#ff0000\">", "")
								.replace("</FONT>", "").replace("<br/>", "")
								.replace("&hellip;", "..."));
					}

					ArrayForListMin.add(StrMinReplace);
				}
			}
			return null;
		}
		
		@Override
        protected void onPostExecute(Void result) {
            if (activity != null) {
                activity.markAsDone();
            }
        }

		@Override
        protected void onPreExecute() {
            findViewById(R.id.ProgressBar01).setVisibility(View.VISIBLE);
            myStateListView = null;
            checkFin = false;
        }
		
		void attach(FirstTab activity){
            this.activity = activity;
        }
	}
		
	/**
	 * Called on the UI thread after either search task: hides progress, rebuilds the list from the
	 * shared lists, then re-allows searches.
	 */
	void markAsDone(){
		findViewById(R.id.ProgressBar01).setVisibility(View.GONE);
		
		CreateList();
		
		checkFin = true;
	}
	
	/**
	 * Shows an article in the side pane and stores its heading and markup in currentArticle before
	 * checking the favorites file for it. Without "<Z><B>" the start index is -1+6=5 and the end
	 * -1, so substring throws: currentArticle keeps its old entry and no check runs, but the
	 * article is still rendered.
	 */
	protected void viewResults(String result){
		
		String s = result.trim();
		try{
			int EndOfMainWord = s.indexOf("</B></Z>");
			int StartOfMainWord = s.indexOf("<Z><B>") + 6;
			currentArticle[0] = s.substring(StartOfMainWord, EndOfMainWord).intern().replace("<Z><B>", "")
					.replace("</B></Z>", "").replace("<B>", "").replace("</B>", "").replace("<I>", "")
					.replace("</I>", "").replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "")
					.replace("<br/>", "").replace("&hellip;", "...");
			currentArticle[1] = s;
			new LongOperationCheckInFavs().execute(currentArticle[0]);
		}catch (Exception e){
			// ignore
		}
		String s1 = myList.prepair_to_show(FirstTab.this, s);
		TextView TextView1 = (TextView) findViewById(R.id.textViewFirst);
		TextView1.setText(Html.fromHtml(s1));
	}

	/**
	 * Heading at index 0 and full markup at index 1 of the entry last shown in the side pane; both
	 * null until then.
	 */
	String[] currentArticle = new String[2];
	/**
	 * Opens the full view with the article as the "results" extra, slides the parent unless
	 * "system_animation" is on, and saves the scroll position that CreateList restores when
	 * onStart runs on return.
	 */
	public void changeClass(String extArray) {
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		final Intent intent = new Intent();
		intent.setClass(FirstTab.this, myList.class);
		intent.putExtra("results", extArray);
		startActivity(intent);
		if(prefs.getBoolean("system_animation", false) == false){
			getParent().overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
		}
		myStateListView = lv1.onSaveInstanceState();
	}

	/**
	 * Saves the scroll position the same way as changeClass; the list long-press sets the text
	 * first.
	 */
	public void speakClass() {
		Toast.makeText(FirstTab.this, getString(R.string.info_in_full), Toast.LENGTH_SHORT).show();
		myStateListView = lv1.onSaveInstanceState();
	}
	
	
	public void Screen_check(){
		// Called at creation, on each configuration change and before each list tap is handled,
		// after orientation_sets is read again there.
		int Orientation = getResources().getConfiguration().orientation;
		TextView mTextView = (TextView)findViewById(R.id.textViewLikeLine);
		RelativeLayout mRelativeLayout = (RelativeLayout)findViewById(R.id.scrollViewFirstLayout);
		// The side pane is visible only when the orientation is landscape and the "hor_lay_web" setting is
		// on. Both other branches hide it.
		if(orientation_sets == true && Orientation == Configuration.ORIENTATION_LANDSCAPE){
			mTextView.setVisibility(View.VISIBLE);
			mRelativeLayout.setVisibility(View.VISIBLE);
		}else if (Orientation == Configuration.ORIENTATION_LANDSCAPE){
			mTextView.setVisibility(View.GONE);
			mRelativeLayout.setVisibility(View.GONE);
		}else{
			mTextView.setVisibility(View.GONE);
			mRelativeLayout.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Rebuilds the adapter and both item listeners from the shared lists; markAsDone calls it
	 * after each search and onStart on every start.
	 */
	public void CreateList(){
		
		if(LengthForList != 0){
			
			ResultsList = new ArrayList<HashMap<String, String>>();

			try{
				// Keeps the row count within the shorter of the article and heading lists, so the
				// reads below stay in range for those two.
				if(ArrayForList.size() != ArrayForListMin.size()){
					LengthForList = Math.min(ArrayForList.size(), ArrayForListMin.size());
				}
				ArrayForList.trimToSize();
				ArrayForListHideBr.trimToSize(); 
				ArrayForListMin.trimToSize();
			}catch (Exception e){
				// ignore
			}
			
			// Fresh final arrays per call hold this build's rows, so the listeners read the
			// entries the rows show even after a later search refills the shared lists.
			final String[] extArray2 = new String[LengthForList];
			final String[] extArrayMin2 = new String[LengthForList];
			String[] extArrayHideBr2 = new String[LengthForList];
			
			for(int i = 0; i < LengthForList; i++){
				HashMap<String, String> hm = new HashMap<String, String>();
				// If a list is shorter than LengthForList, the exception ends the loop and only
				// the rows built so far appear.
				try{
					extArray2[i] = ArrayForList.get(i);
					extArrayMin2[i] = ArrayForListMin.get(i);
					extArrayHideBr2[i] = ArrayForListHideBr.get(i);
					hm.put("text1", ArrayForListMin.get(i).trim() );
					hm.put("text2", ArrayForListHideBr.get(i) );
					ResultsList.add(hm);
				}catch (Exception e){
					break;
				}
			}
				
			// "text1" goes to R.id.text1 as the heading and "text2" to R.id.text2 as the preview.
			adapter = new mSimpleAdapter(this, ResultsList, R.layout.list_item, new String[] { "text1", "text2" },
                     new int[] { R.id.text1, R.id.text2});
			lv1.setAdapter(adapter);
			
			if(myStateListView != null){
		    	lv1.onRestoreInstanceState(myStateListView);
		    	myStateListView = null;
			}
			
			lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> arg0, View v, int pos,
						long id) {
					
					// The pane setting is read again so changes since creation apply, and the flag
					// makes the next tap on the search field clear it.
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
					orientation_sets = prefs.getBoolean("hor_lay_web", true);
					clear_edit_text = true;
					Screen_check();
					
					// Opens the full view unless the orientation is landscape and the side pane is
					// enabled. In that case the article is shown beside the list.
					if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE || !orientation_sets){
						try{
							myList.title_res = extArrayMin2[pos];
							myList.full_res = extArray2[pos];
							changeClass(extArray2[pos]);
						}catch (Exception e){
							e.printStackTrace();
						}
					}else{
						viewResults(extArray2[pos]);
					}
					
					// Rewrites the history with the tapped entry first: old lines whose text
					// before the first ";;" equals the tapped heading, ignoring case, are dropped,
					// and lines without ";;" fail and are dropped too. With a cap of 50, slots 1
					// to 50 can be read but only 49 are written back after the new line, so the
					// file holds at most 50 lines.
					String[] extArray_for_hist = new String[maxLengthForHist + 1];
					BufferedReader Buffer2 = null;
					InputStream file2 = null;
					int counter_hist_content = 1;
					
					if (myErrorInHist == false){
			
						String Str;
						try {
					        file2 = new FileInputStream(Func.File_hist(getApplicationContext())); 
					        Buffer2 = new BufferedReader(new InputStreamReader(file2));
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
			        
					    // keep the other history entries, dropping the one just opened
					    try {
							while ((Str = Buffer2.readLine()) != null && counter_hist_content <= maxLengthForHist) {
								try{
									if(!Str.substring(0, Str.indexOf(";;")).trim().equalsIgnoreCase(extArrayMin2[pos].trim())){
										extArray_for_hist[counter_hist_content] = Str.trim();
										counter_hist_content++;
									}
								}catch (Exception e){ } 
							}
							
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					    
					    // The old lines have been read fully before this point, because opening a
					    // FileOutputStream truncates the file.
					    PrintWriter writer = null;
					    try {
					    	writer = new PrintWriter(new FileOutputStream(Func.File_hist(getApplicationContext())));
							// Each history line is "heading;;article", the format the heading
							// comparison above and the favorites check split on.
							writer.append(extArrayMin2[pos] + ";;" + extArray2[pos].trim());
						} catch (FileNotFoundException e) {
							Toast.makeText(FirstTab.this, "Error in hist", Toast.LENGTH_SHORT).show();
						}
					    
					    try{
					    	counter_hist_content = 1;
						    while (extArray_for_hist[counter_hist_content] != null && counter_hist_content <= (maxLengthForHist-1)){
						    	writer.append("\n" + extArray_for_hist[counter_hist_content]);
						    	counter_hist_content++;
						    }
					    }catch (Exception e){
					    
					    }
					    try{	       
							if(writer != null){
								writer.flush();
								writer.close();
							}
							if (Buffer2 != null){
								Buffer2.close();
							}
							if (file2 != null){
								file2.close();
							}
						}catch (Exception e){
							// ignore
						}
					}
				}
			});
			
			// Long-press offers a dialog: item 0 hands the heading to myspeak and calls
			// speakClass, item 1 appends the entry to the favorites file.
			lv1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int pos,
						long arg3) {
						new AlertDialog.Builder(FirstTab.this)
				        .setTitle(R.string.dial_edit_title)
				        .setItems(R.array.select_dialog_items_main, new DialogInterface.OnClickListener() {
				            @Override
				            public void onClick(DialogInterface dialog, int which) {
				    			
				                    switch(which){
				                    case 0:
				                    	myspeak.text = extArrayMin2[pos];
				                    	speakClass();
										break;
									case 1:
										Func.addInMyFile(getApplicationContext(), -2, extArrayMin2[pos], extArray2[pos], Func.File_fav(getApplicationContext()), true);
										break;
				                    }
				                }
				            }).show();
					// Returning true consumes the long press, so the item click doesn't run as
					// well.
					return true;
				}
			});
		}
	}
	
	@Override
	protected void onPause() {
		
		super.onPause();
	}
	
	
	@Override
	protected void onResume() {
		
		super.onResume();
	}
	
	 @Override
	    public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	    	// Reapplies the side pane's visibility for the new orientation.
	    	Screen_check();
	        } 
	
	@Override
    protected void onStart() {   
		// Rebuilds the list from the last results, restoring the scroll position saved before the
		// full view opened, and applies the current background and article text settings.
		super.onStart();
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		ListPreference = prefs.getString("listPref", "2");
		CreateList();
		
		try{
			maxLengthForList = Integer.parseInt(prefs.getString("numbers_translate", "100"));
		}catch(Exception e){
			maxLengthForList = 100;
		}
		
		LinearLayout myMainLL = (LinearLayout) findViewById(R.id.my_main_layout);
		Func.setBgForView(this, myMainLL);
		
		TextView mTextView = (TextView) findViewById(R.id.textViewFirst);
		// Text size defaults to 14 and color to dark gray when the preferences are unset.
		mTextView.setTextSize(prefs.getInt("seek_text_size_main", 14));
		mTextView.setTextColor(
				prefs.getInt(mySettingsColors.colorMainTextArticle, Color.DKGRAY)
				);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first shows the rating dialog when the counter equals maxStartBeforeRate; otherwise
		// "fast_exit" exits at once, stopping the service, or a dialog offers exit, exit with the
		// service stopped, or stay.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			int currentOpen = prefs.getInt(mPrefShowRating, 0);
			if (currentOpen == maxStartBeforeRate){
				
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(R.string.dial_question_rate))
					   .setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int whichButton) {

					        	   Intent intent = new Intent(Intent.ACTION_VIEW);
					        	   // Opens the store details page for the package given in the
					        	   // URI.
					        	   intent.setData(Uri.parse("market://details?id=lexu.me.dictu"));
					        	   
					     	       startActivity(intent);
					     	       
									int currentOpen = prefs.getInt(mPrefShowRating, 0);
									currentOpen += 1;
									prefs.edit().putInt(mPrefShowRating, currentOpen).commit();
					           }
					       })
					   .setNegativeButton(getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int whichButton) {
									int currentOpen = prefs.getInt(mPrefShowRating, 0);
									currentOpen += 1;
									prefs.edit().putInt(mPrefShowRating, currentOpen).commit();
					           }
					   }).show();
				
			}else{
		        
		        if (prefs.getBoolean("fast_exit", false)) {
					stopService(new Intent(this, statusBarNotify.class));
					finish();
		        	
					if (prefs.getBoolean("system_animation", false) == false) {
						getParent().overridePendingTransition(
								R.anim.move_enter_back,
								R.anim.move_exit_back);
					}
		        } else {
	
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(getResources().getString(R.string.dial_question_exit))
					       .setPositiveButton(getResources().getString(R.string.dial_question_yes), new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int whichButton) {
					     	       
					        	   finish();
					        	   
					        	   if (prefs.getBoolean("system_animation", false) == false) {
					        		   getParent().overridePendingTransition(
					        				   	R.anim.move_enter_back,
					        				   	R.anim.move_exit_back);
					        	   }
					        	   
					           }
					    }).setNeutralButton(R.string.dial_question_yes_and_service, new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int whichButton) {
					     	       
					        	   stopService(new Intent(FirstTab.this, statusBarNotify.class));
					        	   finish();
					        	   
					        	   if (prefs.getBoolean("system_animation", false) == false) {
					        		   getParent().overridePendingTransition(
					        				   	R.anim.move_enter_back,
					        				   	R.anim.move_exit_back);
					        	   }
					        	   
					           }
					    }).setNegativeButton(getResources().getString(R.string.dial_question_no), new DialogInterface.OnClickListener() {
					           @Override
					           public void onClick(DialogInterface dialog, int whichButton) {
					                  
					        	   
					           }
					    }).show();
		        }
	    	
	    	}
		    
	        // Back is consumed in every branch, so the activity finishes only through the paths
	        // above.
	        return true;
		 }
	     return super.onKeyDown(keyCode, event);
	}

	/**
	 * Reports whether the favorites file has a line whose text before the first ";;" matches the
	 * heading, ignoring case and surrounding spaces; while myErrorInHist is set it answers false
	 * without reading.
	 */
	private class LongOperationCheckInFavs extends AsyncTask<String, Void, Boolean> {

		@Override
		protected Boolean doInBackground(String... params) {
			Boolean mExistInFav = false;
			
			if (myErrorInHist == false){
		        String Str;
				BufferedReader Buffer2 = null;
				FileInputStream file2 = null;

		    	try {
			        file2 = new FileInputStream(Func.File_fav(getApplicationContext())); 
			        Buffer2 = new BufferedReader(new InputStreamReader(file2));
			        
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
		        
			    try {
					while ((Str = Buffer2.readLine()) != null) {
						try{
							if(Str.substring(0, Str.indexOf(";;")).trim().equalsIgnoreCase(params[0].trim())){
								mExistInFav = true;
								break;
							}
						}catch (Exception e){ } 
					}
					Buffer2.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			
			return mExistInFav;
		}
		
		
		@Override
        protected void onPreExecute() {
			// The icon shows "not in favorites" while the file is scanned, so a stale state from
			// the previous entry never shows.
			myCheckFavNo();
        }
		
		@Override
		protected void onPostExecute(Boolean result) {
			if(result){
				myCheckFavYes();
			}else{
				myCheckFavNo();
			}
		}
		
	}
	
	/**
	 * Mirrors the favorites icon; the favorites button reads it to choose between adding and
	 * removing.
	 */
	boolean myInFavorites = false;
	private void myCheckFavYes(){
		try{
			myInFavorites = true;
			ImageButton ImBut = (ImageButton) findViewById(R.id.fav_img_but);
			ImBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.favorites_bg_added));
		}catch (Exception e){
			// ignore
		}
	}
	
	private void myCheckFavNo(){
		try{
			myInFavorites = false;
			ImageButton ImBut = (ImageButton) findViewById(R.id.fav_img_but);
			ImBut.setBackgroundDrawable(getResources().getDrawable(R.drawable.favorites_bg));
		}catch (Exception e){
			// ignore
		}
	}
	
}
