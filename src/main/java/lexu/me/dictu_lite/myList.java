/*
 * Shows one dictionary article on screen, keeps a history of visited articles, looks up a
 * long-pressed word in a popup, and adds the article to or removes it from a favorites file.
 * onCreate resolves the article text from the launching intent or from static fallbacks, puts it
 * at position 0 of histList, and hands it to LongOperationList. That task finds the headword,
 * checks the favorites file on a background thread, and renders the text through prepair_to_show
 * into both the read-only TextView and the selectable EditText. A long press on the main text
 * picks the word under the last touch point and runs LongOperationListClosest, which scores
 * candidates from a raw resource and the local database and shows the best one in the popup; a
 * long press on the popup pushes that candidate onto the history. The static fields currentMain
 * and currentDescr carry the current headword and raw article from the background task to the
 * favorites button.
 */
package lexu.me.dictu_lite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;
import lexu.me.objects.MyComparator;
import lexu.me.objects.myWord2;
import lexu.me.services.statusBarNotify;
import lexu.me.widg.func;

/**
 * Activity for the article screen. Its instance fields hold the history, the touch point and the
 * unhighlighted text, which its listeners and AsyncTasks share on the UI thread.
 */
@SuppressLint("NewApi")
public class myList extends Activity { 
	
	/**
	 * Intent extra key under which the article arrives. onCreate reads it first as a String and
	 * then as a CharSequence.
	 */
	public static final String results = "results";
	public static String title_res;
	/**
	 * Static fallback article that onCreate uses when both intent extras give an empty string.
	 */
	public static String full_res;
	/**
	 * Text taken from func.myRandomFuncGetValue() when that is non-empty; onCreate shows it when
	 * the intent yields no article at all.
	 */
	public static String resFromWidget = ""; 
	/**
	 * Raw article strings in visiting order. currentPosHistList indexes the one on screen, and the
	 * prev and next buttons move within this list.
	 */
	ArrayList<String> histList;
	DataArray buff;
	/**
	 * Headword of the article on screen, cut from the raw text by LongOperationList. The favorites
	 * button adds or removes the entry under this key; it is static, so its value outlives the
	 * activity instance.
	 */
	public static String currentMain;
	/**
	 * Raw article text that is stored together with currentMain when the favorites button adds an
	 * entry.
	 */
	public static String currentDescr;
	/**
	 * Rendered article without any highlight. It is restored before a new word is highlighted and
	 * whenever the popup closes, so at most one highlight span is ever visible.
	 */
	Spanned myStrBeforeSelecting;

	boolean selectedText = false;
	static boolean myErrorInHist = false;
	String MyResult = "";
	
	/**
	 * Whether currentMain was found in the favorites file. The favorites button reads it to choose
	 * between removing and adding.
	 */
	boolean myInFavorites = false;
	/**
	 * Static so that onKeyDown can read it. onCreate assigns it, which must happen before any key
	 * event arrives.
	 */
	static SharedPreferences prefs;
	
	/**
	 * Name of the intent extra, not its value. A value of "Y" under this name makes the home
	 * button visible.
	 */
	public static String myFromService = "N";
	
    /**
     * setTheme, the fullscreen flag and the brightness are all applied before super.onCreate and
     * setContentView, because a theme set after the content view would not apply to it.
     */
    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {

    	
    	histList = new ArrayList<String>();
    	buff = new DataArray();
    	prefs= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	
           	// The theme preference is a string; any value containing the character 2, such as "2"
           	// or "12", selects the dark theme without a title bar.
           	if (prefs.getString("listPrefTheme", "1").indexOf("2") != -1) this.setTheme(android.R.style.Theme_Black_NoTitleBar);
    	if (prefs.getBoolean("full_screen_pref", false)) getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	
    	//яркость
		int brightnesspref = prefs.getInt("seek_brightness", -1);
		android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The preference is a percentage. 50 gives 0.5. The default -1 gives -0.01, and the
		// platform treats a negative value as "use the system brightness". An exact 0 is switched
		// to BRIGHTNESS_OVERRIDE_NONE, so the screen is never forced fully dark.
		float brightness = brightnesspref / 100.0F;
		if (brightness == 0) { brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; }
		lp.screenBrightness = brightness;
		getWindow().setAttributes(lp);
    	
        super.onCreate(savedInstanceState);
        
    	setContentView(R.layout.view);
    	
    	// Ad setup sits in its own try, so a failure here does not stop the screen from opening.
    	// The view stays GONE until onAdLoaded makes it visible.
    	try{
        	
    	//реклама начало
		final AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdListener() {
			
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				adView.setVisibility(View.GONE);
			}
			
			public void onAdLoaded() {
				super.onAdLoaded();
				adView.setVisibility(View.VISIBLE);
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
    	//реклама конец
			
    	}catch (Exception e) { e.printStackTrace(); }
    	
    	LinearLayout myMainLL = (LinearLayout) findViewById(R.id.View_LL);
    	Func.setBgForView(this, myMainLL);
        
    	// The widget value is copied only when non-empty, so an earlier static value survives a
    	// call that returns nothing.
    	if (func.myRandomFuncGetValue().length() != 0) resFromWidget = func.myRandomFuncGetValue();
    
        // Toggles favorites. It removes the entry when myInFavorites or FirstTab.myErrorInHist is
        // set, otherwise it adds currentMain with currentDescr, and then updates the icon.
        // Exceptions are swallowed, so a failed file operation leaves both the flag and the icon
        // unchanged.
        final ImageButton ImBut = (ImageButton) findViewById(R.id.fav_img_but);
        ImBut.setOnClickListener(new View.OnClickListener() {
			
			@Override
		public void onClick(View v) {
				
				try{
					if ((myInFavorites != false) || (FirstTab.myErrorInHist != false)) {
						//удаляем из закладок
						Func.delFromMyFile(getApplicationContext(), currentMain, Func.File_fav(getApplicationContext()));
						myCheckFavNo();
					}else{
						//добавляем в закладки
						Func.addInMyFile(getApplicationContext(), -2, currentMain, currentDescr, Func.File_fav(getApplicationContext()), true);
						myCheckFavYes();
					}
					
				}catch (Exception e) { } 
				
		
			}
		});
        
        
        //кнопка выхода домой
		Button bReturn = (Button) findViewById(R.id.button_go_home);
		
		// The home button is visible only when the intent carries "Y" under the extra named by
		// myFromService; a missing extra is treated as "N".
		String myFromServiceTrue = "N";
		try{myFromServiceTrue = getIntent().getStringExtra(myFromService);}catch (Exception e) { }
		if (myFromServiceTrue == null) myFromServiceTrue = "N";
		if ((myFromServiceTrue != null) && (myFromServiceTrue.equals("Y"))) bReturn.setVisibility(View.VISIBLE);
		
		
        // Finishes this screen and then starts the run activity.
        bReturn.setOnClickListener(new View.OnClickListener() {
            @Override
			public void onClick(View v) {
            	finish();
            	Intent intent = new Intent();
        		intent.setClass(myList.this, run.class);
    			startActivity(intent);
            }
		});

		
        String results = "";
        // Resolution order: the String extra, then the CharSequence extra if the first is empty,
        // then full_res if it is still empty. A missing String extra makes length() throw, which
        // leaves results null for the fallback below.
        try{
        	results = getIntent().getStringExtra(myList.results);
	  	    if (results.length() == 0) results = getIntent().getCharSequenceExtra(myList.results).toString();
	  	    if ((results.length()==0) && ((full_res!=null)&&(full_res.length()>0))) results = full_res;
	  	   
	  		// The extra is removed once read, so later reads of this intent object no longer find
	  		// the article.
	  		getIntent().removeExtra(myList.results);
        }catch (Exception e) {  }
        
        // A null result (the widget's text opens this screen without extras) falls back to the
        // widget's line, or to a resource string while it has none, so trim() below never sees null.
        if (results == null) results = resFromWidget.length() != 0 ? resFromWidget : this.getResources().getString(R.string.name_widget_refr);
        
        results = results.trim();
        
        MyResult = results;
        // The history starts as a single entry at index 0. execute runs onPreExecute right away on
        // this thread, so the progress bar shows before the rest of the setup.
        histList.add(results);
  		currentPosHistList = 0;
  		new LongOperationList().execute(results);

  		final TextView myTextView = (TextView) findViewById(R.id.mess);
  		TextView myTextViewAnother = (TextView) findViewById(R.id.mess_another);
  		EditText myEdText = (EditText) findViewById(R.id.mess_ed_text);
  		
  		//кегль
  		myEdText.setTextSize(prefs.getInt("seek_text_size_main", 14));
  		// All three text views share one size preference, with a default of 14.
  		myTextView.setTextSize(prefs.getInt("seek_text_size_main", 14));
  		myTextViewAnother.setTextSize(prefs.getInt("seek_text_size_main", 14));  	
  		try{
  		//цвет текста
  		int ColorMainText = prefs.getInt(mySettingsColors.colorMainTextArticle, 0);
  		// A stored color of 0 means no choice has been made, so the theme's text color is kept.
  		if (ColorMainText != 0) { 
  			myTextView.setTextColor(ColorMainText);
  			myEdText.setTextColor(ColorMainText);
  			myTextViewAnother.setTextColor(ColorMainText);
  			}
  		}catch (Exception e) { e.printStackTrace(); }
  		//мой шрифт
  		myTextView.setTypeface(run.myTypeFace);
  		// Uses the shared typeface held by run, which may not have been set yet.
  		myTextViewAnother.setTypeface(run.myTypeFace);
        
  		
	  	//ПРИ ЛОНГКЛИКЕ МЕНЯЕМ СЛОВО
	  	myTextViewAnother.setOnLongClickListener(new View.OnLongClickListener() {
											@Override
											public boolean onLongClick(View v) {
												try{
														// A long press on the popup discards the history
														// after the current position and appends the popup's
														// entry. For example, with [A,B,C] at position 1,
														// the position becomes 2, C is removed and D is
														// appended, giving [A,B,D] with D on screen.
														// BufferStrForHistList comes from the last
														// LongOperationListClosest run.
														currentPosHistList++;
														for (int i = histList.size()-1; i >= currentPosHistList; i--) histList.remove(i);
								  						histList.trimToSize();
								  						histList.add(BufferStrForHistList);
								  						
								  						new LongOperationList().execute(BufferStrForHistList);
									  					
									  					 findViewById(R.id.textViewLikeBGView).setVisibility(View.GONE);
									  					 findViewById(R.id.ScrollView02).setVisibility(View.GONE);
								   					
												}catch (Exception e) { e.printStackTrace(); }
							  	 							
							  	
												// Returning false reports the long press as not
												// consumed.
												return false;
											}
										});
	  	
	  	
	  	myTextView.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View arg0) {
							  					// A tap on the main text closes the popup and
							  					// removes the highlight.
							  					if (findViewById(R.id.ScrollView02).getVisibility() == View.VISIBLE){
											  					findViewById(R.id.ScrollView02).setVisibility(View.GONE);						  					

											  					TextView myTextView = (TextView) findViewById(R.id.mess);	
											  					myTextView.setText(myStrBeforeSelecting, TextView.BufferType.SPANNABLE);	
											  					selectedText = false;
											  					findViewById(R.id.textViewLikeBGView).setVisibility(View.GONE);
											  				
							  					}
											  }
									  	});
	  	
	  	// A long-click callback receives no coordinates, so the position of each ACTION_DOWN is
	  	// stored here for the long-click handler. Returning false lets the click and long-click
	  	// listeners still fire.
	  	myTextView.setOnTouchListener(new View.OnTouchListener() {
							  	        public boolean onTouch(View v, MotionEvent event) {					  	        	
								  	        if (event.getAction() == MotionEvent.ACTION_DOWN){
								  	        x_pos = (int) event.getX();
								  	        y_pos= (int) event.getY();
								  	        }
								  	        return false;
							  	        }
	  	});
	  	
	  	myTextView.setOnLongClickListener(new View.OnLongClickListener() {
	  			@Override
							public boolean onLongClick(View v) {
	  			// Turns the stored touch point into a character offset. It removes the padding,
	  			// adds the scroll, finds the line from y and then the offset within that line from
	  			// x. For example, a touch at (60,40) with padding 10 on the left and 8 on top and
	  			// no scroll is looked up at (50,32).
	  			int x = x_pos;
  				int y = y_pos;
							  
				    int off = 0;
				    x -= v.getPaddingLeft();
				    y -= v.getPaddingTop();
				    x += v.getScrollX();
				    y += v.getScrollY();
				    
				    Layout layout = ((TextView)v).getLayout();
				    int line = layout.getLineForVertical(y);
				    off = layout.getOffsetForHorizontal(line, x);
				    try{
				    	
				    // Each replacement swaps one character for one character, so the string keeps
				    // its length and off still points at the same character. That is what makes
				    // the cut below line up with the displayed text.
				    String myRes = myTextView.getText().toString().replace("\n", " ").replace(")", " ").replace("(", " ").replace(".", " ").replace(">", " ").replace("<", " ").replace("&", " ").replace(",", " ").replace("!", " ").replace(";", " ").replace("'", " ").replace("-", " ").replace("*", " ").replace("/", " ").replace(",", " ").replace("\"", " ");
				    // The word is cut from just after the last space at or before off (or from the
				    // start) to the first space after it, then trimmed.
				    if (myRes.indexOf(" ", off) != -1) myRes = myRes.substring(myRes.lastIndexOf(" ", off)+1, myRes.indexOf(" ", off)).trim();
				    else if (myRes.indexOf(" ", off) == -1) myRes = myRes.substring(myRes.lastIndexOf(" ", off)+1).trim();
				    
				    myRes = myRes.trim();
				    // A long press on blank space or on an asterisk is consumed without a lookup.
				    if ((myRes.equals("")) ||(myRes.equals(" ")) ||(myRes.equals("  "))||(myRes.equals("   ")) ||(myRes.equals("    ")) ||(myRes.equals("*"))) return true;

					
					TextView tv = (TextView)v;
			        // The unhighlighted text is put back first, so an earlier highlight disappears
			        // before the new one is added.
			        tv.setText(myStrBeforeSelecting, TextView.BufferType.SPANNABLE);
			        
			        // The cast works because the text was just set with BufferType.SPANNABLE.
			        Spannable WordtoSpan = (Spannable) tv.getText();				        
			        // Searches backwards from off for the word, using the same newline-to-space
			        // view of the text. For the text "run fast" with off 6 and the word "fast",
			        // start_sel is 4 and end_sel is 8.
			        int start_sel = myTextView.getText().toString().replace("\n", " ").lastIndexOf(myRes, off);
			        int end_sel =  start_sel + myRes.length() ;

					WordtoSpan.setSpan(new BackgroundColorSpan(0x554659CF), start_sel, end_sel, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				       
					tv.setText(WordtoSpan);		        
				    // Any exception above, such as an offset outside the text, ends the handler
				    // without a lookup. Otherwise the popup is filled later by the task's
				    // onPostExecute.
				    new LongOperationListClosest(myList.this).execute(myRes); 
				    
				    }catch (Exception e) { }
					
					return true;					
}
});

	  	
	  	  ImageButton nextBut = (ImageButton) findViewById(R.id.buttonNext);
	     
	      //обработчик событий
	      nextBut.setOnClickListener(new View.OnClickListener() {
			
	    		// Moves forward only when an entry exists at the next index; otherwise the
	    		// increment is undone. For example, with 3 entries at position 2, the position
	    		// goes to 3, fails the check and returns to 2.
	    		@Override
	    	public void onClick(View arg0) {
	    			
	    				
	    				currentPosHistList++;
	  					if (currentPosHistList < histList.size())
	  					new LongOperationList().execute(histList.get(currentPosHistList));		  						
	  					else currentPosHistList--;
	    		}
	    			
	    		}
	    		);

	      ImageButton prevBut = (ImageButton) findViewById(R.id.buttonPrev);
	      //обработчик событий
	      prevBut.setOnClickListener(new View.OnClickListener() {
			
	    		@Override
	    	public void onClick(View arg0) {

	    			// Mirrors the next button: the index never goes below 0.
	    			currentPosHistList--;

	  						if (currentPosHistList >= 0)
	  						new LongOperationList().execute(histList.get(currentPosHistList));						
	    					else currentPosHistList++;
	  			   		
	    	}});
	   
    }
    
    /**
     * Coordinates of the last ACTION_DOWN on the main text, relative to that view.
     */
    int x_pos= 0;
    int y_pos= 0;
    /**
     * Index into histList of the article on screen.
     */
    int currentPosHistList = 0;
    /**
     * Raw data of the best match from the last popup lookup. It is written on a background thread
     * and read by the popup's long-click handler.
     */
    String BufferStrForHistList = "";
    
    
		/**
		 * Marks the article as a favorite and switches the button's background. Any exception is
		 * ignored.
		 */
		private void myCheckFavYes(){
		try{
		myInFavorites = true;
		ImageButton ImBut = (ImageButton) findViewById(R.id.fav_img_but);
		ImBut.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.favorites_bg_added));
		}catch (Exception e ){}
		}
		
		/**
		 * Clears the favorite mark and restores the plain button background.
		 */
		private void myCheckFavNo(){
		try{
		myInFavorites = false;
		ImageButton ImBut = (ImageButton) findViewById(R.id.fav_img_but);
		ImBut.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.favorites_bg));
		}catch (Exception e ){}
	}
      
    /**
     * Renders one raw article. The background step extracts the headword and scans the favorites
     * file; onPostExecute puts the result into both text views.
     */
    private class LongOperationList extends AsyncTask<String, Void, Spanned> {
        
        @SuppressLint("NewApi")
		@Override
		protected Spanned doInBackground(String... params) { 
	         	// While FirstTab.myErrorInHist is set, the headword and favorites step is skipped
	         	// but the article is still rendered.
	         	if (!FirstTab.myErrorInHist & params.length > 0) {
					
					try{
						String s = params[0];
						// The headword is the text before "</B></Z>", with the red font tags and
						// "<Z><B>" removed. For example, "<Z><B>cat</B></Z> ..." gives "cat".
						// Without that marker, currentMain and currentDescr keep their previous
						// values.
						if (s.indexOf("</B></Z>")>-1)
						{ 					
						currentMain = s.substring(
						0, s.indexOf("</B></Z>")).replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "").replace("<Z><B>", "");
						currentDescr = s;
						}
					}catch (Exception e) { e.printStackTrace(); }
					
			        BufferedReader Buffer = null;
			        
			        //читаем избранное, ищем в нём текущее слово
			        	try {
			        		// A missing favorites file leaves Buffer null, so the scan is skipped
			        		// and the article counts as not a favorite.
			        		FileInputStream files = new FileInputStream(Func.File_fav(getApplicationContext())); 
						 	Buffer = new BufferedReader(new InputStreamReader(files));
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
			        if (Buffer != null) {
			        	String Str = "";
						try {
								// Each favorites line holds its key before ";;". Keys are compared
								// trimmed and without regard to case, so "Cat ;;..." matches
								// "cat". The first match ends the scan.
								while ((Str = Buffer.readLine()) != null) {
									try{
									//нашли совпадение
									if (Str.indexOf(";;") != -1 && Str.substring(0, Str.indexOf(";;")).trim().equalsIgnoreCase(currentMain.trim())){ myInFavorites=true; break; } 
									}catch (Exception e ) { }
									
									
								}
								Buffer.close();
						} catch (Exception e) { e.printStackTrace(); }
			        }
				}
		  		// Rendering uses the raw parameter, not currentMain, so headword extraction never
		  		// changes what is shown.
		  		return Html.fromHtml(prepair_to_show(myList.this, params[0]));
		}
        @Override
		protected void onPreExecute() {
      	  // Resets the favorite state on the UI thread before the scan, so the previous article's
      	  // state does not carry over.
      	  myCheckFavNo();
        	
        	findViewById(R.id.MyListprogressBar1).setVisibility(View.VISIBLE);
        }

        @Override
		protected void onPostExecute(Spanned result) { 
        	// The icon is set only for a positive result; onPreExecute has already cleared it
        	// otherwise.
        	if (myInFavorites != false) myCheckFavYes();
        	 
        	findViewById(R.id.MyListprogressBar1).setVisibility(View.GONE);
        		
        	TextView myTextView = (TextView) findViewById(R.id.mess);
        	myTextView.setText(result, TextView.BufferType.SPANNABLE);
        	
        	EditText myEdText = (EditText) findViewById(R.id.mess_ed_text);
        	// The EditText gets the same text because the selecting menu item switches to it to
        	// allow text selection.
        	myEdText.setText(result, TextView.BufferType.SPANNABLE);
        	// New highlights start from this article from now on.
        	myStrBeforeSelecting = result;
        }
    
    }

    /**
     * Finds the closest entry to a long-pressed word. It scores every line of the word's raw
     * resource and every local database entry, and keeps the highest-ranked one for the popup and
     * for BufferStrForHistList.
     */
    private class LongOperationListClosest extends AsyncTask<String, Void, Spanned> {
    	 
    	String myResultsLong = "";
    	ArrayList<myWord2> ArrayWords = new ArrayList<myWord2>();
    	Context context;
    	final SharedPreferences prefs; 
    	
    	/**
    	 * The Context is taken from the activity for the preferences and the database handler.
    	 */
    	LongOperationListClosest(myList act ){
    		context = act.getBaseContext(); 
    		prefs = PreferenceManager.getDefaultSharedPreferences(context);
    		
    	}
    	
    	@SuppressLint("NewApi")
		@Override
        protected Spanned doInBackground(String... params) {
      	  
      	  if (ArrayWords!=null) ArrayWords.clear();
      	  else ArrayWords = new ArrayList<myWord2>(); 
      	  
      	  myResultsLong = "";
      	  
      	  // The query is lowercased and trimmed; Func.getIdFileFromName picks which raw resource
      	  // to read for it.
      	  String FirstLat = params[0].toLowerCase().trim();
      	  
          BufferedReader Buffer = null;
          InputStream file = null;
          try{
	        	  // If the resource cannot be opened, file stays null, so the resource pass is
	        	  // skipped and only the database is searched.
	        	  file = getResources().openRawResource(Func.getIdFileFromName(FirstLat));
          }catch (Exception e){ e.printStackTrace(); }
          if (file != null) Buffer = new BufferedReader(new InputStreamReader(file));
          
          
          char[] buff;
          boolean fullSame = true;
          int sootv = 0;

  		char[] toFind = FirstLat.toCharArray();

          
          if (Buffer != null) {
          	try {
          		String Str = ""; String[] art; 
          		while ((Str = Buffer.readLine()) != null) { 
	          		
	        		sootv = 0; 
	        		fullSame = true;
	        		
	        		art = Str.split(";;;"); 
	        		// Only lines that split into exactly three fields on ";;;" are scored, with
	        		// the first field compared against the query.
	        		if (art.length==3){
	        			buff = art[0].toCharArray();

	        			//оценка: совпавшие буквы в начале весят больше, полное совпадение +1
	        			int p = 0;
	        	       
	        	        // Matching a character at position p adds the query length minus p. For
	        	        // the query "cat", the key "cat" scores 3+2+1=6 plus 1 for an exact match,
	        	        // 7 in all. "car" scores 5, "cats" scores 6 without the bonus, and "bat"
	        	        // scores 3.
	        	        while (p < toFind.length & p < buff.length) {
	        	            
	        	        	if (buff[p] == toFind[p]) sootv += (toFind.length-p); else fullSame = false;
	        	        	p++;
	        	        }
	        	         // The bonus needs every compared character to match and the two lengths
	        	         // to be equal, which is what keeps "cats" from counting as an exact match
	        	         // for "cat".
	        	         if ( !fullSame || !(buff.length == toFind.length) ){fullSame = false;} else sootv++;

	        			ArrayWords.add(new myWord2(sootv, art[0], art[1], art[2], fullSame));       			
	        		}
	        	} //конец while
          	} catch (IOException e) { e.printStackTrace();
          	}finally {
			     try {
						if (file!=null) file.close();
						if (Buffer!=null) Buffer.close();
					} catch (IOException e) { }				 
          	}
          }
          
          //ок, ищем и в локальной базе....
          try{
          
          // Second pass over the user's entries that getAllData returns for the query. Keys are
          // lowercased in place before being scored with the same rule.
          DatabaseHandler db = new DatabaseHandler(context);
			List<DataArray> datas = db.getAllData(FirstLat); 
				for (int i = datas.size()-1; i >= 0; i--) {
				        
						sootv = 0; 
						fullSame = true;
						buff = datas.get(i).getMainWord().toCharArray();
  	        			Func.toLower(buff);

  	        			int p = 0; 
	      	        
	      	        while (p < toFind.length && p < buff.length) {
	      	            
	      	        	if (buff[p] == toFind[p]) sootv += (toFind.length-p); else fullSame = false;
	      	        	p++;            	        	
	      	        }
                   if ( !fullSame || !(buff.length == toFind.length) ){fullSame = false;} else sootv++;
		    
			   // Stores the lowercased key together with the original word and its description, so
			   // database hits rank alongside resource lines.
			   ArrayWords.add(new myWord2(sootv, datas.get(i).getMainWord().toLowerCase(), datas.get(i).getMainWord(), datas.get(i).getDescription(), fullSame));
				    	    }	  
          }catch (Exception e) {e.printStackTrace();}
		    
		    
          
          // After sorting, element 0 is taken as the best candidate; a sorting failure is ignored
          // and the list order is kept.
          try{Collections.sort(ArrayWords, new MyComparator());}catch (Exception e) {} 	
          
          // A best candidate that scores 0 is rejected, which leaves the result empty so that
          // onPostExecute shows nothing.
          if (ArrayWords!=null && ArrayWords.size()>0 && ArrayWords.get(0).sootv!=0) 
          { 
        	  // A candidate that is not an exact match gets a notice between ► and ◄ and a line
        	  // break. BufferStrForHistList keeps the data without the notice, so opening it from
        	  // the popup shows the plain article.
        	  myResultsLong = ArrayWords.get(0).fullSootv ? ArrayWords.get(0).data : ("►"+context.getString(R.string.info_not_full_match)+"◄<br/>"+ArrayWords.get(0).data);
        	  BufferStrForHistList = ArrayWords.get(0).data;
        	  }
          
          return Html.fromHtml(prepair_to_show(myList.this, myResultsLong));
    }
           
    @Override
    protected void onPreExecute() {
    	findViewById(R.id.MyListprogressBar2).setVisibility(View.VISIBLE);
    
    }

    @Override
    protected void onPostExecute(Spanned result) {
    	
     	findViewById(R.id.MyListprogressBar2).setVisibility(View.GONE);
     	
     	// An empty result leaves the popup and its backdrop hidden; the progress bar has already
     	// been turned off.
     	if (result.toString().trim().length() == 0) return;
     	 findViewById(R.id.textViewLikeBGView).setVisibility(View.VISIBLE);
       	 findViewById(R.id.ScrollView02).setVisibility(View.VISIBLE);
       	
        	TextView mytextV = (TextView) findViewById(R.id.mess_another);
        	mytextV.setText(result);	
        	
    }

}

    
    /**
     * Exact-match variant of the popup lookup: findArticle supplies the text and the display steps
     * match LongOperationListClosest.
     */
    private class LongOperationListAnother extends AsyncTask<String, Void, Spanned> {
       
       
    String myResultsLong = "";
    
    @Override
    protected Spanned doInBackground(String... params) {
        myResultsLong = findArticle(myList.this, params[0]);
        return Html.fromHtml(prepair_to_show(myList.this, myResultsLong));
    }
           
    @Override
    protected void onPreExecute() {
    	findViewById(R.id.MyListprogressBar2).setVisibility(View.VISIBLE);
    
    }

    @Override
    protected void onPostExecute(Spanned result) {
    	
     	findViewById(R.id.MyListprogressBar2).setVisibility(View.GONE);
     	
     	if (result.toString().trim().length() == 0) return;
     	 findViewById(R.id.textViewLikeBGView).setVisibility(View.VISIBLE);
       	 findViewById(R.id.ScrollView02).setVisibility(View.VISIBLE);
       	
        	TextView mytextV = (TextView) findViewById(R.id.mess_another);
        	mytextV.setText(result);	
        	
    }

}

    /**
     * The exact lookup of LongOperationListAnother, also used by the clipboard service: the raw line
     * whose key equals the word, else the description of the user's word that equals it, else "".
     */
    public static String findArticle(Context context, String word) {
        String myResultsLong = "";
    	  
    	// Lowercased and trimmed, like the fuzzy lookup, so both search the same raw resource for
    	// a word.
    	String FirstLat = word.toLowerCase().trim();
    	
        BufferedReader Buffer = null;
        InputStream file = null;
        try{
        	  file = context.getResources().openRawResource(Func.getIdFileFromName(FirstLat));
        }catch (Exception e){ e.printStackTrace(); }
        if (file != null) Buffer = new BufferedReader(new InputStreamReader(file));
      
        
        if (Buffer != null) {
        	try {
        		// Lines are lowercased and stripped of the red font tags before matching, and "<"
        		// must follow the word directly. "<Z><B>cat</B>" therefore matches "cat" while
        		// "<Z><B>cats</B>" does not.
        		String Str = "", StrToFind = "<z><b>"+FirstLat.toLowerCase().trim()+"<";
        		while ((Str = Buffer.readLine()) != null) { 
        			if (Str.replace("<FONT COLOR=\"#ff0000\">", "").replace("</FONT>", "").toLowerCase().indexOf(StrToFind) != -1) {
        				// The first matching line wins and is returned trimmed, with its markup
        				// intact.
        				myResultsLong = Str.trim();	break;
        				}
        		} 
        	} catch (IOException e) { e.printStackTrace(); }
        	finally {
	     
		      try {
					if (file!=null) file.close();
					if (Buffer!=null) Buffer.close();
				} catch (IOException e) {
				}
        	}
        
        }
        
        // The database is searched only when the raw resource gave nothing, and only an entry
        // whose word equals the query, ignoring case, is accepted.
        if (myResultsLong.length() == 0){
            DatabaseHandler db = new DatabaseHandler(context);
            List<DataArray> datas = db.getAllData(FirstLat); 
            DataArray data;		    
  		for (Iterator<DataArray> iterator = datas.iterator(); iterator.hasNext();) {
  			data = iterator.next();
  			if (data.getMainWord().toLowerCase().equals(FirstLat.toLowerCase())) { myResultsLong = data.getDescription(); break; }
			}
        }
        return myResultsLong;
    }

  
    /**
     * Turns raw article markup into display HTML through a fixed sequence of plain replacements.
     * Order matters: line breaks and indents are inserted first, label colors next, and the
     * placeholder colors are swapped for the user's choices last.
     */
    public static String prepair_to_show(Context context, String result){
		String S = "";
		
		SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(context);
			     // Only " pl " and " phr v " with a space on each side are colored.
			     S = result.replace(" pl ", " <font color=\"#FEAC01\">pl</font> ").replace(" phr v ", " <font color=\"#FEAC01\">phr v</font> ");
			     // For numbers 1 to 29, "<B>3.</B>" gets a line break before it and " 3)" becomes
			     // "<br/>3)". A leading space is required, so " 11)" is not split at its "1)".
			     for (int i = 1; i<30; i++ ) S = S.replace("<B>"+i+".</B>", "<br/><B>"+i+".</B>").replace(" "+i+")", "<br/>"+i+")");
			    
			 
			     // Syn: and Ant: become headed blocks, and text in square brackets is wrapped in
			     // the #999999 placeholder color. Lettered items such as " а) " start a new
			     // indented line; their "&nbsp&nbsp" has no semicolon, so the replacement of
			     // "&nbsp;" below leaves it alone.
			     S = S.replace("Syn:", "<br><br> <font color=\"#0000FF\">Синонимы</font>").replace("Ant:", "<br><br> <font color=\"#0000FF\">Антонимы</font>").replace("[", "<font color=\"#999999\">[").replace("]", "]</font>")
			    		 .replace(" а) ", "<br/> &nbsp&nbsp а) ").replace(" б) ", "<br/> &nbsp&nbsp б) ").replace(" в) ", "<br/> &nbsp&nbsp в) ").replace(" г) ", "<br/> &nbsp&nbsp г) ").replace(" д) ", "<br/> &nbsp&nbsp д) ").replace(" е) ", "<br/> &nbsp&nbsp е) ").replace(" ж) ", "<br/> &nbsp&nbsp ж) ").replace(" з) ", "<br/> &nbsp&nbsp з) ").replace(" к) ", "<br/> &nbsp&nbsp к) ").replace(" л) ", "<br/> &nbsp&nbsp л) ").replace(" м) ", "<br/> &nbsp&nbsp м) ").replace(" н) ", "<br/> &nbsp&nbsp н) ").replace(" о) ", "<br/> &nbsp&nbsp о) ");
					     
					     // Every semicolon followed by a space starts a new line.
					     S = S.replace("; ", ";<br>");
					     S = S.replace("<I>a</I>", "<font color=\"#0080FF\"><I>a</I></font>");
					     S = S.replace("<I>n</I>", "<font color=\"#0080FF\"><I>n</I></font>");
					     S = S.replace("<I>pl</I>", "<font color=\"#0080FF\"><I>pl</I></font>");
					     S = S.replace("<I>тж. перен.</I>", "<font color=\"#0080FF\"><I>тж. перен.</I></font>");
					     S = S.replace("<I>v</I>", "<font color=\"#0080FF\"><I>v</I></font>");
					     S = S.replace("<I>перен.</I>", "<font color=\"#0080FF\"><I>перен.</I></font>");
					     S = S.replace("<I>тж.</I>", "<font color=\"#0080FF\"><I>тж.</I></font>");
					     S = S.replace("<I>амер.</I>", "<font color=\"#0080FF\"><I>амер.</I></font>");
					     
					     S = S.replace("<I>p.p.</I>", "<I><font color=\"#FEAC01\">p.p.</font></I>");
					     S = S.replace("<I>эл.</I>", "<I><font color=\"#FEAC01\">эл.</font></I>");
					     S = S.replace("<I>карт.</I>", "<I><font color=\"#FEAC01\">карт.</font></I>");
					     S = S.replace("<I>жарг.</I>", "<I><font color=\"#FEAC01\">жарг.</font></I>");
					     S = S.replace("<I>сл.</I>", "<I><font color=\"#FEAC01\">сл.</font></I>");
					     S = S.replace("<I>букв.</I>", "<I><font color=\"#FEAC01\">букв.</font>,</I>");
					     S = S.replace("<I>ед.</I>", "<I><font color=\"#FEAC01\">ед.</font></I>");
					     S = S.replace("<I>сущ.</I>", "<I><font color=\"#FEAC01\">сущ.</font></I>");
					     S = S.replace("<I>с.</I>", "<I><font color=\"#FEAC01\">с.</font></I>");
					     S = S.replace("<I>ж.</I>", "<I><font color=\"#FEAC01\">ж.</font></I>");
					     S = S.replace("<I>м.</I>", "<I><font color=\"#FEAC01\">м.</font></I>");
					     S = S.replace("<I>мн.</I>", "<I><font color=\"#FEAC01\">мн.</font></I>");
					     S = S.replace("<I>знач.</I>", "<I><font color=\"#FEAC01\">знач.</font></I>");
					     S = S.replace("<I>искаж.</I>", "<I><font color=\"#FEAC01\">искаж.</font></I>");
					     S = S.replace("<I>межд.</I>", "<I><font color=\"#FEAC01\">межд.</font></I>");
					     S = S.replace("<I>мн</I>", "<I><font color=\"#FEAC01\">мн число</font></I>");
					     S = S.replace("<I>нареч.</I>", "<I><font color=\"#FEAC01\">нареч.</font></I>");
					     S = S.replace("<I>неизм.</I>", "<I><font color=\"#FEAC01\">неизм.</font></I>");
					     S = S.replace("<I>нескл.</I>", "<I><font color=\"#FEAC01\">нескл.</font></I>");
					     S = S.replace("<I>несов.</I>", "<I><font color=\"#FEAC01\">несов.</font></I>");
					     S = S.replace("<I>перен.</I>", "<I><font color=\"#FEAC01\">перен.</font></I>");
					     S = S.replace("<I>прил.</I>", "<I><font color=\"#FEAC01\">прил.</font></I>");
					     S = S.replace("<I>сказ.</I>", "<I><font color=\"#FEAC01\">сказ.</font></I>");
					     S = S.replace("<I>сокр.</I>", "<I><font color=\"#FEAC01\">сокр.</font></I>");
					     S = S.replace("<I>тех.</I>", "<I><font color=\"#FEAC01\">тех.</font></I>");
					     S = S.replace("<I>уменьш.</I>", "<I><font color=\"#FEAC01\">уменьш.</font></I>");
					     S = S.replace("<I>сов.</I>", "<I><font color=\"#FEAC01\">сов.</font>,</I>");
					     S = S.replace("<I>разг.</I>", "<I><font color=\"#FEAC01\">разг.</font></I>");
					     S = S.replace("<I>поэт.</I>", "<I><font color=\"#FEAC01\">поэт.</font></I>");
					     S = S.replace("<I>воен.</I>", "<I><font color=\"#FEAC01\">воен.</font></I>");
					     S = S.replace("<I>фольк.</I>", "<I><font color=\"#FEAC01\">фольк.</font></I>");
					     S = S.replace("<I>вульг.</I>", "<I><font color=\"#FEAC01\">вульг.</font></I>");
					     S = S.replace("<I>ист.</I>", "<I><font color=\"#FEAC01\">ист.</font></I>");
					     S = S.replace("<I>устар.</I>", "<I><font color=\"#FEAC01\">устар.</font></I>");
					     S = S.replace("<I>мор.</I>", "<I><font color=\"#FEAC01\">мор.</font></I>");
					     S = S.replace("<I>амер.</I>", "<I><font color=\"#FEAC01\">амер.</font></I>");
					     S = S.replace("<I>спорт.</I>", "<I><font color=\"#FEAC01\">спорт.</font></I>");
					     S = S.replace("<I>зоол.</I>", "<I><font color=\"#FEAC01\">зоол.</font></I>");
					     S = S.replace("<I>геогр.</I>", "<I><font color=\"#FEAC01\">геогр.</font></I>");
					     S = S.replace("<I>архит.</I>", "<I><font color=\"#FEAC01\">архит.</font></I>");
					     S = S.replace("<I>геод.</I>", "<I><font color=\"#FEAC01\">геод.</font></I>");
					     S = S.replace("<I>юр.</I>", "<I><font color=\"#FEAC01\">юр.</font></I>");
					     S = S.replace("<I>уст.</I>", "<I><font color=\"#FEAC01\">уст.</font></I>");
					     S = S.replace("<I>физ.</I>", "<I><font color=\"#FEAC01\">физ.</font></I>");
					     S = S.replace("<I>фон.</I>", "<I><font color=\"#FEAC01\">фон.</font></I>");
					     S = S.replace("<I>бот.</I>", "<I><font color=\"#FEAC01\">бот.</font></I>");
					     S = S.replace("<I>книжн.</I>", "<I><font color=\"#FEAC01\">книжн.</font></I>");
					     S = S.replace("<I>мед.</I>", "<I><font color=\"#FEAC01\">мед.</font></I>");
					     S = S.replace("<I>эк.</I>", "<I><font color=\"#FEAC01\">эк.</font></I>");
					     S = S.replace("<I>лат.</I>", "<I><font color=\"#FEAC01\">лат.</font></I>");
					     S = S.replace("<I>арх.</I>", "<I><font color=\"#FEAC01\">арх.</font></I>");
					     S = S.replace("<I>спец.</I>", "<I><font color=\"#FEAC01\">спец.</font></I>");
					     S = S.replace("<I>астр.</I>", "<I><font color=\"#FEAC01\">астр.</font></I>");
					     S = S.replace("<I>дор.</I>", "<I><font color=\"#FEAC01\">дор.</font></I>");
					     S = S.replace("<I>редк.</I>", "<I><font color=\"#FEAC01\">редк.</font></I>");
					     S = S.replace("<I>анат.</I>", "<I><font color=\"#FEAC01\">анат.</font></I>");
					     S = S.replace("<I>шутл.</I>", "<I><font color=\"#FEAC01\">шутл.</font></I>");
					     S = S.replace("<I>горн.</I>", "<I><font color=\"#FEAC01\">горн.</font></I>");
					     S = S.replace("<I>преим.</I>", "<I><font color=\"#FEAC01\">преим.</font></I>");
					     S = S.replace("<I>стих.</I>", "<I><font color=\"#FEAC01\">стих.</font></I>");
					     S = S.replace("<I>миф.</I>", "<I><font color=\"#FEAC01\">миф.</font></I>");
					     S = S.replace("<I>обыкн.</I>", "<I><font color=\"#FEAC01\">обыкн.</font></I>");
					     S = S.replace("<I>геол.</I>", "<I><font color=\"#FEAC01\">геол.</font></I>");
					     S = S.replace("<I>собир.</I>", "<I><font color=\"#FEAC01\">собир.</font></I>");
					     S = S.replace("<I>мин.</I>", "<I><font color=\"#FEAC01\">мин.</font></I>");
					     S = S.replace("<I>энт.</I>", "<I><font color=\"#FEAC01\">энт.</font></I>");
					     S = S.replace("<I>муз.</I>", "<I><font color=\"#FEAC01\">муз.</font></I>");
					     S = S.replace("<I>грам.</I>", "<I><font color=\"#FEAC01\">грам.</font></I>");
					     S = S.replace("<I>сокр.</I>", "<I><font color=\"#FEAC01\">сокр.</font></I>");
					     S = S.replace("<I>детск.</I>", "<I><font color=\"#FEAC01\">детск.</font></I>");
					     S = S.replace("<I>пренебр.</I>", "<I><font color=\"#FEAC01\">пренебр.</font></I>");
					     S = S.replace("<I>особ.</I>", "<I><font color=\"#FEAC01\">особ.</font></I>");
					     S = S.replace("<I>мат.</I>", "<I><font color=\"#FEAC01\">мат.</font></I>");
					     S = S.replace("<I>косм.</I>", "<I><font color=\"#FEAC01\">косм.</font></I>");
					     S = S.replace("<I>фин.</I>", "<I><font color=\"#FEAC01\">фин.</font></I>");
					     S = S.replace("<I>филос.</I>", "<I><font color=\"#FEAC01\">филос.</font></I>");
					     S = S.replace("<I>нар.</I>", "<I><font color=\"#FEAC01\">нар.</font></I>");
					     S = S.replace("<I>иск.</I>", "<I><font color=\"#FEAC01\">иск.</font></I>");
					     S = S.replace("<I>театр.</I>", "<I><font color=\"#FEAC01\">театр.</font></I>");
					     S = S.replace("<I>соч.</I>", "<I><font color=\"#FEAC01\">соч.</font></I>");
					     S = S.replace("<I>полит.</I>", "<I><font color=\"#FEAC01\">полит.</font></I>");
					     S = S.replace("<I>кул.</I>", "<I><font color=\"#FEAC01\">кул.</font></I>");
					     S = S.replace("<I>вводн.</I>", "<I><font color=\"#FEAC01\">вводн.</font></I>");
					     S = S.replace("<I>предл.</I>", "<I><font color=\"#FEAC01\">предл.</font></I>");
					     S = S.replace("<I>int</I>", "<I><font color=\"#FEAC01\">int</font></I>");
					     S = S.replace("<I>лингв.</I>", "<I><font color=\"#FEAC01\">лингв.</font></I>");
					     S = S.replace("<I>фарм.</I>", "<I><font color=\"#FEAC01\">фарм.</font></I>");
					     S = S.replace("<I>несовр.</I>", "<I><font color=\"#FEAC01\">несовр.</font></I>");
					     S = S.replace("<I>полигр.</I>", "<I><font color=\"#FEAC01\">полигр.</font></I>");
					     S = S.replace("<I>тж.</I>", "<I><font color=\"#FEAC01\">тж.</font></I>");
					     S = S.replace("<I>хим.</I>", "<I><font color=\"#FEAC01\">хим.</font></I>");
					     S = S.replace("<I>употр.</I>", "<I><font color=\"#FEAC01\">употр.</font></I>");
					     S = S.replace("<I>ч.</I>", "<I><font color=\"#FEAC01\">ч.</font></I>");
					     S = S.replace("<I>собир.</I>", "<I><font color=\"#FEAC01\">собир.</font></I>");
					     S = S.replace("<I>-х.</I>", "<font color=\"#FEAC01\">-х.</font></I>");
					     S = S.replace("<I>лит.</I>", "<I><font color=\"#FEAC01\">лит.</font></I>");
					     S = S.replace("<I>ав.</I>", "<I><font color=\"#FEAC01\">ав.</font></I>");
					     S = S.replace("<I>прост.</I>", "<I><font color=\"#FEAC01\">прост.</font></I>");
					     S = S.replace("<I>ирон.</I>", "<I><font color=\"#FEAC01\">ирон.</font></I>");
					     S = S.replace("<I>авт.</I>", "<I><font color=\"#FEAC01\">авт.</font></I>");
					     S = S.replace("<I>библ.</I>", "<I><font color=\"#FEAC01\">библ.</font></I>");
					     S = S.replace("<I>бран.</I>", "<I><font color=\"#FEAC01\">бран.</font></I>");
					     S = S.replace("<I>бирж.</I>", "<I><font color=\"#FEAC01\">бирж.</font></I>");
					     S = S.replace("<I>психол.</I>", "<I><font color=\"#FEAC01\">психол.</font></I>");
					     S = S.replace("<I>вор.</I>", "<I><font color=\"#FEAC01\">вор.</font></I>");
					     S = S.replace("<I>бухг.</I>", "<I><font color=\"#FEAC01\">бухг.</font></I>");
					     S = S.replace("<I>лог.</I>", "<I><font color=\"#FEAC01\">лог.</font></I>");
					     S = S.replace("<I>биол.</I>", "<I><font color=\"#FEAC01\">биол.</font></I>");
					     S = S.replace("<I>топ.</I>", "<I><font color=\"#FEAC01\">топ.</font></I>");
					     S = S.replace("<I>церк.</I>", "<I><font color=\"#FEAC01\">церк.</font></I>");
					     S = S.replace("<I>будд.</I>", "<I><font color=\"#FEAC01\">будд.</font></I>");
					     S = S.replace("<I>австрал.</I>", "<I><font color=\"#FEAC01\">австрал.</font></I>");
					     S = S.replace("<I>унив.</I>", "<I><font color=\"#FEAC01\">унив.</font></I>");
					     S = S.replace("<I>школ.</I>", "<I><font color=\"#FEAC01\">школ.</font></I>");
					     S = S.replace("<I>pl.</I>", "<I><font color=\"#FEAC01\">pl.</font></I>");
					     S = S.replace("<I>безл.</I>", "<I><font color=\"#FEAC01\">безл.</font></I>");
					     S = S.replace("<I>стр.</I>", "<I><font color=\"#FEAC01\">стр.</font></I>");
					     S = S.replace("<I>сокр.</I>", "<I><font color=\"#FEAC01\">сокр.</font></I>");
					     // Every tilde is colored, wherever it appears.
					     S = S.replace("~", "<font color=\"#008080\">~</font>");
					     S = S.replace("<I>ритор.</I>", "<I><font color=\"#FEAC01\">ритор.</font></I>");
					     S = S.replace("<I>n архит.</I>", "<font color=\"#008080\"><I>n архит.</I></font>");
					     S = S.replace("<I>n тех.</I>", "<font color=\"#0080FF\"><I>n тех.</I></font>");
					     S = S.replace("<I>шут.</I>", "<I><font color=\"#FEAC01\">шут.</font></I>");	
	    
	            
	    
					     // Runs before the next replacement, so the "&nbsp;" that replacement
					     // inserts stays in the text.
					     S = S.replace("&nbsp;", " ");
					     
					     // " и" directly followed by a break is joined to the next text with a
					     // non-breaking space instead.
					     S = S.replace(" и<br>", " и&nbsp;");
					     
					     // An equals sign directly before a break is dropped.
					     S = S.replace(" =<br/>", " <br/>");
					try{

						// Each placeholder color is replaced by the stored preference, masked to
						// 24 bits and printed as six hex digits; for example 0xFF00AA11 becomes
						// "#00AA11". The defaults equal the placeholders. The steps run in
						// sequence, so a chosen color that prints as a later placeholder, such as
						// #999999, is replaced again by that later step.
						S = S.replace("#ff0000", String.format("#%06X", 0xFFFFFF & prefs.getInt(mySettingsColors.colorTextArticleUdar, 0xffff0000)))
						.replace("#0080FF", String.format("#%06X", 0xFFFFFF & prefs.getInt(mySettingsColors.colorTextArticleChasti, (Color.parseColor("#0080FF")))))
						.replace("#FEAC01", String.format("#%06X", 0xFFFFFF & prefs.getInt(mySettingsColors.colorTextArticleSocr, (Color.parseColor("#FEAC01")))))
						.replace("#999999", String.format("#%06X", 0xFFFFFF & prefs.getInt(mySettingsColors.colorTextArticleTrans, (Color.parseColor("#999999")))));

						}catch (Exception e) { e.printStackTrace();}
					
		return S;
		}
  
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result=true;

		// Back first closes the popup and drops the highlight, then leaves selection mode, and
		// only after that finishes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (findViewById(R.id.ScrollView02).getVisibility() == View.VISIBLE){
				findViewById(R.id.ScrollView02).setVisibility(View.GONE);						  					

				TextView myTextView = (TextView) findViewById(R.id.mess);	
				myTextView.setText(myStrBeforeSelecting, TextView.BufferType.SPANNABLE);	
				selectedText = false;
				findViewById(R.id.textViewLikeBGView).setVisibility(View.GONE);
			}else
				 if (findViewById(R.id.ScrollView01).getVisibility() != View.VISIBLE) { 
					 findViewById(R.id.ScrollView01).setVisibility(View.VISIBLE);
					 findViewById(R.id.ScrollView_edit_Text).setVisibility(View.GONE);
				 } else { 
					 finish();
					 // The custom exit animation is used unless the system_animation preference is
					 // set.
					 if (!prefs.getBoolean("system_animation", false)) overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
				 }
		} else
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				try{
						int res = 0;
						// The scroll step is the display height in pixels, read through the older
						// call on SDKs below HONEYCOMB_MR2. For example, a height of 1280 at
						// scrollY 300 aims for 1580.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
						 Display display = getWindowManager().getDefaultDisplay(); 
						  res = display.getHeight();
						} else {
							  Display display = getWindowManager().getDefaultDisplay(); 
							  Point size = new Point();
							  display.getSize(size);
							  res = size.y;
						}
						ScrollView mySV = (ScrollView) findViewById(R.id.ScrollView01);
						// Returning true for the volume keys keeps them from changing the volume
						// while they scroll the article.
						mySV.smoothScrollTo(0, mySV.getScrollY()+res);
				}catch (Exception e) {}
			} else
				if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
					try{
						int res = 0;
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
							Display display = getWindowManager().getDefaultDisplay(); 
							res = display.getHeight();
						} else {
							Display display = getWindowManager().getDefaultDisplay(); 
							  Point size = new Point();
							  display.getSize(size);
							  res = size.y;
						} 
						ScrollView mySV = (ScrollView) findViewById(R.id.ScrollView01);
						mySV.smoothScrollTo(0, mySV.getScrollY()-res);
					}catch (Exception e) {}
				} else result = super.onKeyDown(keyCode, event);

		return result;
	}
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
    	boolean result=false;
		// Key-up events for both volume keys are consumed as well, so the system does not act on
		// the release.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN 
			|| keyCode == KeyEvent.KEYCODE_VOLUME_UP
			) 
			result = true; else result = super.onKeyUp(keyCode, event);
		return result;	}
	
	
    //МЕНЮ
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menuhrefs, menu);
	    
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The selecting item switches between the read-only view and the EditText copy, selecting
		// all of its text. The other two items stop the notification service or show a hint. Any
		// other item returns false.
		switch (item.getItemId()) {
	    
		case R.id.selecting:
	    	if (findViewById(R.id.ScrollView01).getVisibility() == View.VISIBLE) { 
	    		findViewById(R.id.ScrollView01).setVisibility(View.GONE);
	    		findViewById(R.id.ScrollView_edit_Text).setVisibility(View.VISIBLE);
	    		EditText edText = (EditText) findViewById(R.id.mess_ed_text);
	    		edText.selectAll();
	    	}
	    	else {
	    		findViewById(R.id.ScrollView01).setVisibility(View.VISIBLE);
	    		findViewById(R.id.ScrollView_edit_Text).setVisibility(View.GONE);
	    	}
	        return true;
	    case	R.id.stop_service:
	    			stopService(new Intent(this, statusBarNotify.class));
	    			return true;
		case	R.id.select_text_ineral:
			Toast.makeText(this, getString(R.string.info_in_full), Toast.LENGTH_SHORT).show();
			return true;
		
		}
		return false;
	}
	
	/**
	 * The ad view follows the activity lifecycle. Each call is guarded, so a missing ad view does
	 * not stop the lifecycle call.
	 */
	@Override
    protected void onPause() {
    	super.onPause();
    	try{
    	AdView adView = (AdView) this.findViewById(R.id.adView);
    	
		adView.pause();
    	} catch (Exception e) { e.printStackTrace(); }
    	
    }
	@Override
    protected void onResume() {
    	super.onResume();
    	
    	try{
    			AdView adView = (AdView) this.findViewById(R.id.adView);
    	
		adView.resume();
		}catch(Exception e){	e.printStackTrace(); }
    	}
	@Override
	protected void onDestroy() {

		try{
			AdView adView = (AdView) this.findViewById(R.id.adView);
		
		// The ad is destroyed before super.onDestroy runs.
		adView.destroy();

		}catch(Exception e){	e.printStackTrace();	}
		super.onDestroy();
	}
	
}
