/*
 * Shows text in the app's shared typeface, run.myTypeFace, which every constructor applies through
 * init.
 */
package lexu.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import lexu.me.dictu_lite.run;

public final class mytextview extends TextView {

    public mytextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();//load font
    }

    public mytextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public mytextview(Context context) {
        super(context);
        init();
    }


    private void init() {
        // The layout editor preview keeps the default font instead of reading the runtime static
        // typeface.
        if (!isInEditMode()) {
            setTypeface(run.myTypeFace);
        }
    }
}
