/*
 * Shows the saved favourites list and lets the user open, speak, delete or clear entries, or jump
 * to the add screen. Entries live in one file as lines of the form title;;full text, which
 * mySetContent parses into two index-aligned lists: ArrayHistMin for the visible titles and
 * ArrayHist for the full texts. Edits rewrite the whole file from those lists and then call
 * mySetContent again, so the file stays the single source the screen is rebuilt from. Resuming the
 * activity also reloads, and the back key drives a one-time rating prompt and an exit
 * confirmation.
 */
package lexu.me.dictu_lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;

import lexu.me.objects.mArrayAdapter;
import lexu.me.services.statusBarNotify;

public class fav extends Activity{
	/**
	 * Full text for each entry, kept at the same index as its title in ArrayHistMin; every removal
	 * must hit both lists at the same position or clicks will open the wrong entry.
	 */
	ArrayList<String> ArrayHist=new ArrayList<String>();
	ArrayList<String> ArrayHistMin=new ArrayList<String>();
	mArrayAdapter myArAd;
	/**
	 * Reader chain opened by mySetContent and closed at the end of each load; kept as fields only
	 * between those two steps.
	 */
	InputStream file; 
	InputStreamReader myISR; 
	BufferedReader Buffer;
    /**
     * Preference key for the counter compared with maxStartBeforeRate when the back key is
     * pressed.
     */
    String mPrefShowRating = "mPrefShowRating";
    int maxStartBeforeRate = 10;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.fav);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // The adapter shows only the titles; the full texts are looked up by position when an item
        // is clicked.
        myArAd = new mArrayAdapter(this, R.layout.list_item_hist,ArrayHistMin);
		final ListView lv1 = (ListView) findViewById(R.id.favLV);
		lv1.setAdapter(myArAd);		
	    lv1.setTextFilterEnabled(true);
		
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                	// Both values are handed to myList through its static fields before it starts,
                	// and the full text is also passed as the results extra by changeClass.
                	myList.title_res=ArrayHistMin.get(position);
                	myList.full_res=ArrayHist.get(position);    		
                    changeClass(1,position,ArrayHist.get(position));
                }
            });
        
        // A long press opens a three-item menu: 0 speaks the title, 1 deletes this entry, 2 clears
        // the whole favourites file.
        lv1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				 
		            AlertDialog.Builder builder = new AlertDialog.Builder(fav.this);
		            builder.setTitle(R.string.dial_edit_title);
		            builder.setItems(R.array.select_dialog_items_fav, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						switch (which){
						case 0: 
							myspeak.text=ArrayHistMin.get(position);
							speakClass();
						break;
						
						case 1:{
							
							// The adapter entry is removed by value and the lists by index, so the
							// title has to be read before ArrayHistMin.remove shifts the
							// positions.
							myArAd.remove(ArrayHistMin.get(position));
							ArrayHistMin.remove(position);
							ArrayHistMin.trimToSize();
							
							ArrayHist.remove(position);
							ArrayHist.trimToSize();
							
							myArAd.notifyDataSetChanged();
							
							try {
								// Rewrites the file from scratch, one entry per line and each line
								// preceded by a newline, so the file begins with a blank line that
								// the parser skips; for example, entries cat and dog give an empty
								// line, then cat;;..., then dog;;....
								PrintWriter writer = new PrintWriter(new FileOutputStream(Func.File_fav(getApplicationContext())));
									for (int i=0;i<ArrayHistMin.size();i++){
										writer.append("\n"+ArrayHistMin.get(i)+";;"+ArrayHist.get(i));
									}
								writer.close();
				    			// Reloading rebuilds both lists and the adapter from the file that
				    			// was just written.
				    			mySetContent();
							} catch (FileNotFoundException e) {
								Toast.makeText(fav.this, R.string.err_again,Toast.LENGTH_SHORT).show();
								}
						}
						break;
						
						case 2:{
							try {
								// Opening the file for output truncates it, so writing an empty
								// string leaves no entries; a failure to open is ignored and the
								// list is reloaded either way.
								PrintWriter writer = new PrintWriter(new FileOutputStream(Func.File_fav(getApplicationContext())));
								writer.append("");
								writer.close();
							} catch (FileNotFoundException e) {}
							mySetContent();
						}
						break;
						
						}
						}});
		            builder.show();
				
		return true;
			}
				});
        
        
        Button myButtonFav = (Button) findViewById(R.id.Button_fav);
        myButtonFav.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		changeClass(2,0,"");
        	}
        });
        // Loads the entries once during creation; onResume loads them again.
        mySetContent();
        // When the shared history error flag is set, mySetContent skips loading, so the user sees
        // this message next to an empty list.
        if (FirstTab.myErrorInHist){
			Toast.makeText(fav.this, getString(R.string.err_hist),Toast.LENGTH_LONG).show();
		}
        
        // The scroll-to-top button belongs to the parent activity's layout; if there is no parent
        // or the button is missing, the exception skips both listeners below.
        try{
		final Button butUp = (Button)this.getParent().findViewById(R.id.ButUp);
        lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				try{
				 // The button appears only after scrolling past more than one screen of rows: with
				 // 8 rows visible it shows once the first visible row index is 9 or more.
				 if (firstVisibleItem>visibleItemCount) butUp.setVisibility(View.VISIBLE);
				 else butUp.setVisibility(View.GONE);
				}
				catch (Exception e){}
			}
		});
        
        
        butUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{lv1.smoothScrollToPosition(0);}
				catch(Exception e){}
			}
		});
        
        }catch (Exception e){}
	}

    /**
     * Rebuilds both lists from the favourites file and refills the adapter from the titles; if
     * FirstTab.myErrorInHist is set, the lists are left empty and the adapter is not touched.
     */
    public void mySetContent() {
    	try{
    		ArrayHist.clear();
    		ArrayHistMin.clear();
    	}
    	
    	catch (Exception e){}
    	// Fresh list objects replace the cleared ones, so after this call the adapter is refilled
    	// one item at a time rather than sharing these instances.
    	ArrayHist= new ArrayList<String>();
		ArrayHistMin= new ArrayList<String>();
		
	if (!FirstTab.myErrorInHist){

			try {
				file = new FileInputStream(Func.File_fav(getApplicationContext())); 
				myISR = new InputStreamReader(file); 
				Buffer = new BufferedReader(myISR); 
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			String Str;
			// Чтение файла
			try {
				while ((Str = Buffer.readLine()) != null) {
						String myTrimStr=Str.trim();
						try {
								// A line is split at its first ;; into title and full text:
								// cat;;small animal gives cat and small animal. A line without ;;
								// makes indexOf return -1, substring throws, and the catch skips
								// that line, which also drops the blank lines the writer adds.
								ArrayHistMin.add(myTrimStr.substring(0,myTrimStr.indexOf(";;")).intern());
								ArrayHist.add(myTrimStr.substring(myTrimStr.indexOf(";;")+2).intern());
						} catch (Exception e) {}
				}
				} catch (IOException e) {
					e.printStackTrace();
					}
		
			// The close order does not matter here, because closing any stream in the chain closes
			// the file, and the catch hides errors from closing twice.
			try{
				file.close();
				myISR.close();
				Buffer.close();
			} catch (Exception e){}


			// On an existing adapter, clear-then-add keeps it showing the same titles in the same
			// order as ArrayHistMin.
			if (myArAd!=null){
				myArAd.clear();
				
				for (int i=0;i<ArrayHistMin.size();i++){
					myArAd.add(ArrayHistMin.get(i));
					}
			}
			else{
					myArAd= new mArrayAdapter(this, R.layout.list_item_hist,ArrayHistMin);
				}

		myArAd.notifyDataSetChanged();
		}
    }
    
    public void speakClass() {
    	Toast.makeText(this, getString(R.string.info_in_full),Toast.LENGTH_SHORT).show();
    	}
    
    /**
     * myType 1 opens myList with the full text in the results extra; any other value opens
     * addinfav, where position and extArray are ignored. Either way the slide animation is applied
     * on the parent activity unless system_animation is true.
     */
    public void changeClass(int myType, int position, String extArray) {
    	final SharedPreferences prefs = PreferenceManager
		.getDefaultSharedPreferences(getBaseContext());
		if (myType==1){
			Intent intent = new Intent();
					intent.setClass(this, myList.class);
					intent.putExtra("results", extArray.intern());
					startActivity(intent);
					if (!prefs.getBoolean("system_animation", false))
					this.getParent().overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
			}
		else {
					Intent intent = new Intent();
					intent.setClass(this, addinfav.class);
					startActivity(intent);
					if (!prefs.getBoolean("system_animation", false))
					this.getParent().overridePendingTransition(R.anim.move_enter_next, R.anim.move_exit_next);
			}
    	}
    
    protected void onPause(){
		super.onPause();
	}

	protected void onResume(){
		super.onResume();
		// Reloading on every resume picks up entries added in addinfav or changed elsewhere once
		// the user returns to this tab.
		mySetContent();
	}
	
	protected void onStart(){
		super.onStart();
		LinearLayout myMainLL = (LinearLayout)findViewById(R.id.Hist_LL);
		Func.setBgForView(this, myMainLL);
		}
	
	/**
	 * The back key always returns true and never falls through to the default handling; leaving
	 * happens only through finish inside the dialogs or the fast-exit branch.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		if (keyCode == KeyEvent.KEYCODE_BACK){
				
			
			int curentOpen=prefs.getInt(mPrefShowRating, 0);
			// The rating prompt appears only while the stored count is exactly 10, and back does
			// not exit on that press; each button raises the count to 11, so within this code the
			// check never matches again.
			if(curentOpen == maxStartBeforeRate){
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(getResources().getString(R.string.dial_question_rate))
					.setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("market://details?id=lexu.me.dictu"));
							startActivity(intent);
							int curentOpen=prefs.getInt(mPrefShowRating, 0);
							curentOpen++;
							prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
							}})
					.setNegativeButton(getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							int curentOpen=prefs.getInt(mPrefShowRating, 0);
							curentOpen++;
							prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
						}})
					.show();
			}else{
				// If fast_exit is false, a three-choice dialog appears: exit, exit and stop the
				// notification service, or stay.
				if (!prefs.getBoolean("fast_exit", false)){
				        		AlertDialog.Builder builder = new AlertDialog.Builder(this);
				        		builder.setMessage(getResources().getString(R.string.dial_question_exit))
				        			.setPositiveButton(getResources().getString(R.string.dial_question_yes), new DialogInterface.OnClickListener() {
				        				public void onClick(DialogInterface dialog, int whichButton) {
				        					
			        						finish();
			        						if(!prefs.getBoolean("system_animation", false)) fav.this.getParent().overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
				        					
				        					}})
				        			.setNeutralButton(R.string.dial_question_yes_and_service, new DialogInterface.OnClickListener() {
				        				public void onClick(DialogInterface dialog, int whichButton) {
				        					stopService(new Intent(fav.this, statusBarNotify.class));
				        					finish();
				        					if(!prefs.getBoolean("system_animation", false)) fav.this.getParent().overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
				        					}})
				        			.setNegativeButton(getResources().getString(R.string.dial_question_no), new DialogInterface.OnClickListener() {
				        				public void onClick(DialogInterface dialog, int whichButton) {}})
				        			.show();
							}
						else{	
							// Fast exit skips the question and always stops the notification
							// service before finishing.
							stopService(new Intent(this, statusBarNotify.class));
							finish();
							if(!prefs.getBoolean("system_animation", false)) getParent().overridePendingTransition(R.anim.move_enter_back, R.anim.move_exit_back);
							}
			}			
			
			return true;}
			else
				if (keyCode==KeyEvent.KEYCODE_SEARCH){
					// Search switches the host to its first tab but is still passed to the default
					// handling; a missing host is ignored.
					try{run.tabHost.setCurrentTab(0);}
					catch(Exception e){}
					return super.onKeyDown(keyCode, event);
					}
				else
			return super.onKeyDown(keyCode, event);
		}

	}
