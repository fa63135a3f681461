/*
 * Builds its whole layout in code: a strip of half a swatch's height filled with the initial
 * colour, then the fixed palette four swatches per row. Each swatch's click listener captures its
 * own colour, reports it to the listener given to the constructor, and dismisses the dialog.
 * Closing the dialog any other way reports nothing.
 */
package lexu.me.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the initial colour above a plain palette; a tap on a colour hands it to the listener and
 * closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * There are twelve entries, so three full rows of four. Each further group of up to four
	 * entries adds a row.
	 */
	static final int[] PALETTE = { Color.BLACK, Color.DKGRAY, Color.GRAY, 0xFF999999, Color.RED, 0xFFFF8000,
			0xFFFEAC01, 0xFF008000, 0xFF008080, 0xFF0080FF, Color.BLUE, 0xFF800080 };

	/**
	 * A tap calls this listener without a null check, so it must be set.
	 */
	OnColorChangedListener mListener;
	int mInitialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		mListener = listener;
		mInitialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Converts 48 dp to pixels. At density 2.0 each swatch is 96 px square and the strip above
		// is 48 px tall.
		int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		View current = new View(getContext());
		current.setBackgroundColor(mInitialColor);
		layout.addView(current, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size / 2));
		LinearLayout row = null;
		for (int i = 0; i < PALETTE.length; i++) {
			// i values 0, 4 and 8 start a new row. Index 0 always does, so row is never null when
			// the swatch is added below.
			if (i % 4 == 0) {
				row = new LinearLayout(getContext());
				layout.addView(row);
			}
			// A final copy per iteration gives each click listener its own colour rather than the
			// loop variable.
			final int color = PALETTE[i];
			View swatch = new View(getContext());
			swatch.setBackgroundColor(color);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mListener.colorChanged(color);
					dismiss();
				}
			});
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			// These margins are raw pixels and, unlike size, are not scaled by density.
			lp.setMargins(4, 4, 4, 4);
			row.addView(swatch, lp);
		}
		setContentView(layout);
	}
}
