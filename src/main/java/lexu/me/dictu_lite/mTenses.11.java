package lexu.me.dictu_lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import lexu.me.objects.mArrayAdapter;

/*
 * Lists the tense topics, applies the saved theme, screen flags and brightness,
 * and opens the chosen tense's page in a web view.
 */
public class mTenses extends Activity {  

    
 	/**
 	 * HTML page sent as the "mdata" extra when row 11 is tapped. Inline styles keep the layout
 	 * independent of any stylesheet in the web view.
 	 */
 	String FuturePerfectCont = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Future Perfect Continuous Tense <br/> Будущее совершенное длительное время</h3></div><p align=\"justify\" style=\"text-indent: 10px;\">Future Perfect Continuous (будущее совершенное длительное) употребляется для выражения длительного будущего действия, которое начнется ранее другого будущего действия.</p><center><h4>Образование Future Perfect Continuous Tense</h4></center><p align=\"justify\" style=\"text-indent: 10px;\">Future Perfect Continuous образуется при помощи вспомогательного глагола to be в форме Future Perfect (shall have been, will have been) и формы причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием –ing. Shall употребляется с 1-м лицом единственного и множественного числа, a will с остальными лицами. Однако в современном английском глагол will может употребляться во всех лицах и числах:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shall have been working.<br/>He will have been working.<br/>We shall have been working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Shall I have been working?<br/>Will he have been working?<br/>Shall we have been working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shall not have been working.<br/>He will not have been working.<br/>We shall not have been working.<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>Shall I not have been working?<br/>Will be not have been working?<br/>Shall we not have been working?<br/></div><p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">will='ll<br/>shall='ll<br/>They'll have been working.<br/>shall not=shan't='ll not<br/></div><br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>I shan't have been working=I'll not have been working.<br/>will=won't='ll not<br/>She won't have been working. = She'll not have been working.<br/>Shan't I have been working?<br/>Won't he have been working?<br/></div><center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	    	
    	// Final so the click listener below can read the animation preference on every tap.
    	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	// The theme preference is stored as a string. Any value containing "2" (such as "2" or
    	// "12") selects the dark theme, and the default "1" keeps the manifest theme.
    	String List_style = prefs.getString("listPrefTheme", "1");
    	
		if(List_style.indexOf("2")!=-1){		
			// Must run before super.onCreate and before any view is created, or the theme is not
			// applied to this screen.
			setTheme(android.R.style.Theme_Black_NoTitleBar);
		}

		boolean full_screen = prefs.getBoolean("full_screen_pref", false);
		
		// Window flags are set before content is added so the first layout already uses the full
		// screen.
		if(full_screen){
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);		     

	    }
		
		
		// The slider value is read as a percent. The default of -1 gives -0.01f below, which the
		// window treats as "follow the system brightness".
		int brightnesspref =  prefs.getInt("seek_brightness", -1);
		
		WindowManager.LayoutParams lpw = getWindow().getAttributes();	
		
		// Dividing by 100.0f keeps the fraction. For example, 40 becomes 0.4f, while integer
		// division would turn every value under 100 into 0.
		float brightness = (brightnesspref/100.0f);
		
		// zero means "use the system brightness"
		if (brightness == 0){
			// Without this, a slider at 0 would set the screen to its darkest level.
			brightness = -1f;			
		}			
		lpw.screenBrightness = brightness;
		getWindow().setAttributes(lpw);	
			    	
    	// Called only after the theme and window setup above, which must come first.
    	super.onCreate(savedInstanceState);
    	
    	// The list is built in code and added with addContentView, so no layout file is inflated
    	// for this screen.
    	ListView lv = new ListView(this);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		lv.setLayoutParams(lp);
    
        // The row order of this array must match the case numbers in the switch. Rows past 11 fall
        // through the switch and do nothing.
        String[] listItems = getResources().getStringArray(R.array.listValuesTenses);

		mArrayAdapter adapter = new mArrayAdapter(this, R.layout.list_item_hist, listItems);		
		lv.setAdapter(adapter);
   
		addContentView(lv, lp);

		
		// Each tap opens the same web view activity. Only the HTML passed as "mdata" differs
		// between rows.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
				{
					try{												
							// A new intent per tap, so extras from an earlier tap never carry
							// over.
							Intent intent = new Intent();										
							switch (position)
							{		
								case 0:
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastSimple);
									startActivity(intent);	
									// The custom slide is used unless the user chose system
									// animations. It must directly follow startActivity to replace
									// that transition.
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 1:
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentSimple);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 2:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FutureSimple);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 3:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastContinous);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 4:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentContinous);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 5:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FutureContinous);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 6:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastPerfect);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 7:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentPerfect);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 8:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FuturePerfect);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 9:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PastPerfectCont);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 10:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", PresentPerfectCont);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								case 11:									
									intent.setClass(mTenses.this, myListWebView.class);
									intent.putExtra("mdata", FuturePerfectCont);
									startActivity(intent);	
									if(!prefs.getBoolean("system_animation", false)){									
										overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
									}
									break;
								
						}

					}catch (Exception e)
						{
							// Any failure while starting the page is only logged. The tap is
							// ignored and the list stays open.
							e.printStackTrace();
						}
				}
		});
		
    } 

           

}
