/*
 * Shows the about screen from a layout, applies the saved brightness preference to this window,
 * makes links in the content text clickable, and opens a fixed web address in an external viewer
 * when the logo image is tapped; the intent and the parsed address are built once per activity
 * instance and reused on every tap.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class About extends Activity {
    ImageView imView;
    String url = "http://site.example/";
    Intent i = new Intent(Intent.ACTION_VIEW);
    Uri u = Uri.parse(url);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        int brightnesspref = prefs.getInt("seek_brightness", -1);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Float division keeps the fraction: a stored 60 gives 0.6, while the missing-key default
        // -1 gives -0.01, and a negative value leaves the user's preferred brightness in effect.
        float brightness = brightnesspref/100f;
        // zero brightness falls back to the system default
        if (brightness==0) brightness=WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        lp.screenBrightness = brightness;
        getWindow().setAttributes(lp);
        TextView t2 = (TextView)findViewById(R.id.about_content);
        // Without a link movement method, links in the text are drawn but do not respond to taps.
        t2.setMovementMethod(LinkMovementMethod.getInstance());
        imView = (ImageView) findViewById(R.id.imgButLogo);
        imView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try{
                i.setData(u);
                startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(About.this, "Browser not found.", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }





}
