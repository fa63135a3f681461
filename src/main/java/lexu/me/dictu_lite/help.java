/*
 * Shows the help text from resources as formatted HTML in a single TextView, themed and sized from
 * the user's preferences. The back key finishes with the app's slide animation, and the search key
 * also moves the main tab host to its first tab.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

public class help extends Activity{
	

	@Override
    protected void onCreate(Bundle savedInstanceState) {
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	        
	    // The theme and window flags are set before super.onCreate and setContentView so the
	    // chosen theme is used when the layout is inflated; any listPrefTheme value that contains
	    // the character 2 selects the dark no-title theme.
	    if (prefs.getString("listPrefTheme", "1").indexOf("2")!=-1) this.setTheme(android.R.style.Theme_Black_NoTitleBar);
	    if (prefs.getBoolean("full_screen_pref", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);}
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        TextView myText = (TextView)findViewById(R.id.myWebViewHelp);
        myText.setText(Html.fromHtml(getResources().getString(R.string.help_string)));
    	}
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			
			// The exit animation is applied on the parent activity, so this screen expects to run
			// inside a tab host.
			if (keyCode == KeyEvent.KEYCODE_BACK){
				finish();
				if(!prefs.getBoolean("system_animation", false)) getParent().overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
				   return true;
				}else
				
					if (keyCode==KeyEvent.KEYCODE_SEARCH){
						// If switching tabs or reaching the parent throws, the key is passed to
						// the default handling instead of being consumed.
						try{
							run.tabHost.setCurrentTab(0);
							finish();
							if(!prefs.getBoolean("system_animation", false)) getParent().overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
							return true;
				   			}
						catch(Exception e){}
							return super.onKeyDown(keyCode, event);
				   			}
						else
				return super.onKeyDown(keyCode, event);
		
	    }

}
