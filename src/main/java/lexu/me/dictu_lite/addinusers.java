/*
 * Reuses the favourite form layout to add a user entry to the database instead of to a file.
 * onCreate applies the display preferences and checks that both fields are non-blank, shaking the
 * first blank one. It then starts LongOperation. That task shows a spinner, stores the entry
 * through DatabaseHandler off the main thread, then dismisses the spinner and finishes the
 * activity.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import lexu.me.objects.DataArray;
import lexu.me.objects.DatabaseHandler;

public class addinusers extends Activity {
	/**
	 * The task creates this dialog in onPreExecute and dismisses it in onPostExecute, so the two
	 * steps share it through this field.
	 */
	private ProgressDialog mProgressDialog;
    /**
     * Called when the activity is first created.
     */
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	// Any theme value containing "2" selects the dark theme. This must happen before
    	// super.onCreate so it applies to the views.
    	if(prefs.getString("listPrefTheme", "1").indexOf("2")!=-1){
    		setTheme(android.R.style.Theme_Black_NoTitleBar);  
    	}
    	if(prefs.getBoolean("full_screen_pref", false)){
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				    WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	}
    	
    	int brightnesspref = prefs.getInt("seek_brightness", -1);
    	WindowManager.LayoutParams lp = getWindow().getAttributes();
    	float brightness = brightnesspref / 100f;
    	if(brightness == 0)
    		brightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    	lp.screenBrightness = brightness;
    	getWindow().setAttributes(lp);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fav);
        

		final Button myButtonFav = (Button) findViewById(R.id.Button_fav);
		
		
		myButtonFav.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) { 
			
			
			
			// Nothing happens when FirstTab has flagged a storage error.
			if(!FirstTab.myErrorInHist){
			EditText myText1 = (EditText) findViewById(R.id.add_fav_Text1);
        	EditText myText2 = (EditText) findViewById(R.id.add_fav_Text2);
        	// The trimmed check already covers a single space, and only the first blank field
        	// shakes.
        	if(myText1.getText().toString().trim().equals("") || myText1.getText().toString().equals(" "))
        	{
        		Animation shake = AnimationUtils.loadAnimation(addinusers.this, R.anim.shake);
        		myText1.startAnimation(shake);
        	}
        	else if(myText2.getText().toString().trim().equals("") || myText2.getText().toString().equals(" "))
        	{
        		Animation shake = AnimationUtils.loadAnimation(addinusers.this, R.anim.shake);
        		myText2.startAnimation(shake);
        	}
      
        	else {
        		// A new task is created on each valid tap, because an AsyncTask instance can run
        		// only once.
        		new LongOperation().execute();
        		
	    	}
			}
		}});
		
		EditText myText1 = (EditText) findViewById(R.id.add_fav_Text1);
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(myText1, 0);
    }  
    
    private class LongOperation extends AsyncTask<Void, Integer, Integer> {

    	@Override
    	protected void onPreExecute() {
    		mProgressDialog = new ProgressDialog(addinusers.this);
			mProgressDialog.setTitle(addinusers.this.getString(R.string.info_computing));
			mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			mProgressDialog.show();
			// The spinner cannot be cancelled, so the user cannot return to the form while the
			// insert is running.
			mProgressDialog.setCancelable(false);
    	}
    	
		@Override
		protected Integer doInBackground(Void... arg0) {
			
			try
			{
				EditText myText1 = (EditText) findViewById(R.id.add_fav_Text1);
				EditText myText2 = (EditText) findViewById(R.id.add_fav_Text2);
				
				DatabaseHandler db = new DatabaseHandler(addinusers.this);
				String title = myText1.getText().toString();
				String content = myText2.getText().toString();
 				
 				// Blank input is checked again here. If either value is blank, nothing is stored,
 				// but the activity still finishes.
 				if (title.trim().length() != 0 && content.trim().length() != 0){
 					// The title is wrapped in markup ahead of the text. For example, "cat" and "a
 					// pet" become "<Z><B>cat</B></Z><br/> a pet", and that string is passed twice.
 					db.addData(new DataArray(title, "<Z><B>" + title + "</B></Z><br/> "+content, "<Z><B>" + title + "</B></Z><br/> "+content, -1, 0));
 				}
 				
			} catch(Exception e){
				e.printStackTrace();
			}
			
			// The result is 1 even after a caught exception. onPostExecute does not read it, so a
			// failed insert still closes the form.
			return 1;
		}
		
		@Override
		protected void onPostExecute(Integer result) {
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			// The dialog is dismissed before finish so it does not outlive its activity.
			mProgressDialog.dismiss();
			addinusers.this.finish();
	    	if(!prefs.getBoolean("system_animation", false))
	    		overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);	
		}
	
   }
}
