/*
 * Picks a random line from one of the app's raw word lists for the widget and keeps it in static
 * fields. myRandomFunc chooses one list at random and reads it line by line, storing each trimmed
 * line and a shortened form, until a random draw stops it or the file ends. A line picked by the
 * draw is formatted through myList.prepair_to_show and also placed in myList.resFromWidget.
 * myRandomFuncGetValue returns the last pick without reading again, falling back to
 * myWidget.myResultToSend before the first pick.
 */
package lexu.me.widg;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import lexu.me.dictu_lite.R;
import lexu.me.dictu_lite.myList;

public class func {
	/**
	 * Last line read, trimmed; the short form below is cut from it.
	 */
	public static String my_widg_full_res;
	/**
	 * Short form of that line: the part before '=' or up to the first ']', then cut again before
	 * '1' or 'I'.
	 */
	public static String my_widg_small_res;
	/**
	 * Text handed to the widget; empty until myRandomFunc has read at least one line.
	 */
	static String myResultToSendThis="";
	
	 /**
	  * Gives the cached pick without touching the resources; the fallback is the static field that
	  * myWidget.onUpdate fills from myRandomFunc's return value.
	  */
	 public static String myRandomFuncGetValue() {
		 if(myResultToSendThis.length()!=0)
		 { 
			 return myResultToSendThis;
		 }
		 else
		 { 
			return  myWidget.myResultToSend;
		 }
	 }
	public static String myRandomFunc(Context context) {
	// All lists are opened on each call, one is read, and all are closed before returning.
	InputStream[] is = new InputStream[]{context.getResources().openRawResource(R.raw.a),
context.getResources().openRawResource(R.raw.b),
context.getResources().openRawResource(R.raw.c),
context.getResources().openRawResource(R.raw.d),
context.getResources().openRawResource(R.raw.e),
context.getResources().openRawResource(R.raw.f),
context.getResources().openRawResource(R.raw.g),
context.getResources().openRawResource(R.raw.h),
context.getResources().openRawResource(R.raw.i),
context.getResources().openRawResource(R.raw.j),
context.getResources().openRawResource(R.raw.k),
context.getResources().openRawResource(R.raw.l),
context.getResources().openRawResource(R.raw.m),
context.getResources().openRawResource(R.raw.n),
context.getResources().openRawResource(R.raw.o),
context.getResources().openRawResource(R.raw.p),
context.getResources().openRawResource(R.raw.q),
context.getResources().openRawResource(R.raw.r),
context.getResources().openRawResource(R.raw.s),
context.getResources().openRawResource(R.raw.t),
context.getResources().openRawResource(R.raw.u),
context.getResources().openRawResource(R.raw.v),
context.getResources().openRawResource(R.raw.w),
context.getResources().openRawResource(R.raw.x),
context.getResources().openRawResource(R.raw.y),
context.getResources().openRawResource(R.raw.z),
context.getResources().openRawResource(R.raw.sh)
,context.getResources().openRawResource(R.raw.a_rus)
,context.getResources().openRawResource(R.raw.b_rus)
,context.getResources().openRawResource(R.raw.v_rus)
,context.getResources().openRawResource(R.raw.g_rus)
,context.getResources().openRawResource(R.raw.d_rus)
,context.getResources().openRawResource(R.raw.e_rus)
,context.getResources().openRawResource(R.raw.j_rus)
,context.getResources().openRawResource(R.raw.z_rus)
,context.getResources().openRawResource(R.raw.i_rus)
,context.getResources().openRawResource(R.raw.k_rus)
,context.getResources().openRawResource(R.raw.l_rus)
,context.getResources().openRawResource(R.raw.m_rus)
,context.getResources().openRawResource(R.raw.n_rus)
,context.getResources().openRawResource(R.raw.o_rus)
,context.getResources().openRawResource(R.raw.p_rus)
,context.getResources().openRawResource(R.raw.r_rus)
,context.getResources().openRawResource(R.raw.c_rus)
,context.getResources().openRawResource(R.raw.t_rus)
,context.getResources().openRawResource(R.raw.u_rus)
,context.getResources().openRawResource(R.raw.f_rus)
,context.getResources().openRawResource(R.raw.h_rus)
,context.getResources().openRawResource(R.raw.cc_rus)
,context.getResources().openRawResource(R.raw.ch_rus)
,context.getResources().openRawResource(R.raw.w_rus)
,context.getResources().openRawResource(R.raw.wh_rus)
,context.getResources().openRawResource(R.raw.ee_rus)
,context.getResources().openRawResource(R.raw.y_rus)
,context.getResources().openRawResource(R.raw.ya_rus)
	};
 // Math.random() is below 1, so the index runs from 0 to is.length - 1 and always names an opened
 // stream.
 int i=(int)( Math.random()*is.length );
BufferedReader reader = new BufferedReader(new InputStreamReader(is[i]));
if (reader != null) { 
	String str;
	try {
		
		while(true)
		{
			// If the file ends before a draw hits, the loop exits with the last line's raw trimmed
			// text, not passed through prepair_to_show.
			str = reader.readLine();
			 if(str!=null)
			 {   
				 my_widg_full_res=str.trim();
				 myResultToSendThis=my_widg_full_res;
				 String lowerRes=my_widg_full_res.toLowerCase().trim();
				 // a line that has no place to cut keeps itself whole as its short form
				 my_widg_small_res=my_widg_full_res;
				 try
				 {
				 // Lines opening with one of these Cyrillic letters, in either case since lowerRes
				 // is matched, are cut before the first '='; 'дом = house' becomes 'дом '. Other
				 // lines keep text through the first ']', so 'cat [kæt] кот' becomes 'cat [kæt]',
				 // while a line with no ']' gives -1, passes the != 0 test and ends up empty.
				 if(lowerRes.startsWith("\u0430")||lowerRes.startsWith("\u0431")||
					lowerRes.startsWith("\u0432")||lowerRes.startsWith("\u0433")||lowerRes.startsWith("\u0434")||
					lowerRes.startsWith("\u0435")||lowerRes.startsWith("\u0451")||lowerRes.startsWith("\u0436")||
					lowerRes.startsWith("\u0437")||lowerRes.startsWith("\u0438")||lowerRes.startsWith("\u0439")||lowerRes.startsWith("\u043a")||
					lowerRes.startsWith("\u043b")||lowerRes.startsWith("\u043c")||lowerRes.startsWith("\u043d")||lowerRes.startsWith("\u043e")||
					lowerRes.startsWith("\u043f")||lowerRes.startsWith("\u0440")||lowerRes.startsWith("\u0441")||lowerRes.startsWith("\u0442")||
					lowerRes.startsWith("\u0443")||lowerRes.startsWith("\u0444")||lowerRes.startsWith("\u0445")||lowerRes.startsWith("\u0446")||
					lowerRes.startsWith("\u0447")||lowerRes.startsWith("\u0448")||
					lowerRes.startsWith("\u0449")||
					lowerRes.startsWith("\u044d")||lowerRes.startsWith("\u044e")||
					lowerRes.startsWith("\u044f"))
				 {
					// With no "=" the index is -1 and the whole line stays.
					if(my_widg_full_res.indexOf("=")>0)
					{
						my_widg_small_res=my_widg_full_res.substring(0,my_widg_full_res.indexOf("="));
						
					}
				 }//end if russian
				 else
				{ 
					 //cut after the first ]
					 if(my_widg_full_res.indexOf("]")!=0)
						{ my_widg_small_res=my_widg_full_res.substring(0,my_widg_full_res.indexOf("]")+1);
						  
						}
				 }//end if english
				 // A '1' or 'I' after the first character marks a further cut, e.g. 'дом 1'
				 // becomes 'дом '.
				 if(my_widg_small_res.trim().indexOf("1")>0)
				 {
					 my_widg_small_res=my_widg_small_res.substring(0,my_widg_small_res.indexOf("1")).intern(); 
				 }
				 if(my_widg_small_res.trim().indexOf("I")>0)
				 {
					 my_widg_small_res=my_widg_small_res.substring(0,my_widg_small_res.indexOf("I")).intern(); 
				 }
				 }catch(Exception ex)
				 {
					 // lines without a usable short form are ignored
				 }
				 
				// needLine runs 0 to 24 and the second draw 0 to 19, so they match in 20 of 500
				// pairs: each line has a 1 in 25 chance to end the search.
				int needLine=(int)( Math.random()*25 );
			  if(needLine==(int)( Math.random()*20 ))
				 {
					 myResultToSendThis = myList.resFromWidget=myList.prepair_to_show(context, myResultToSendThis);
					 // A blank chosen line is replaced by the widget's refresh text, also
					 // formatted; myList.resFromWidget keeps the formatted blank.
					 if(str.trim().length()==0)
					 {
						 myResultToSendThis=myList.prepair_to_show(context,context.getString(R.string.name_widget_refr));
					 }
					break; 
				 }
			 }else break; 
		}
	  
	} catch (IOException e) {
		// A read error ends the loop, leaving whatever line was stored last.
		e.printStackTrace();
	}
	  
     
}
 // every stream was opened above, so every one is closed
 try {
	for (InputStream s : is) s.close();
} catch (IOException e) {
	e.printStackTrace();
}
	// The same value stays in myResultToSendThis for later myRandomFuncGetValue calls.
	return myResultToSendThis;
	}	
}
