/*
 * Displays a scrollable reference of English phonetic symbols with Russian pronunciation notes,
 * built in code instead of from a layout. onCreate first reads the theme, full-screen and
 * brightness preferences and applies them to the window before calling the superclass. It then
 * converts an HTML string with Html.fromHtml and places it in a mytextview inside a ScrollView.
 * Headings use one font color and the Russian sound approximations another, and line breaks come
 * from br tags, since fromHtml treats plain newlines as ordinary whitespace.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ScrollView;

import lexu.me.views.mytextview;

public class FonZnaki extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The default "1" leaves the theme unchanged; any stored value that contains the character
        // 2, not only exactly "2", switches to the black theme without a title bar.
        String	listPrefTheme = prefs.getString("listPrefTheme", "1");
        // setTheme has to run before any view is created, so this and the window changes below
        // happen ahead of super.onCreate.
        if (listPrefTheme.indexOf("2")!=-1)	setTheme(android.R.style.Theme_Black_NoTitleBar);

        boolean	fulscreenpreference = prefs.getBoolean("full_screen_pref", false);
        if (fulscreenpreference){
            // Passing the flag as both value and mask sets only the full-screen bit and leaves the
            // other window flags as they are.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        int brightnesspref = prefs.getInt("seek_brightness", -1);
        WindowManager.LayoutParams lpw = getWindow().getAttributes();
        // A stored 45 becomes 0.45, and the missing-key default -1 becomes -0.01, which is
        // negative and so keeps the user's preferred brightness.
        float brightness = brightnesspref/100f;
        // zero brightness falls back to the system default
        if (brightness==0) brightness=WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        lpw.screenBrightness = brightness;
        getWindow().setAttributes(lpw);

        super.onCreate(savedInstanceState);
        // A ScrollView accepts only one direct child, so the whole text goes into the single view
        // added at the end.
        ScrollView scv = new ScrollView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scv.setLayoutParams(lp);
        // addContentView adds the scroll view to the window without replacing existing content; no
        // layout resource is set for this activity.
        addContentView(scv, lp);
        String htmlText = "<font color=\"#FEAC01\"><big>Фонетические знаки</big></font><br/>"
        +"Гласные<br/> i: - долгое <font color=\"#0080FF\">и</font>. Пример feel;<br/>"
        +" ɪ - краткое и очень открытое <font color=\"#0080FF\">и</font>. Пример fill;<br/>"
        +" e - <font color=\"#0080FF\">е</font> в слове шесть. Пример fell; <br/>"
        +" æ - <font color=\"#0080FF\">э</font>, но более открытое; этот звук встречается в начале слова или следует за твердыми согласными. Пример cat;<br/>"
        +"ɑ: - долгое заднее <font color=\"#0080FF\">а</font>, похожее на а в ударном слоге слова \"палка\". Пример cart;<br/>"
        +"ɔ - краткое и очень открытое <font color=\"#0080FF\">о</font>. Пример cot;<br/>"
        +"ɔ: - долгое <font color=\"#0080FF\">о</font>. Пример fall;<br/>"
        +"u - краткое <font color=\"#0080FF\">у</font> со слабым закруглением губ. Пример full;<br/>"
        +"u: - долгое <font color=\"#0080FF\">у</font> без сильного выдвижения губ. Пример fool;<br/>"
        +"ʌ - как русское неударное <font color=\"#0080FF\">о</font> и <font color=\"#0080FF\">а</font> в слогах \"мосты\", \"сады\"; но английский звук \"ʌ\" почти всегда стоит под ударением. Пример cut;<br/>"
        +"ə - неясный безударный звук, близкий к \"ʌ\". Пример b<font color=\"#0080FF\">a</font>nana;<br/>"
        +"ə: - произносится как долгое ё (например, в слове \"Фёкла\"), но встречается и под ударением. Пример curt.<br/><br/>"
        +"<font color=\"#FEAC01\">Двугласные</font><br/>"
        +"eɪ - <font color=\"#0080FF\">эй</font>;<br/>"
        +"ou - <font color=\"#0080FF\">оу</font>;<br/>"
        +"ɑɪ - <font color=\"#0080FF\">ай</font>;<br/>"
        +"ɑu - <font color=\"#0080FF\">ау</font>;<br/>"
        +"ɔɪ - <font color=\"#0080FF\">ой</font>;<br/>"
        +"ɪə - <font color=\"#0080FF\">и-а</font>;<br/>"
        +"ɛə - <font color=\"#0080FF\">э-а</font>;<br/>"
        +"uə - <font color=\"#0080FF\">у-а</font>;<br/>"
        +"Ударение в двугласных падает на первый элемент<br/><br/>"
        +"<font color=\"#FEAC01\">Согласные</font><br/>"
        +"p - <font color=\"#0080FF\">п</font>;<br/>"
        +"b - <font color=\"#0080FF\">б</font>;<br/>"
        +"m - <font color=\"#0080FF\">м</font>;<br/>"
        +"w - звук, бизкий к <font color=\"#0080FF\">у</font>, но не образующий слога;<br/>"
        +"f - <font color=\"#0080FF\">ф</font>;<br/>"
        +"v - <font color=\"#0080FF\">в</font>;<br/>"
        +"θ (без голоса), ð (с голосом) - для того, чтобы получить эти два щелевых звука - один без голоса, а другой с голосом, - следует образовать щель между передним краем языка и верхними зубами;<br/>"
        +"s - <font color=\"#0080FF\">с</font>;<br/>"
        +"z - <font color=\"#0080FF\">з</font>;<br/>"
        +"t - <font color=\"#0080FF\">т</font> произносится не у зубов, а у десен;<br/>"
        +"d - <font color=\"#0080FF\">д</font> произносится не у зубов, а у десен;<br/>"
        +"n - <font color=\"#0080FF\">н</font> произносится не у зубов, а у десен;<br/>"
        +"l - <font color=\"#0080FF\">л</font> произносится не у зубов, а у десен;<br/>"
        +"r - нераскатистое, невебрирующее, очень краткое слабое <font color=\"#0080FF\">р</font> (кончик языка, немного завернутый назад, находится против той части твердого неба, где производится звук ж);<br/>"
        +"ʃ - мягкое <font color=\"#0080FF\">ш</font>;<br/>"
        +"ʒ - мякгое <font color=\"#0080FF\">ж</font>;<br/>"
        +"tʃ - <font color=\"#0080FF\">ч</font>;<br/>"
        +"dʒ - очень слитное мягкое <font color=\"#0080FF\">дж</font>;<br/>"
        +"k - <font color=\"#0080FF\">к</font>;<br/>"
        +"g - <font color=\"#0080FF\">г</font>;<br/>"
        +"ŋ - <font color=\"#0080FF\">н</font>, произнесенное не кончиком языка, а задней частью;<br/>"
        +"h - простой выход;<br/>"
        +"j - слабое <font color=\"#0080FF\">й</font>.";
        // Html.fromHtml turns the markup into styled text, where big enlarges the headings and
        // font color tints each marked span.
        mytextview tv = new mytextview(this);
        tv.setText(Html.fromHtml(htmlText));
        // Padding values are in pixels, not density-independent units, so the visible margin
        // changes with screen density.
        tv.setPadding(10, 10, 10, 10);
        // Full width with wrapped height lets the text grow taller than the screen, which is what
        // gives the scroll view something to scroll.
        ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scv.addView(tv, lp1);
    }

}
