/*
 * Static helpers for a dictionary app. They pick and prepare where the history, favourites and
 * user word files live, and rewrite those files one entry at a time. They also set a tiled
 * background on a view from the theme preference, map a word's leading letters to a raw resource
 * id, and lowercase Latin and Cyrillic text in place. create_folder_for_hist settles the shared
 * static storage mode, which File_hist, File_fav and File_user_data read to build their paths, so
 * it has to run before them for the paths to fit the device. addInMyFile and delFromMyFile each
 * read a whole file into memory, drop lines whose key equals the given word, and write the file
 * back in full.
 */
package lexu.me.dictu_lite;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Every member is static, so callers reach it through the class name, and the only shared state is
 * the storage mode below.
 */
public class Func extends Application{
	/**
	 * Last folder of the external data path, giving <external
	 * root>/Android/data/lexu.me.dictu_lite for the word files.
	 */
	static String mypackage = "lexu.me.dictu_lite";
	/**
	 * storage starts as external and only create_folder_for_hist changes it, always to internal;
	 * nothing in this class sets it back, so after one caught failure the internal paths are used
	 * for the rest of the process.
	 */
	static int STORAGE_INTERNAL = 0, STORAGE_EXTERNAL = 1; static int storage=STORAGE_EXTERNAL;
	
	/**
	 * Makes sure hist.txt and fav.txt exist and settles storage. user.txt is not created here;
	 * File_user_data only names its path.
	 */
	public static void create_folder_for_hist(Context context)
	{
		//android.os.Enviroment.getExternalStorageDirectory - вернет директорию карты памяти SD
		//получим состояние внешнего хранилища - если смонтировано, то ОК, иначе внутренняя папка
		String state = Environment.getExternalStorageState(); 
		// Only MEDIA_MOUNTED, meaning readable and writable media, takes the external route;
		// read-only, removed or unmounted media go to the internal branch.
		if (!Environment.MEDIA_MOUNTED.equals(state))
		{
			// Both files are created under getFilesDir(); a failure here is only printed, and
			// storage stays internal.
			storage = STORAGE_INTERNAL; try{File mFile = new File(context.getFilesDir(), "hist.txt");
	    		if(!mFile.exists()) mFile.createNewFile();
	    		mFile = new File(context.getFilesDir(), "fav.txt");
	    		if(!mFile.exists()) mFile.createNewFile();
	    		
			}catch(Exception e){e.printStackTrace();}
			// Returning here keeps the external folder and file steps below from running on a
			// device without mounted media.
			return;
		}
		// mkdir makes one level only, so Android, Android/data and the package folder are made in
		// that order. On an existing folder mkdir returns false without throwing, so repeated
		// calls leave storage unchanged.
		try{
		    File myNewFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android");
		    myNewFolder.mkdir();
		} catch (Exception e) { //Если ошибка
			storage=STORAGE_INTERNAL;
		}
				
		String newFolder = "/data";
		try{
		    File myNewFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android" + newFolder);
		    myNewFolder.mkdir();
		} catch (Exception e) { //Если ошибка
			storage=STORAGE_INTERNAL;
		}
		
		newFolder = "/"+mypackage;
		try{ File myNewFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data" + newFolder);
		    myNewFolder.mkdir();
		} catch (Exception e) { //Если ошибка
			storage=STORAGE_INTERNAL;
		}
		
		// createNewFile throws IOException when the file cannot be made, and that is what switches
		// storage to internal; an existing file is left untouched.
		try{File myNewFile = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/" + mypackage + "/hist.txt");
			 if(!myNewFile.exists())myNewFile.createNewFile();
			 // Clears FirstTab's error flag once hist.txt is known to exist on external storage.
			 FirstTab.myErrorInHist = false;
		} catch (Exception e) { //Если ошибка
			storage=STORAGE_INTERNAL;
		}
		
		// Same steps as for hist.txt; a failure on either file alone is enough to move all later
		// paths to internal storage.
		try{File myNewFile = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/" + mypackage + "/fav.txt");
			if(!myNewFile.exists()) myNewFile.createNewFile();
			FirstTab.myErrorInHist = false;
		} catch (Exception e) { //Если ошибка
			storage=STORAGE_INTERNAL;
		}
	}
	
	/**
	 * Path of the history file under the current storage mode; the file is only named here, not
	 * created or checked.
	 */
	public static File File_hist(Context context)
	{
		File File1;
		if(storage == STORAGE_EXTERNAL)
			File1 = 	new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/" + mypackage + "/hist.txt"); 
		else
			File1 = new File(context.getFilesDir(), "hist.txt"); 
		return File1;
	}
	
	/**
	 * Favourites path, chosen by the same storage rule as File_hist.
	 */
	public static File File_fav(Context context)
	{
		File File1;
		if(storage == STORAGE_EXTERNAL)
			File1 = 	new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/" + mypackage + "/fav.txt"); 
		else
			File1 = new File(context.getFilesDir(), "fav.txt"); 
		return File1;
	}
	
	/**
	 * user.txt holds the three-part lines addInMyFile writes for ids other than -2, and those
	 * methods detect this exact path to parse them.
	 */
	public static File File_user_data(Context context)
	{
		File File1;
		if(storage == STORAGE_EXTERNAL)
			File1 = 	new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/" + mypackage + "/user.txt"); 
		else
			File1 = new File(context.getFilesDir(), "user.txt"); 
		return File1;
	}
	
	/**
	 * Only the listPrefTheme preference is read; the background choice itself comes from the local
	 * MyBgPref.
	 */
	public static void setBgForView(Context context, View myMainLL)
	{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		BitmapDrawable bitmapDrawable;
		// MyBgPref is fixed at "2" here, so the dark branch tiles bg_main_black and the other
		// branch tiles bg_main.
		String MyBgPref = "2";
		
		// A theme value with the character 2 anywhere counts as dark, for example "2" or "12"; the
		// default "1" does not.
		if (prefs.getString("listPrefTheme", "1").indexOf("2") != -1)
        {
			if(MyBgPref.equals("2"))
			{
	        	bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_main_black));
	        	// REPEAT on both axes tiles the bitmap across the whole view instead of drawing it
	        	// once.
	        	bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				myMainLL.setBackgroundDrawable(bitmapDrawable);
			}
			else
				if(MyBgPref.equals("3"))
				{
					bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_main_black_2));
		        	bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
					myMainLL.setBackgroundDrawable(bitmapDrawable);
				}
				else
					myMainLL.setBackgroundColor(android.R.color.background_dark);
			
        }
        else
        {
        	if(MyBgPref.equals("1"))
        		myMainLL.setBackgroundColor(android.R.color.background_light);
        	else
        		if(MyBgPref.equals("2"))
        		{
        			bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_main));
        			bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        			myMainLL.setBackgroundDrawable(bitmapDrawable);
        		}
        	    else if(MyBgPref.equals("3"))
        	    {
        	    	bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_main_2));
        	    	bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        	    	myMainLL.setBackgroundDrawable(bitmapDrawable);
        	    }
        	    else if(MyBgPref.equals("4"))
        	    {
        	    	bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.paper_1));
        	    	bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        	    	myMainLL.setBackgroundDrawable(bitmapDrawable);
        	    }
        	    else if(MyBgPref.equals("5"))
        	    {
        	    	bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.paper_2));
        	    	bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        	    	myMainLL.setBackgroundDrawable(bitmapDrawable);
        	    }
        	    else
        	    {
        	    	bitmapDrawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_main_3));
        	    	bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        	    	myMainLL.setBackgroundDrawable(bitmapDrawable);
        	    }
        }
	}
	
	/**
	 * Returns the raw resource id for a word's leading characters. Matching is case-sensitive, and
	 * R.raw.a is returned when nothing matches, for example an empty string, an uppercase first
	 * letter or a digit.
	 */
	public static int getIdFileFromName(String FirstLat)
	{
		int idFiles = R.raw.a;
		// The two-letter groups are tested before the single-letter rules, because the later
		// startsWith("s") and startsWith("п") would otherwise catch them: "stone" gives R.raw.sh
		// and "sand" R.raw.s, while "пруд" gives R.raw.pr_rus and "пол" R.raw.p_rus. Words
		// starting with е or ё share e_rus.
		if(FirstLat.startsWith("sh")||FirstLat.startsWith("si")||FirstLat.startsWith("sj")||FirstLat.startsWith("sk")||
				FirstLat.startsWith("sl")||FirstLat.startsWith("sm")||FirstLat.startsWith("sn")||FirstLat.startsWith("so")||
				FirstLat.startsWith("sp")||FirstLat.startsWith("sq")||FirstLat.startsWith("sr")||FirstLat.startsWith("ss")||
				FirstLat.startsWith("st")||FirstLat.startsWith("su")||FirstLat.startsWith("sv")||FirstLat.startsWith("sw")||
				FirstLat.startsWith("sx")||FirstLat.startsWith("sy")||FirstLat.startsWith("sz"))
			idFiles=R.raw.sh;
		else if(FirstLat.startsWith("пр")||FirstLat.startsWith("пс")||FirstLat.startsWith("пт")||FirstLat.startsWith("пу")||
				FirstLat.startsWith("пф")||FirstLat.startsWith("пх")||FirstLat.startsWith("пц")||FirstLat.startsWith("пч")||
				FirstLat.startsWith("пш")||FirstLat.startsWith("пщ")||FirstLat.startsWith("пы")||FirstLat.startsWith("пэ")||
				FirstLat.startsWith("пю")||FirstLat.startsWith("пя"))
			idFiles=R.raw.pr_rus;
		else if(FirstLat.startsWith("a")) idFiles=R.raw.a;
		else if(FirstLat.startsWith("b")) idFiles=R.raw.b;
		else if(FirstLat.startsWith("c")) idFiles=R.raw.c;
		else if(FirstLat.startsWith("d")) idFiles=R.raw.d;
		else if(FirstLat.startsWith("e")) idFiles=R.raw.e;
		else if(FirstLat.startsWith("f")) idFiles=R.raw.f;
		else if(FirstLat.startsWith("g")) idFiles=R.raw.g;
		else if(FirstLat.startsWith("h")) idFiles=R.raw.h;
		else if(FirstLat.startsWith("i")) idFiles=R.raw.i;
		else if(FirstLat.startsWith("j")) idFiles=R.raw.j;
		else if(FirstLat.startsWith("k")) idFiles=R.raw.k;
		else if(FirstLat.startsWith("l")) idFiles=R.raw.l;
		else if(FirstLat.startsWith("m")) idFiles=R.raw.m;
		else if(FirstLat.startsWith("n")) idFiles=R.raw.n;
		else if(FirstLat.startsWith("o")) idFiles=R.raw.o;
		else if(FirstLat.startsWith("p")) idFiles=R.raw.p;
		else if(FirstLat.startsWith("q")) idFiles=R.raw.q;
		else if(FirstLat.startsWith("r")) idFiles=R.raw.r;
		else if(FirstLat.startsWith("s")) idFiles=R.raw.s;
		else if(FirstLat.startsWith("t")) idFiles=R.raw.t;
		else if(FirstLat.startsWith("u")) idFiles=R.raw.u;
		else if(FirstLat.startsWith("v")) idFiles=R.raw.v;
		else if(FirstLat.startsWith("w")) idFiles=R.raw.w;
		else if(FirstLat.startsWith("x")) idFiles=R.raw.x;
		else if(FirstLat.startsWith("y")) idFiles=R.raw.y;
		else if(FirstLat.startsWith("z")) idFiles=R.raw.z;
		else if(FirstLat.startsWith("-")) idFiles=R.raw.startwith2;
		else if(FirstLat.startsWith("а")) idFiles=R.raw.a_rus;
		else if(FirstLat.startsWith("б")) idFiles=R.raw.b_rus;
		else if(FirstLat.startsWith("в")) idFiles=R.raw.v_rus;
		else if(FirstLat.startsWith("г")) idFiles=R.raw.g_rus;
		else if(FirstLat.startsWith("д")) idFiles=R.raw.d_rus;
		else if(FirstLat.startsWith("е")||FirstLat.startsWith("ё")) idFiles=R.raw.e_rus;
		else if(FirstLat.startsWith("ж")) idFiles=R.raw.j_rus;
		else if(FirstLat.startsWith("з")) idFiles=R.raw.z_rus;
		else if(FirstLat.startsWith("и")) idFiles=R.raw.i_rus;
		else if(FirstLat.startsWith("й")) idFiles=R.raw.ii_rus;
		else if(FirstLat.startsWith("к")) idFiles=R.raw.k_rus;
		else if(FirstLat.startsWith("л")) idFiles=R.raw.l_rus;
		else if(FirstLat.startsWith("м")) idFiles=R.raw.m_rus;
		else if(FirstLat.startsWith("н")) idFiles=R.raw.n_rus;
		else if(FirstLat.startsWith("о")) idFiles=R.raw.o_rus;
		else if(FirstLat.startsWith("п")) idFiles=R.raw.p_rus;
		else if(FirstLat.startsWith("р")) idFiles=R.raw.r_rus;
		else if(FirstLat.startsWith("с")) idFiles=R.raw.c_rus;
		else if(FirstLat.startsWith("т")) idFiles=R.raw.t_rus;
		else if(FirstLat.startsWith("у")) idFiles=R.raw.u_rus;
		else if(FirstLat.startsWith("ф")) idFiles=R.raw.f_rus;
		else if(FirstLat.startsWith("х")) idFiles=R.raw.h_rus;
		else if(FirstLat.startsWith("ц")) idFiles=R.raw.cc_rus;
		else if(FirstLat.startsWith("ч")) idFiles=R.raw.ch_rus;
		else if(FirstLat.startsWith("ш")) idFiles=R.raw.w_rus;
		else if(FirstLat.startsWith("щ")) idFiles=R.raw.wh_rus;
		else if(FirstLat.startsWith("э")) idFiles=R.raw.ee_rus;
		else if(FirstLat.startsWith("ю")) idFiles=R.raw.y_rus;
		else if(FirstLat.startsWith("я")) idFiles=R.raw.ya_rus;
		
		return idFiles;
	}

	/**
	 * Rewrites mFile so it holds a single entry for sMin. Lines whose key equals sMin, ignoring
	 * case and outer spaces, are dropped; then the new entry is appended, the list is sorted if
	 * Sort is true, and the file is written again. With id -2 the entry is "word;;full"; any other
	 * id gives "id;;word [*user*];;full".
	 */
	public static void addInMyFile(Context context, int id, String sMin, String sFull, File mFile, Boolean Sort)
	{
		ArrayList<String> Array_for_hist = new ArrayList<String>();
		String Str;
		int counter_hist_content = 1;
		BufferedReader Buffer=null;
		FileInputStream file=null;
		// A missing file is only printed and the method goes on, so the write step below creates
		// it holding just the new entry.
		try {
			file = new FileInputStream (mFile);
			Buffer = new BufferedReader(new InputStreamReader(file));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// a missing file leaves Buffer null; then there is nothing to read
			while(Buffer!=null && (Str=Buffer.readLine()) != null)
			{
				try
				{
					// A line without ";;", including the blank lines the writer leaves, makes
					// substring get an end index of -1 and throw; the empty catch then drops that
					// line, so such lines vanish on each rewrite.
					String smallStr = Str;
					// File.equals compares paths, so this recognises the user file only at the
					// location picked by the current storage value. There the key is the word
					// between the first and second ";;", without the " [*user*]" tag written below.
					if(mFile.equals(File_user_data(context)))
					{
						smallStr = smallStr.trim();
						smallStr = smallStr.substring(smallStr.indexOf(";;")+2, smallStr.indexOf(";;",smallStr.indexOf(";;")+2)).replace(" [*user*]", "");
					}
					else
						smallStr = smallStr.substring(0, smallStr.indexOf(";;")).trim();
					// The key must match sMin ignoring case and surrounding spaces: with sMin "
					// Hello " the line "hello;;привет" is dropped, and the entry appended below
					// replaces it.
					if(!smallStr.equalsIgnoreCase(sMin.trim()))
					{
						Array_for_hist.add(Str.trim());
						counter_hist_content++;
					}
					}catch(Exception e){}
			}
		} catch (IOException e1) {e1.printStackTrace();}
		
		// Both streams are closed before the same file is opened for writing below.
		try
		{
		if(Buffer!=null)
			Buffer.close();
		if(file!=null)
		file.close();
		}catch (Exception e){}
		
		// The new entry begins with "\n" and the writer adds another before each item, so an empty
		// line comes before it in the file; that line is then dropped on the next read, as above.
		if(id==-2)
	   	 Array_for_hist.add("\n"+sMin +";;"+ sFull.trim());
		else
			Array_for_hist.add("\n"+id +";;"+ sMin +" [*user*];;"+ sFull.trim());
	   // The new entry still starts with '\n' (char 10), and every kept line was trimmed, so it
	   // starts above a space. A case-insensitive sort therefore puts the new entry first; on the
	   // next call trim() removes the newline and it sorts among the rest.
	   try{
		   if(Sort)
			   Collections.sort(Array_for_hist,String.CASE_INSENSITIVE_ORDER);
	   }catch(Exception e){}
	   
	   try{
		   // FileOutputStream without append truncates the file, so the list becomes its whole
		   // content, and the "\n" before each item makes the file begin with an empty line.
		   PrintWriter writer = new PrintWriter(new FileOutputStream(mFile));
		   for(counter_hist_content=0; counter_hist_content<Array_for_hist.size(); counter_hist_content++)
			   writer.append("\n"+Array_for_hist.get(counter_hist_content));
		   if(writer!=null){writer.flush(); writer.close();}}
	   catch(Exception e){}
	}
	
	/**
	 * Removes every line whose key equals sMin ignoring case. It uses the same read, filter and
	 * rewrite steps as addInMyFile but adds nothing and does not sort.
	 */
	public static void delFromMyFile(Context context, String sMin, File mFile)
	{
		ArrayList<String> Array_for_hist = new ArrayList<String>();
		String Str;
		int counter_hist_content = 1;
		BufferedReader Buffer=null;
		FileInputStream file=null;
		try {
			file = new FileInputStream (mFile);
			Buffer = new BufferedReader(new InputStreamReader(file));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		try {
			// a missing file leaves Buffer null; then there is nothing to read
			while(Buffer!=null && (Str=Buffer.readLine()) != null)
			{
				try
				{
					String smallStr = Str;
					if(mFile.equals(File_user_data(context)))
					{
						smallStr = smallStr.trim();
						// For the user file the key is the whole middle field with " [*user*]"
						// still attached, so sMin must carry that tag to match: "cat [*user*]"
						// matches "5;;cat [*user*];;кот", plain "cat" does not.
						smallStr = smallStr.substring(smallStr.indexOf(";;")+2, smallStr.indexOf(";;",smallStr.indexOf(";;")+2));
					}
					else
						smallStr = smallStr.substring(0, smallStr.indexOf(";;")).trim();
					if(!smallStr.equalsIgnoreCase(sMin.trim()))
					{
						Array_for_hist.add(Str.trim());
						counter_hist_content++;
					}
					}catch(Exception e){}
			}
		} catch (IOException e1) {e1.printStackTrace();}
		
		try
		{
		if(Buffer!=null)
			Buffer.close();
		if(file!=null)
		file.close();
		}catch (Exception e){}
		
	   // The file is truncated and rewritten from the kept lines; if every line matched, it ends
	   // up empty.
	   try{
		   PrintWriter writer = new PrintWriter(new FileOutputStream(mFile));
		   for(counter_hist_content=0; counter_hist_content<Array_for_hist.size(); counter_hist_content++)
			   writer.append("\n"+Array_for_hist.get(counter_hist_content));
		   if(writer!=null){writer.flush(); writer.close();}}
	   catch(Exception e){}
	}
	
	/**
	 * Returns true when the first character, lowercased with the default locale, is a Latin letter
	 * a to z. An empty string, a digit or a Cyrillic letter gives false. The lint suppression
	 * covers toLowerCase() called without a Locale.
	 */
	@SuppressLint("DefaultLocale")
	public static boolean isENGLet(String str)
	{
		if(	str.toLowerCase().startsWith("a") ||
		str.toLowerCase().startsWith("b") ||
		str.toLowerCase().startsWith("c") ||
		str.toLowerCase().startsWith("d") ||
		str.toLowerCase().startsWith("e") ||
		str.toLowerCase().startsWith("f") ||
		str.toLowerCase().startsWith("g") ||
		str.toLowerCase().startsWith("h") ||
		str.toLowerCase().startsWith("i") ||
		str.toLowerCase().startsWith("j") ||
		str.toLowerCase().startsWith("k") ||
		str.toLowerCase().startsWith("l") ||
		str.toLowerCase().startsWith("m") ||
		str.toLowerCase().startsWith("n") ||
		str.toLowerCase().startsWith("o") ||
		str.toLowerCase().startsWith("p") ||
		str.toLowerCase().startsWith("q") ||
		str.toLowerCase().startsWith("r") ||
		str.toLowerCase().startsWith("s") ||
		str.toLowerCase().startsWith("t") ||
		str.toLowerCase().startsWith("u") ||
		str.toLowerCase().startsWith("v") ||
		str.toLowerCase().startsWith("w") ||
		str.toLowerCase().startsWith("x") ||
		str.toLowerCase().startsWith("y") ||
		str.toLowerCase().startsWith("z")	)
			return true;
		return false;
	}
	
	/**
	 * Lowercases A–Z, the Cyrillic capitals А–Я and Ё in the caller's array itself, leaving every
	 * other char as it is.
	 */
	public static void toLower(char[] s)
	{
	     // The marker test runs before the current char is converted, so the "B" after "/" is
	     // still uppercase when checked: "AB/BC" becomes "ab/BC", and nothing from the marker on
	     // is changed.
	     for(int i = 0; i<s.length; i++)
	     {
	         //stop at the "/B" marker
	         if(i<s.length-1 && s[i]=='/' && s[i+1]=='B')
	               break;
	             // Each capital is matched by exact char; Ё lies outside the А–Я range, so it
	             // needs its own branch.
	             if(s[i]=='A')
	                 s[i] = 'a';
	             else if(s[i]=='B')
	                 s[i] = 'b';
	             else if(s[i]=='C')
	                 s[i] = 'c';
	             else if(s[i]=='D')
	                 s[i] = 'd';
	             else if(s[i]=='E')
	                 s[i] = 'e';
	             else if(s[i]=='F')
	                 s[i] = 'f';
	             else if(s[i]=='G')
	                 s[i] = 'g';
	             else if(s[i]=='H')
	                 s[i] = 'h';
	             else if(s[i]=='I')
	                 s[i] = 'i';
	             else if(s[i]=='J')
	                 s[i] = 'j';
	             else if(s[i]=='K')
	                 s[i] = 'k';
	             else if(s[i]=='L')
	                 s[i] = 'l';
	             else if(s[i]=='M')
	                 s[i] = 'm';
	             else if(s[i]=='N')
	                 s[i] = 'n';
	             else if(s[i]=='O')
	                 s[i] = 'o';
	             else if(s[i]=='P')
	                 s[i] = 'p';
	             else if(s[i]=='Q')
	                 s[i] = 'q';
	             else if(s[i]=='R')
	                 s[i] = 'r';
	             else if(s[i]=='S')
	                 s[i] = 's';
	             else if(s[i]=='T')
	                 s[i] = 't';
	             else if(s[i]=='U')
	                 s[i] = 'u';
	             else if(s[i]=='V')
	                 s[i] = 'v';
	             else if(s[i]=='W')
	                 s[i] = 'w';
	             else if(s[i]=='X')
	                 s[i] = 'x';
	             else if(s[i]=='Y')
	                 s[i] = 'y';
	             else if(s[i]=='Z')
	                 s[i] = 'z';
	             else if(s[i]=='А')
	                 s[i] = 'а';
	             else if(s[i]=='Б')
	                 s[i] = 'б';
	             else if(s[i]=='В')
	                 s[i] = 'в';
	             else if(s[i]=='Г')
	                 s[i] = 'г';
	             else if(s[i]=='Д')
	                 s[i] = 'д';
	             else if(s[i]=='Е')
	                 s[i] = 'е';
	             else if(s[i]=='Ё')
	                 s[i] = 'ё';
	             else if(s[i]=='Ж')
	                 s[i] = 'ж';
	             else if(s[i]=='З')
	                 s[i] = 'з';
	             else if(s[i]=='И')
	                 s[i] = 'и';
	             else if(s[i]=='Й')
	                 s[i] = 'й';
	             else if(s[i]=='К')
	                 s[i] = 'к';
	             else if(s[i]=='Л')
	                 s[i] = 'л';
	             else if(s[i]=='М')
	                 s[i] = 'м';
	             else if(s[i]=='Н')
	                 s[i] = 'н';
	             else if(s[i]=='О')
	                 s[i] = 'о';
	             else if(s[i]=='П')
	                 s[i] = 'п';
	             else if(s[i]=='Р')
	                 s[i] = 'р';
	             else if(s[i]=='С')
	                 s[i] = 'с';
	             else if(s[i]=='Т')
	                 s[i] = 'т';
	             else if(s[i]=='У')
	                 s[i] = 'у';
	             else if(s[i]=='Ф')
	                 s[i] = 'ф';
	             else if(s[i]=='Х')
	                 s[i] = 'х';
	             else if(s[i]=='Ц')
	                 s[i] = 'ц';
	             else if(s[i]=='Ч')
	                 s[i] = 'ч';
	             else if(s[i]=='Ш')
	                 s[i] = 'ш';
	             else if(s[i]=='Щ')
	                 s[i] = 'щ';
	             else if(s[i]=='Ъ')
	                 s[i] = 'ъ';
	             else if(s[i]=='Ы')
	                 s[i] = 'ы';
	             else if(s[i]=='Ь')
	                 s[i] = 'ь';
	             else if(s[i]=='Э')
	                 s[i] = 'э';
	             else if(s[i]=='Ю')
	                 s[i] = 'ю';
	             else if(s[i]=='Я')
	                 s[i] = 'я';
	     }
	}
}
