/*
 * Collects a title and a body text and appends them as one favourite entry through
 * Func.addInMyFile. onCreate first applies the theme, full-screen and brightness preferences, then
 * builds the form and asks for the soft keyboard. On a tap, the button checks that both fields are
 * non-blank, shaking the first blank one. It then writes the entry and finishes with an optional
 * custom transition.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

public class addinfav extends Activity {
    /**
     * Called when the activity is first created.
     */
    public void onCreate(Bundle savedInstanceState) {
    	
    	
    	//check configuration at start
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	if(prefs.getString("listPrefTheme", "1").indexOf("2")!=-1){
    		setTheme(android.R.style.Theme_Black_NoTitleBar);  
    	}
    	if(prefs.getBoolean("full_screen_pref", false)){
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	}
    	
    	int brightnesspref = prefs.getInt("seek_brightness", -1);
    	WindowManager.LayoutParams lp = getWindow().getAttributes();
    	// A stored percentage becomes a 0 to 1 value; 0 falls back to the system setting, and the
    	// default of -1 is negative, so the system stays in control.
    	float brightness = brightnesspref / 100f;
    	if(brightness == 0)
    		brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    	lp.screenBrightness = brightness;
    	getWindow().setAttributes(lp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fav);
        
        

		final Button myButtonFav = (Button) findViewById(R.id.Button_fav);
		
		///file write clas
		myButtonFav.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { 
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			
			/////////////////////////
			//jezeli nie bylo bledu zapisu/odczytu do pliku
			
			if(!FirstTab.myErrorInHist){
			EditText myText1 = (EditText) findViewById(R.id.add_fav_Text1);
        	EditText myText2 = (EditText) findViewById(R.id.add_fav_Text2);
        	// The trimmed check already covers a single space. Fields are checked in order, so
        	// only the first blank field shakes and nothing is saved.
        	if(myText1.getText().toString().trim().equals("") || myText1.getText().toString().equals(" "))
        	{
        		Animation shake = AnimationUtils.loadAnimation(addinfav.this, R.anim.shake);
        		myText1.startAnimation(shake);
        	}
        	else if(myText2.getText().toString().trim().equals("") || myText2.getText().toString().equals(" "))
        	{
        		Animation shake = AnimationUtils.loadAnimation(addinfav.this, R.anim.shake);
        		myText2.startAnimation(shake);
        	}
      
        	else {
					try{
						// Newlines become spaces so the entry fits on one line of the file. The
						// second value repeats the title before the text, so the title "cat" with
						// the text "a pet" is stored as "cat a pet".
						Func.addInMyFile(getApplicationContext(), -2, 
								myText1.getText().toString().replace("\n", " "), 
								myText1.getText().toString().replace("\n", " ")+" "+myText2.getText().toString().replace("\n", " "), 
								Func.File_fav(getApplicationContext()),
								true);
						// The activity finishes only after the write returns. An exception is
						// swallowed and leaves the form open.
						addinfav.this.finish();
				    	if(!prefs.getBoolean("system_animation", false))
				    		overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);
						
					}  catch (Exception e) { }
        		
	    	}
			}
		}});
		
		EditText myText1 = (EditText) findViewById(R.id.add_fav_Text1);
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
				// This requests the keyboard for the title field. The system may ignore the
				// request if the view has no focus yet.
				imm.showSoftInput(myText1, 0);
    }  
}
