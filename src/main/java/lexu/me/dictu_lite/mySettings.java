/*
 * Shows the app's preference screen and reacts to changes while it is visible: brightness applies
 * to the window at once, the clipboard option starts or stops the notification service, and a
 * theme change asks for a relaunch. While it is open, an automatic system brightness mode is
 * switched to manual, and onDestroy switches it back.
 */
package lexu.me.dictu_lite;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import lexu.me.services.statusBarNotify;

public class mySettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
	/**
	 * True only when this screen changed the system brightness mode to manual, so onDestroy
	 * restores automatic only in that case.
	 */
	static boolean ischanged=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		if (prefs.getString("listPrefTheme", "1").indexOf("2")!=-1) this.setTheme(android.R.style.Theme_Black_NoTitleBar);
	    
    	int brightnesspref = prefs.getInt("seek_brightness", -1);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		if ((float)brightnesspref/100==0) lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; else lp.screenBrightness = (float) brightnesspref / 100; 
			getWindow().setAttributes(lp);
		
    	if (prefs.getBoolean("full_screen_pref", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);}
    	
    	int brightnessMode = 0;
    	try {
    	    brightnessMode = Settings.System.getInt(getContentResolver(), 
    	        Settings.System.SCREEN_BRIGHTNESS_MODE);
    	} catch (Settings.SettingNotFoundException e) {
    	    e.printStackTrace();
    	}
    	// Writing the system setting can be refused, for example without permission to write
    	// settings, in which case the user gets a toast and ischanged stays false.
    	if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
    	    try {    	        
				Settings.System.putInt(getContentResolver(), 
						Settings.System.SCREEN_BRIGHTNESS_MODE,
						Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
 	        	ischanged=true;
				}
			catch (Exception e){
				Toast.makeText(this, getResources().getString(R.string.prefs_name_error_brightness), Toast.LENGTH_SHORT).show();
				}
			}
    	

        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        
        // The text_colors entry is an action that opens the colour settings screen rather than a
        // stored value; a missing entry is skipped.
        Preference button =getPreferenceManager().findPreference("text_colors");
        if (button!=null)
        button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				startActivity(new Intent(mySettings.this, mySettingsColors.class));
				if (!prefs.getBoolean("system_animation", false)) mySettings.this.overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
				return true;
			}	
		});
    	}
    
    @Override
    protected void onResume() {
        super.onResume();
        // Set up a listener whenever a key changes
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregister the listener whenever a key changes            
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }
    
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    	/*
    	 * возвращаем настройку брайтности
    	 */
    	if (ischanged)
    	try {
    		Settings.System.putInt(getContentResolver(),
    		    Settings.System.SCREEN_BRIGHTNESS_MODE,
    		    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    		ischanged = false;
    		} catch (Exception e){}
    }
    
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean booReturn;
    	// Back finishes with the app's slide animation and consumes the key; every other key goes
    	// to the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
        	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        	finish();
        	if(!prefs.getBoolean("system_animation", false)) overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
        	booReturn=true;
        	}
        	else	booReturn=super.onKeyDown(keyCode, event);
    	return booReturn;
    }

    @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    	if (key.equals("seek_brightness")){
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Same percentage rule as onCreate, except that a missing value reads as 0 and
			// therefore as no override; for example 75 gives 0.75.
			float brightness = (float)sharedPreferences.getInt(key, 0)/100;
			if (brightness==0) lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; else lp.screenBrightness = brightness; 
			getWindow().setAttributes(lp);
    		}

    	
        	// A missing value counts as enabled here, so only an explicit false stops the service.
        	if (key.equals("get_from_clipboard")){
        		if (sharedPreferences.getBoolean(key,true)){
        			startService(new Intent(this, statusBarNotify.class));
        		}
        		else{
        			stopService(new Intent(this, statusBarNotify.class));
        			}
        		}
        	
        	// The theme is read only in onCreate, so the new choice applies only once the screens
        	// are opened again.
        	if (key.equals("listPrefTheme")){
        		Toast.makeText(this, getString(R.string.info_relaunch), Toast.LENGTH_LONG).show();
        		}
        	}
}
