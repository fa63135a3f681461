/*
 * Manages the history tab. The history file holds lines of the form "title;;full". mySetContent
 * parses that file into two index-aligned lists, ArrayHistMin for titles and ArrayHist for full
 * entries, and pushes the titles into the list adapter. It runs on create and again on every
 * resume. Tapping a row opens myList with that row's full entry. A long press offers speak, add to
 * favourites, delete or clear. Delete and clear rewrite the file and then reload it. The back key
 * may first ask for a rating or an exit confirmation, depending on stored preferences.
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

public class SecondTab extends Activity 
{
	/**
	 * ArrayHist and ArrayHistMin must stay the same length with matching indexes, because the
	 * click handlers read both lists with the same position.
	 */
	ArrayList <String> ArrayHist = new ArrayList <String > ();
	ArrayList <String> ArrayHistMin = new ArrayList <String > ();
	mArrayAdapter myArAd;
	InputStream file;
	InputStreamReader myISR;
	BufferedReader Buffer;
	ListView lv1;
	/**
	 * This key holds a counter. The rating prompt appears only while the counter equals
	 * maxStartBeforeRate exactly. Either dialog button increments it past that value, so this code
	 * does not show the prompt again.
	 */
	String mPrefShowRating = "mPrefShowRating";
	int maxStartBeforeRate = 10;
	
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.hist); 			
        
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
        // After this first fill, mySetContent refreshes the adapter through clear and add rather
        // than through this list object.
        myArAd = new mArrayAdapter(this, R.layout.list_item_hist, ArrayHistMin);
        lv1 = (ListView) findViewById(R.id.history);
        lv1.setTextFilterEnabled(true);
        lv1.setAdapter(myArAd);
        
	
				 
				lv1.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() 
				{
					public void onItemClick(AdapterView<?> parent, final View v,
							int position, final long id) {
						// The static fields on myList are set before the activity starts, so it
						// can read the title and full entry directly.
						myList.title_res = ArrayHistMin.get(position);
						myList.full_res = ArrayHist.get(position);
						changeClass(position , ArrayHist.get(position));
					}
				});
			
		
		
		
		lv1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() 
		{ 
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, final int position, long id) 
					{


						new AlertDialog.Builder(SecondTab.this).setTitle(R.string.dial_edit_title)
						.setItems(R.array.select_dialog_items_hist, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								
								switch (which) {
									// In this class, speakClass only shows an info toast.
									case 0:	myspeak.text = ArrayHistMin.get(position);
											speakClass();
											break;
											
									// Adding to favourites is skipped when FirstTab has flagged a
									// history read or write error.
									case 1: if(!FirstTab.myErrorInHist)
												Func.addInMyFile(getApplicationContext(), -2, 
														ArrayHistMin.get(position), ArrayHist.get(position), Func.File_fav(getApplicationContext()), true);
											break;
											
									// The adapter entry is removed by value while position still
									// points at it. Only then are the two lists shortened.
									case 2: myArAd.remove(ArrayHistMin.get(position));
											ArrayHistMin.remove(position);
											ArrayHistMin.trimToSize();
											ArrayHist.remove(position);
											ArrayHist.trimToSize();
											myArAd.notifyDataSetChanged();
									
											try {
												// The whole file is rewritten from the shortened
												// lists in the same "title;;full" form that
												// mySetContent parses. The reload that follows keeps
												// the adapter in step with the file.
												PrintWriter writer = new PrintWriter(new FileOutputStream(Func.File_hist(getApplicationContext())));
												for(int i=0; i<ArrayHistMin.size() ; i++){
													writer.append(ArrayHistMin.get(i)+";;"+ArrayHist.get(i)+"\n");
												}
												writer.close();
												mySetContent();
											} catch (FileNotFoundException e) {
												Toast.makeText(SecondTab.this, R.string.err_again, Toast.LENGTH_SHORT).show();
											}
											break;
									case 3: try{
												// Writing an empty string truncates the history
												// file, and the reload then empties the list. If the
												// file cannot be opened, the process exits.
												PrintWriter writer = new PrintWriter(new FileOutputStream(Func.File_hist(getApplicationContext())));
												writer.append("");
												writer.close();
												mySetContent();
											} catch (FileNotFoundException e) {
												System.exit(0);
											}
											break;
								}
						    }
						}).show();
				return true;
				}
		});
		
		mySetContent();
		
		if(FirstTab.myErrorInHist)
			Toast.makeText(this, getString(R.string.err_hist), Toast.LENGTH_LONG).show();
		
		try{
			// The up button lives in the parent's layout, not in this activity's layout. If the
			// parent or the button lookup fails, the surrounding catch skips both listeners.
			final Button butUp = (Button) getParent().findViewById(R.id.ButUp);
			
			lv1.setOnScrollListener( new AbsListView.OnScrollListener() {
				
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					try{
						
							// The button appears once the index of the first visible row exceeds
							// the number of visible rows. For example, with 8 rows on screen it
							// shows when row 9 is at the top.
							if(firstVisibleItem > visibleItemCount)
								butUp.setVisibility(View.VISIBLE);
							else 
								butUp.setVisibility(View.GONE);
					} catch(Exception e) {}
					
				}
				
				
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					
				}
			});
	        
			
	        butUp.setOnClickListener(new View.OnClickListener() {
	        	public void onClick(View v) { 
					try{
						lv1.smoothScrollToPosition(0);
					} catch(Exception e) {}
				}
				});
	        
	        
	        } catch (Exception e){}
	        
	}
	
	
	
	
	/**
	 * Rebuilds both lists from the file on every call, so entries written elsewhere appear after a
	 * resume.
	 */
	public void mySetContent(){
		
		try{
			ArrayHist.clear();
			ArrayHistMin.clear();
			System.gc();
		} catch(Exception e) { }
		
		ArrayHist = new ArrayList<String>();
		ArrayHistMin = new ArrayList<String>();
		file=null;
		myISR=null;
		Buffer=null;
		
		if(!FirstTab.myErrorInHist){
			try {
				
				// A missing file leaves Buffer null, and the loop below then adds nothing.
				file = new FileInputStream(Func.File_hist(getApplicationContext()));
				myISR = new InputStreamReader(file);
				Buffer = new BufferedReader(myISR);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			try 
			{
				int counter_hist_content = 0;
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				int maxLenghtForHist = 49;
				try{
					// The preference is a string count. A default of "50" gives 49, because the
					// counter check below happens after an entry is added and the counter starts
					// at 0, which stops the loop after 50 entries. Values below 1 are clamped to
					// 0, so at least one entry is still read. A value that is not a number keeps
					// 49.
					maxLenghtForHist = Integer.parseInt(prefs.getString("numbers_hist", "50")) - 1;
					if(maxLenghtForHist<0)
						maxLenghtForHist=0;
				} catch(Exception e) {}
				
				// a missing file leaves Buffer null; then there is nothing to read
				while (Buffer != null) {
					String Str = Buffer.readLine();
					if(Str!=null)
					{ 
						try
						{
							String myTrimStr = Str.trim();
							// A line without ";;" makes indexOf return -1, so substring throws.
							// The catch then skips the line before either list is touched and
							// without counting it. Both substrings use the same split point, so
							// each title stays paired with its full entry.
							ArrayHistMin.add(myTrimStr.substring(0, myTrimStr.indexOf(";;")).intern());
							ArrayHist.add(myTrimStr.substring(myTrimStr.indexOf(";;")+2).intern());
							
							if(counter_hist_content==maxLenghtForHist){
								break;
							}
							
							counter_hist_content++;
						}  catch (Exception e) { }
					}
					else break;
				}  
			} catch (IOException e) {
				e.printStackTrace();
			}  
			
			try{
				// If the file never opened, file is null, and the first close throws; the catch
				// swallows it.
				file.close();
				myISR.close();
				Buffer.close();
			} catch(Exception e) {  }
		}
		
		
		
		
		// The adapter exists here whenever onCreate has already built it. The else branch covers a
		// call made before that.
		if(myArAd!=null){
			myArAd.clear();
			for(int i=0;i<ArrayHistMin.size();i++)
				myArAd.add(ArrayHistMin.get(i));
		}
		else
			 myArAd = new mArrayAdapter(this, R.layout.list_item_hist, ArrayHistMin);
		
		myArAd.notifyDataSetChanged();
	}
	
	
	
	public void speakClass(){
		Toast.makeText(SecondTab.this, getString(R.string.info_in_full), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The full entry goes to myList as the "results" extra. The transition is set on the parent
	 * because this activity runs inside it.
	 */
	public void changeClass(int position, String extArray) { 
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		 Intent intent = new Intent(); 
		 intent.setClass(this, myList.class); 
		    
		 intent.putExtra("results", extArray.intern());
		 startActivity(intent);
		 if(!prefs.getBoolean("system_animation", false))
			 getParent().overridePendingTransition(R.anim.move_enter_next,R.anim.move_exit_next);
	}
	

     @Override
     protected void onPause() {
    	super.onPause();
     }
     
     @Override
     protected void onResume() {
    	super.onResume();
    	// Reloading here picks up history that changed while this tab was not in front.
    	mySetContent();
     }
     
     protected void onStart()
     {
    	 super.onStart();
    	 
 		LinearLayout myMainLL =(LinearLayout)findViewById(R.id.Hist_LL);
 		// The background is reapplied on every start.
 		Func.setBgForView(this, myMainLL);
     }

     
     @Override
 	public boolean onKeyDown(int keyCode, KeyEvent event) {
 	  boolean notback = true;
 	  if (keyCode == KeyEvent.KEYCODE_BACK) {
 		  
 		  	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
      		final int curentOpen = prefs.getInt(mPrefShowRating, 0);
      		// The rating prompt takes priority over the exit dialog, which is not shown on that
      		// press.
      		if(curentOpen == maxStartBeforeRate){
      			AlertDialog.Builder builder = new AlertDialog.Builder(SecondTab.this);
      			builder.setMessage(getResources().getString(R.string.dial_question_rate))
      				   .setPositiveButton(getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() 
      				   		{ public void onClick(DialogInterface dialog, int whichButton) 
      				   			{ 
      				   				Intent intent = new Intent(Intent.ACTION_VIEW);
				    			    intent.setData(Uri.parse("market://details?id=lexu.me.dictu"));
				    			    startActivity(intent);
				    			    int curentOpen = prefs.getInt(mPrefShowRating, 0);
				    				curentOpen++;
				    				// commit writes the counter synchronously, so the next back
				    				// press already sees the new value.
				    				prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
      				   			}
      				   		})
      				   .setNegativeButton(getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() 
      				   		{ public void onClick(DialogInterface dialog, int whichButton) 
      				   			{ 
				    			    int curentOpen = prefs.getInt(mPrefShowRating, 0);
				    				curentOpen++;
				    				prefs.edit().putInt(mPrefShowRating, curentOpen).commit();
      				   			}
      				   		})
      				   .show();
      		}else
      			
      		if(!prefs.getBoolean("fast_exit", false)){
      			// With fast exit off, the dialog offers three choices: exit, exit and also stop
      			// the statusBarNotify service, or stay.
      			AlertDialog.Builder builder = new AlertDialog.Builder(SecondTab.this);
      			builder.setMessage(getResources().getString(R.string.dial_question_exit))
      				   .setPositiveButton(getResources().getString(R.string.dial_question_yes), new DialogInterface.OnClickListener() 
      				   		{ public void onClick(DialogInterface dialog, int whichButton) 
      				   			{ 
				    			  SecondTab.this.finish();
				    			  if(!prefs.getBoolean("system_animation", false))
				    				  SecondTab.this.getParent().overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);
      				   			}
      				   		})
      				   .setNeutralButton(R.string.dial_question_yes_and_service, new DialogInterface.OnClickListener() 
    				   		{ public void onClick(DialogInterface dialog, int whichButton) 
    				   			{ 
    				   				SecondTab.this.stopService(new Intent(SecondTab.this, statusBarNotify.class));
				    			    SecondTab.this.finish();
				    			    if(!prefs.getBoolean("system_animation", false))
				    			    	SecondTab.this.getParent().overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);
    				   			}
    				   		})
      				   .setNegativeButton(getResources().getString(R.string.dial_question_no), new DialogInterface.OnClickListener() 
      				   		{ public void onClick(DialogInterface dialog, int whichButton) 
      				   			{ 
      				   			}
      				   		})
      				   .show();
      		}else
      		{
      			// With fast exit on, the app stops the notification service and closes without
      			// asking.
      			SecondTab.this.stopService(new Intent(SecondTab.this, statusBarNotify.class));
      			SecondTab.this.finish();
      			if(!prefs.getBoolean("system_animation", false))
      				SecondTab.this.getParent().overridePendingTransition(R.anim.move_enter_back,R.anim.move_exit_back);
      		}
 	  } else {
 		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
     		// Switching to tab 0 is attempted, and the key is still passed on to super.onKeyDown.
     		try {run.tabHost.setCurrentTab(0);} catch(Exception e){ }
 		}
 		notback = super.onKeyDown(keyCode, event);
 	  }
	  
	  return notback;
	}
     
}
