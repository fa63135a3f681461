/*
 * Shows the color settings screen and stores each picked color as an int in the default shared
 * preferences. Before the screen is built it applies the saved theme, screen brightness and
 * full-screen choice. If the system brightness mode is automatic, it is switched to manual, and
 * the static flag records that so onDestroy can switch it back. Each of seven preference rows
 * opens a color picker seeded with the stored color or a fixed default. The picker writes the new
 * color under the matching key.
 */
package lexu.me.dictu_lite;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import lexu.me.views.ColorPickerDialog;

public class mySettingsColors extends PreferenceActivity {
	/**
	 * Set only after this screen has switched the system mode from automatic to manual. Because it
	 * is static, the restore in onDestroy is done once and then the flag is cleared.
	 */
	static boolean ischanged=false; //флажок для изменения настроек яркости экрана
	
	/**
	 * Shared-preference keys under which the picked colors are saved. They differ from the row
	 * keys in the XML, which are only used to find the rows. The public keys can be read by other
	 * classes.
	 */
	static String colorMainTextArticle="colorMainTextArticle";
	public static String colorTextArticleUdar="colorTextArticleUdar";
	static String colorTextArticleChasti="colorTextArticleChasti";
	static String colorTextArticleSocr="colorTextArticleSocr";
	static String colorTextArticleTrans="colorTextArticleTrans";
	
	
	public static String colorText1List="colorText1List";
	public static String colorText2List="colorText2List";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Any theme value containing "2", such as "2" or "12", selects the black theme. The theme
		// must be set before super.onCreate builds the views.
		String tpref=prefs.getString("listPrefTheme", "1");
		if (tpref.indexOf("2")!=-1) setTheme(android.R.style.Theme_Black_NoTitleBar);
		
		//яркость экрана
		int brightnesspref=prefs.getInt("seek_brightness", -1);
        WindowManager.LayoutParams lp=getWindow().getAttributes();
		// The stored value is a percent, so 50 becomes 0.5. The default -1 gives -0.01, which is
		// negative and so means no override.
		lp.screenBrightness=brightnesspref/100.0f;
		// A stored 0 would make the screen fully dark, so it is mapped to the system's "no
		// override" value instead.
		if (lp.screenBrightness==0) lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE; //автояркость
        getWindow().setAttributes(lp);
        
        //фулл скрин
        Boolean bfulls=prefs.getBoolean("full_screen_pref", false);
		if (bfulls) getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		//отключить автояркость, если она есть
		int automode;
		try {
			// Throws SettingNotFoundException when the mode setting is absent; the catch then only
			// logs and the flag stays false.
			automode = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE);
			if (automode==android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
				try {
					// The write can throw, for example when the app may not change system
					// settings. Then a toast is shown and the flag stays false, so onDestroy will
					// not touch the mode.
					android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
					ischanged=true;
				} catch (Exception e) {
					Toast.makeText(this, getResources().getString(R.string.prefs_name_error_brightness), Toast.LENGTH_SHORT).show();
				}
			}
			
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
               
		
		super.onCreate(savedInstanceState);
		
		// Rows are looked up only after the XML is loaded. A key missing from the XML yields null,
		// and that row simply gets no listener.
		addPreferencesFromResource(R.xml.settings_colors);
		
		
		Preference button = getPreferenceManager().findPreference("color_main_article_text");	
		if (button != null) {
			button.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			// The dialog opens with the stored color, or the default if none is saved yet.
			// commit() writes synchronously, so the value is on disk before the callback returns.
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorMainTextArticle, color).commit();
			    }
			}, prefs.getInt(colorMainTextArticle, 0xFF888888)).show();
			
			// Returning true marks the click as handled. The same pattern repeats below for each
			// remaining color key, each with its own default.
			return true;
				}
			});
		}
		
		Preference button2 = getPreferenceManager().findPreference("color_article_udar_text");	
		if (button2 != null) {
			button2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorTextArticleUdar, color).commit();
			    }
			}, prefs.getInt(colorTextArticleUdar, 0xFFFF0000)).show();
			
			return true;
				}
			});
		}
		
		Preference button3 = getPreferenceManager().findPreference("color_article_chast_text");	
		if (button3 != null) {
			button3.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorTextArticleChasti, color).commit();
			    }
			}, prefs.getInt(colorTextArticleChasti, Color.parseColor("#FEAC01") )).show();
			
			return true;
				}
			});
		}
		
		Preference button4 = getPreferenceManager().findPreference("color_article_socr_text");	
		if (button4 != null) {
			button4.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorTextArticleSocr, color).commit();
			    }
			}, prefs.getInt(colorTextArticleSocr, Color.parseColor("#FEAC01") )).show();
			
			return true;
				}
			});
		}
		
		Preference button5 = getPreferenceManager().findPreference("color_article_trans_text");	
		if (button5 != null) {
			button5.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorTextArticleTrans, color).commit();
			    }
			}, prefs.getInt(colorTextArticleTrans, Color.parseColor("#999999") )).show();
			
			return true;
				}
			});
		}

		Preference button6 = getPreferenceManager().findPreference("color_list_1_text");	
		if (button6 != null) {
			button6.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorText1List, color).commit();
			    }
			}, prefs.getInt(colorText1List, Color.parseColor("#0080FF") )).show();
			
			return true;
				}
			});
		}
		
		Preference button7 = getPreferenceManager().findPreference("color_list_2_text");	
		if (button7 != null) {
			button7.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {		
			public boolean onPreferenceClick(Preference preference) {
		
			new ColorPickerDialog(mySettingsColors.this, new ColorPickerDialog.OnColorChangedListener() {
			    @Override
			    public void colorChanged(int color) {
			    
			        // сохраняем цвет
			    	prefs.edit().putInt(colorText2List, color).commit();
			    }
			}, prefs.getInt(colorText2List, 0xFF444444)).show();
			
			return true;
				}
			});
		}

		
	}
	
	
	@Override
	protected void onDestroy()
	{
	super.onDestroy();
	// Restores automatic brightness only if this screen turned it off. Failures are ignored, and
	// in that case the flag stays set.
	if (ischanged) {
		try {
			android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC); //вернуть автояркость
			ischanged = false;
		} catch (Exception e){}
		
	}
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back finishes the screen. overridePendingTransition must follow finish() directly to
    	// replace the exit animation, and it is skipped when the system animation is chosen.
    	if (keyCode==KeyEvent.KEYCODE_BACK) {
    		
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	finish();
		//анимация метро или системная
		if (!prefs.getBoolean("system_animation", false)) 	overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
    	return true;
    	}
    	// Keys other than Back keep their default handling.
    	return super.onKeyDown(keyCode, event);
    }
}
