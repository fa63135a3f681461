/*
 * Speaks the static text through the platform text-to-speech engine, then closes itself. onCreate
 * asks the system to check for voice data. onActivityResult creates the engine when the data is
 * present, or opens the installer otherwise. Once the engine reports success, onInit speaks the
 * text and closes the screen when the utterance tagged "ok" completes. Callers must set text
 * before this activity starts.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Locale;

public class myspeak extends Activity implements TextToSpeech.OnInitListener {

	/**
	 * Speech parameters. They carry the utterance id that the completion listener looks for.
	 */
	HashMap<String, String> myHashAlarm = new HashMap<String, String>();
	private TextToSpeech mTts;
	public static String text;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		//fullscreen
		Boolean bfulls=prefs.getBoolean("full_screen_pref", false);
		if (bfulls) getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speech);

		Intent checkIntent = new Intent();
		checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
		startActivityForResult(checkIntent, MY_DATA_CHECK_CODE);
	}

	public void speakClicked(View v) {

	}// void

	/**
	 * Request code linking the data-check request in onCreate to its result in onActivityResult.
	 */
	private static final int MY_DATA_CHECK_CODE = 1234;

	
	@Override
	public void onInit(int status) {

		if (status == TextToSpeech.SUCCESS) {

			        // The text is queued first. The completion listener is attached right after,
			        // on the same engine.
			        mySayFunc();

			mTts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
					@Override
					public void onUtteranceCompleted(String utId) {

						// The id comes from the parameters set in mySayFunc, so a finished
						// utterance closes the activity.
						if (utId.indexOf("ok") != -1) {
							finish();

						}

					}

				});

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == MY_DATA_CHECK_CODE) {
			if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				// succes, create the TTS instance
				mTts = new TextToSpeech(this, this);
			} else {
				// missing data, install it
				Intent installIntent = new Intent();
				installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
		}

	}

	@Override
	public void onDestroy() {
		// mTts stays null if the data check failed or has not returned, so it is guarded here.
		if (mTts != null) {
			mTts.stop();
			mTts.shutdown();
		}

		super.onDestroy();
	}

	
	public void mySayFunc() {

		myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "ok");

		try {

			// A null text throws here; the catch below then shows a toast and closes the screen.
			String check_lang = text.toLowerCase();

			// Text without English letters is spoken in Russian; otherwise US English is used.
			if (!Func.isENGLet(check_lang)) {

															mTts.setLanguage(new Locale("ru"));
			} else mTts.setLanguage(Locale.US);

			if (check_lang.startsWith("_")) { // leading special symbol - text is treated as not English

				 mTts.setLanguage(new Locale("ru"));
				// A leading underscore forces the Russian locale and is then dropped, so "_hello"
				// is spoken as "hello".
				text = text.substring(1);

			}

			// if number with -
			if (text != null)  text = text.replace("-", " ");

			
			// QUEUE_FLUSH drops anything still queued before speaking. Hyphens were replaced
			// above, so "2-3" is read as "2 3".
			mTts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);

		} catch (Exception e) {
			Toast.makeText(this, "Error.", Toast.LENGTH_SHORT).show();

			finish();
		}

	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode==KeyEvent.KEYCODE_BACK) {   
    		   // Releases the engine before closing. onDestroy later finds mTts still set and
    		   // calls stop and shutdown again.
    		   if (mTts!= null) {
    				mTts.stop();
    				mTts.shutdown();}

    		finish();
    	return true;
    	}
    	return super.onKeyDown(keyCode, event);
    }

}
