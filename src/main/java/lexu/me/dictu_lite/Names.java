/*
 * Shows every line of the raw "names" resource in a text view and filters those lines by a typed
 * term. onCreate applies the theme, full-screen and brightness preferences before super.onCreate,
 * then loads the whole resource. onClick rereads the resource from the start and keeps only
 * matching lines. change_size_text applies the text size and colour preferences and is called from
 * onCreate and from onResume, which also sets the background. The back and search keys finish the
 * activity with an optional custom transition.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Names extends Activity  implements View.OnClickListener
	 {

    @Override
	protected void onCreate (Bundle savedInstanceState)
	{
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	// Any stored theme value containing "2" selects the dark theme. setTheme has to run before
    	// super.onCreate and setContentView, or it has no effect on the views.
    	if(prefs.getString("listPrefTheme", "1").indexOf("2")!=-1){
    		setTheme(android.R.style.Theme_Black_NoTitleBar);  
    	}
    	
    	if(prefs.getBoolean("full_screen_pref", false)){
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	}
    	int brightnesspref = prefs.getInt("seek_brightness", -1);
    	WindowManager.LayoutParams lp = getWindow().getAttributes();
    	// The preference is a percentage, so 50 becomes 0.5. The default of -1 gives -0.01, and a
    	// negative value leaves the system brightness in charge. A stored 0 is mapped to
    	// BRIGHTNESS_OVERRIDE_NONE so the screen is not turned fully dark.
    	float brightness = brightnesspref / 100f;
    	if(brightness == 0)
    		brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    	lp.screenBrightness = brightness;
    	getWindow().setAttributes(lp);
    	
		super.onCreate(savedInstanceState);      
		
		setContentView(R.layout.name);  
		InputStream file = getResources().openRawResource(R.raw.names);
		BufferedReader Buffer = new BufferedReader(new InputStreamReader(file));
		String Str = null;  
		TextView message = (TextView) findViewById(R.id.NamesView);
		// This looks up NamesView, so it works only after setContentView has run.
		change_size_text();
		try {  
		// Each line is appended with its newline restored. An IOException leaves whatever text was
		// appended before it.
		while ((Str = Buffer.readLine()) != null) {  
		message.append(Str + "\n");
		}
		Buffer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}  
		
			// Capture button clicks
			View Button1 = findViewById(R.id.GoFindName);
			Button1.setOnClickListener(this);
		}
	
    public void change_size_text(){
    	TextView message = (TextView) findViewById(R.id.NamesView);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
 
		int textSize = prefs.getInt("seek_text_size_main", 14);
		message.setTextSize(textSize);
		
		int mColor = prefs.getInt(mySettingsColors.colorMainTextArticle, Color.DKGRAY);
		message.setTextColor(mColor);
    }
    
    public void onClick(View v) {
		InputStream file = getResources().openRawResource(R.raw.names);
		BufferedReader Buffer = new BufferedReader(new InputStreamReader(file));
		String Str = null;  
		TextView message = (TextView) findViewById(R.id.NamesView);
		EditText Text = (EditText)findViewById(R.id.NameToFind);
		// Both the term and each line get a leading space, so the term matches only at the start
		// of the line or right after a space. For example, "ann" matches "Anna" (" anna" contains
		// " ann") but not "Joanna". An empty term becomes " ", which every line contains, so all
		// lines are shown.
		String StrToFind = " "+Text.getText().toString().trim().toLowerCase();
		message.setText("");
		try {
		while ((Str = Buffer.readLine()) != null) {  
			String StrSmall = " "+Str.trim().toLowerCase();
			if(StrSmall.indexOf(StrToFind)!=-1)
				message.append(Str + "\n");
			}
		Buffer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}  
		}

    @Override
    protected void onPause() {
    	super.onPause();
    	
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	change_size_text(); 
		
		LinearLayout myMainLL =(LinearLayout)findViewById(R.id.Name_LL);
		Func.setBgForView(this, myMainLL);
    	
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // On the back key this stays true, which tells the system the key was handled.
	  boolean notback = true;
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		this.finish();
		if(!prefs.getBoolean("system_animation", false))
	    	overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);
	  } else {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
	    	// If switching the tab throws, the catch skips finish and the key falls through to
	    	// super.onKeyDown below.
	    	try {run.tabHost.setCurrentTab(0);
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

	    	
	    	this.finish();
	    	if(!prefs.getBoolean("system_animation", false))
	    		overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);
	    	return notback;
	    	} catch(Exception e){ }
		}
		notback = super.onKeyDown(keyCode, event);
	  }
	  
	  return notback;
	}
    
}
