package shared;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root layout of the app's dialog views (id parent). */
public class ParentLayout extends LinearLayout {
    public ParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
