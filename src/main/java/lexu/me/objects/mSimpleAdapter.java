/*
 * Builds two-line list rows from maps: getView fills text1 and text2 of R.layout.list_item from
 * each map's "text1" and "text2" entries and styles both from preferences. The from and to arrays
 * are only passed on to the SimpleAdapter superclass.
 */
package lexu.me.objects;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import lexu.me.dictu_lite.R;
import lexu.me.dictu_lite.mySettingsColors;

public class mSimpleAdapter extends SimpleAdapter {

	private ArrayList<HashMap<String, String>> results;
	Context mContext;

	SharedPreferences prefs; 
	
	
	public mSimpleAdapter(Context context, ArrayList<HashMap<String, String>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.results = data;
		this.mContext = context;
		this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		View view = v;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// R.layout.list_item is inflated whatever resource was passed to the constructor, so
			// it must contain text1 and text2 views.
			view = vi.inflate(R.layout.list_item, null);
		}
		
		TextView t1 = (TextView) view.findViewById(R.id.text1);
		// Rows come from results, the list given to the constructor, indexed by position.
		t1.setText(results.get(position).get("text1"));
		t1.setTextSize(prefs.getInt("seek_text_size_1_list", 16)); 
		t1.setTextColor(prefs.getInt(mySettingsColors.colorText1List, Color.parseColor("#0080FF")));
		
		TextView t2 = (TextView) view.findViewById(R.id.text2);
		t2.setText(results.get(position).get("text2"));
		t2.setTextSize(prefs.getInt("seek_text_size_2_list", 14));
		// The second line defaults to size 14 and dark grey, the first to 16 and #0080FF.
		t2.setTextColor(prefs.getInt(mySettingsColors.colorText2List, Color.DKGRAY));

		return view;
	}
	
}
