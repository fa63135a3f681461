/*
 * Adapts a list of strings to rows, filling the text1 view of the given layout with each string
 * and styling it from shared preferences. Either constructor stores the strings in results, which
 * getView reads by position.
 */
package lexu.me.objects;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import lexu.me.dictu_lite.R;
import lexu.me.dictu_lite.mySettingsColors;

public class mArrayAdapter extends ArrayAdapter<String> {

	private ArrayList<String> results;
	Context mContext;
	int mLayout ;

	SharedPreferences prefs; 
	
	
	public mArrayAdapter(Context context, int resource, ArrayList<String> data) {
		super(context, resource, data);
		// The caller's list object itself is kept, so the adapter and the caller share it.
		this.results = data;
		this.mContext = context;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.mLayout = resource;
	}
	
	public mArrayAdapter(Context context, int resource, String[] data) {
		super(context, resource, data);

		if (this.results == null) {
			this.results = new ArrayList<String>();
		} else {
			this.results.clear();
		}
		// The array's elements are copied into results, which getView reads instead of the array.
		Collections.addAll(results, data);
		this.mContext = context;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.mLayout = resource;
	}

	
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		// A recycled row is reused as it is; only when none is given is the layout inflated.
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(mLayout, null);
		}
		
		TextView t1 = (TextView) view.findViewById(R.id.text1);
		t1.setText((results.get(position)));
		// Size and colour are read from preferences for every row, defaulting to 16 and #0080FF,
		// so changed settings apply as rows redraw.
		t1.setTextSize(prefs.getInt("seek_text_size_1_list", 16)); 
		t1.setTextColor(prefs.getInt(mySettingsColors.colorText1List, Color.parseColor("#0080FF")));
		

		return view;
	}
	
}
