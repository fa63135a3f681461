/*
 * Shows a search screen over a raw text resource under a coloured VERB / PAST SIMPLE / PAST
 * PARTICIPLE header. onCreate applies theme, full-screen and brightness preferences before
 * building views, then attaches a TextWatcher that rescans the resource on every edit and lists
 * the matching lines under the header. The shared Buffer and file fields are reopened by each
 * edit. onKeyDown maps Back to finish and Search to the first tab of run.tabHost.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class verbs extends Activity {
	
	public final static String results = "results";
	BufferedReader Buffer = null;
	InputStream file = null;

		
	 @Override
	 public void onCreate(Bundle savedInstanceState) 
	 {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			// The theme must be set before super.onCreate and setContentView so views are built
			// with it; any stored value containing "2" picks the dark no-title theme, while the
			// default "1" keeps the manifest theme.
			if (prefs.getString("listPrefTheme", "1").indexOf("2") != -1){ setTheme(android.R.style.Theme_Black_NoTitleBar); }
				
			if (prefs.getBoolean("full_screen_pref", false)){ 
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
			}
			
			int brightnesspref = prefs.getInt("seek_brightness", -1); 
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// The stored percentage becomes a fraction: 50 gives 0.5, and the default -1 gives
			// -0.01, which as a negative value leaves brightness to the system.
			float brightness = (float) (brightnesspref) / 100;
			// A stored 0 is mapped to the no-override value instead of the lowest brightness.
			if (brightness == 0){ brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;  }
			lp.screenBrightness = brightness;
			getWindow().setAttributes(lp);
			
		 super.onCreate(savedInstanceState);
		  
		  setContentView(R.layout.nouns);
		  EditText TextToFind = (EditText)findViewById(R.id.findnouns);
		  TextView text = (TextView) findViewById(R.id.Nouns_text_view);
	      text.setTypeface(run.myTypeFace);
	      text.setText(Html.fromHtml("<font color=\"#FF8000\">VERB </font>" + "<font color=\"#008040\">PAST SIMPLE</font> " + "<font color=\"#0033FF\">PAST PARTICIPLE</font>"));
		  	    		  
		  // Each change of the query runs a whole new scan of the resource; nothing is cached
		  // between keystrokes.
		  TextToFind.addTextChangedListener(new TextWatcher() {
			  public void onTextChanged(CharSequence s, int start, int before, int count) {

					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		            String FirstLat = TextToFind.getText().toString().trim().toLowerCase();
		            Buffer=null; 
		            // The raw resource is reopened on each call so the scan starts again at its
		            // first line.
		            file = getResources().openRawResource(R.raw.nouns_raw);
		            Buffer = new BufferedReader(new InputStreamReader(file));
		            TextView text = (TextView) findViewById(R.id.Nouns_text_view);
		            // Size and colour are reread from preferences here, so changed settings take
		            // effect on the next edit.
		            text.setTextSize(prefs.getInt("seek_text_size_main", 14)); 
		            text.setTextColor(prefs.getInt(mySettingsColors.colorMainTextArticle, 0xFF000000));
		            // Resetting to the bare header clears the previous results; with an empty
		            // query the view stays this way.
		            text.setText(Html.fromHtml("<font color=\"#FF8000\">VERB </font>" + "<font color=\"#008040\">PAST SIMPLE</font> " + "<font color=\"#0033FF\">PAST PARTICIPLE</font>"));
		            
		                   String Str;
		                   String StrNew = "";
		                   if (FirstLat.length() != 0) {
		                       try {
				                   // A line matches when it contains the lower-cased query right
				                   // after two spaces, e.g. query "go" matches a line containing "
				                   // gone" but not one where "go" follows a single space.
				                   while ((Str = Buffer.readLine()) != null) {
									  // a leading "*" lists every line
									  if (  Str.toLowerCase().indexOf(  "  " + FirstLat  ) != -1 || FirstLat.indexOf("*") == 0  )
									  {
										  // Each hit is trimmed and preceded by two line breaks,
										  // so results appear as separate paragraphs below the
										  // header.
										  StrNew += ("<br/><br/>" + Str.trim());
									  }
				                   }
		                   		} catch (IOException e) {
										e.printStackTrace();
								} 
				                        // Results are shown even if reading stopped with an
				                        // IOException, holding the lines found before it.
				                        text.setText(Html.fromHtml("<font color=\"#FF8000\">VERB </font>" + "<font color=\"#008040\">PAST SIMPLE</font> " + "<font color=\"#0033FF\">PAST PARTICIPLE</font>" + StrNew));
		                   }
		                   // The reader is closed on every call, including the empty-query case
		                   // where nothing was read.
		                   try { Buffer.close(); } catch (IOException e) { }
		            }
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
		public void afterTextChanged(Editable editable) {
			}
	});	  	    		  
}
	@Override
    protected void onStart() {
        super.onStart();
		//apply back ground if image
		LinearLayout myMainLL = (LinearLayout) findViewById(R.id.nouns_LL);
		Func.setBgForView(verbs.this, myMainLL);
    }
	

	 @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        // Back finishes the activity and Search switches to the first tab, ignoring any
	        // exception; both keys still reach the default handling below.
	        verbs.this.finish();
	    }
	    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
	    	try{ run.tabHost.setCurrentTab(0);}catch(Exception e){}
	    }
	    return super.onKeyDown(keyCode, event);
	
	  }


}
