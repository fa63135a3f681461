/*
 * Builds a full-screen WebView in code and renders the HTML fragment passed in the mdata extra,
 * wrapped in a minimal UTF-8 page. It applies the user's theme, full-screen and brightness
 * preferences to the window first, using the same percentage rule as the other screens.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Xml;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

public class myListWebView extends Activity {
	/**
	 * Intent extra key for the HTML body; onCreate reads the same literal.
	 */
	public static final String mdata="mdata";
	    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		if (prefs.getString("listPrefTheme", "1").indexOf("2")!=-1) this.setTheme(android.R.style.Theme_Black_NoTitleBar);
		if (prefs.getBoolean("full_screen_pref", false)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			WindowManager.LayoutParams.FLAG_FULLSCREEN);}
    	int brightnesspref = prefs.getInt("seek_brightness", -1);
		WindowManager.LayoutParams lpw = getWindow().getAttributes();
		if ((float)brightnesspref/100==0) lpw.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; else lpw.screenBrightness = (float) brightnesspref / 100; 
			getWindow().setAttributes(lpw);
        super.onCreate(savedInstanceState);
        WebView Wv = new WebView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        Wv.setLayoutParams(lp);
        addContentView(Wv, lp);
        String datas="";
    	// A String extra is preferred; otherwise a CharSequence extra is converted. If neither
    	// exists, the null CharSequence throws in toString, the catch swallows it, and datas stays
    	// null.
    	try{datas=getIntent().getStringExtra("mdata");
    		if (datas==null) datas=getIntent().getCharSequenceExtra("mdata").toString();
    		}
    	catch (Exception e){}
    	// With no data the WebView stays blank; the base URL and history URL are null, so the page
    	// has no origin for relative links.
    	if (datas!=null) 
    		Wv.loadDataWithBaseURL(null,"<html><head><meta charset=\"UTF-8\"></head><body lang=\"RU\" encoding=\"UTF-8\">"+datas+"</body><html>","text/html", Xml.Encoding.UTF_8.name(),null);
        }
}
