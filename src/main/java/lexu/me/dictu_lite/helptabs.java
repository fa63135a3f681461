/*
 * Hosts a two-tab help screen in the main tab layout: the first tab shows the help string through
 * myListWebView and the second shows About. Theme, full-screen mode and window brightness come
 * from shared preferences before the layout is built, and the brightness is applied again on each
 * resume.
 */
package lexu.me.dictu_lite;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TabHost;

public class helptabs extends TabActivity {
	/**
	 * Static, so the host built in onCreate can be reached through the class.
	 */
	static TabHost tabHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	        
	    if (prefs.getString("listPrefTheme", "1").indexOf("2")!=-1) this.setTheme(android.R.style.Theme_Black_NoTitleBar);
	    if (prefs.getBoolean("full_screen_pref", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);}
	    
	    int brightnesspref = prefs.getInt("seek_brightness", -1);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The slider value is a percentage turned into the 0 to 1 window range: 50 gives 0.5, and
		// 0 gives the no-override constant. The default of -1 gives -0.01, which as a negative
		// value also leaves the system brightness in charge.
		if ((float)brightnesspref/100==0) lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; else lp.screenBrightness = (float) brightnesspref / 100; 
			getWindow().setAttributes(lp);
	    
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

 
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        
        TabHost.TabSpec firstTabSpec = tabHost.newTabSpec("tid11");
        TabHost.TabSpec secondTabSpec = tabHost.newTabSpec("tid21");

        Intent intent = new Intent();
        intent.setClass(this, myListWebView.class);
        // The extra key must match the name myListWebView reads, which is also its mdata constant.
        intent.putExtra("mdata", getString(R.string.help_string));

        firstTabSpec.setIndicator("", getResources().getDrawable(R.drawable.help)).setContent(intent);
         
        secondTabSpec.setIndicator("", getResources().getDrawable(R.drawable.ic_menu_info_details))
            .setContent(new Intent(this, About.class));
         
        tabHost.addTab(firstTabSpec);
        tabHost.addTab(secondTabSpec);
        
        // The shared main layout has a menu button that this help screen hides.
        Button myButMenu = (Button) findViewById(R.id.ButMenu);
        myButMenu.setVisibility(View.GONE);
        
    }
    
    protected void onPause(){
		super.onPause();
	}

	protected void onResume(){
		super.onResume();
		final SharedPreferences prefs = PreferenceManager
		.getDefaultSharedPreferences(getBaseContext());
		int brightnesspref = prefs.getInt("seek_brightness", -1);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Reapplies the same percentage rule so that a brightness change made in settings takes
		// effect when returning here.
		if ((float)brightnesspref/100==0) lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; else lp.screenBrightness = (float) brightnesspref / 100; 
			getWindow().setAttributes(lp);
	}
	

	protected void onDestroy(){
		super.onDestroy();
	}

}
