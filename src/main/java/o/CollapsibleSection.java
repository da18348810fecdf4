package o;

import android.view.View;

/**
 * A section that ExpandToggleListener opens and closes: its three content views, the arrow that
 * shows the state, and the expanded flag kept between clicks.
 */
public class CollapsibleSection {
    public boolean expanded;
    public View contentOne;
    public View contentTwo;
    public View contentThree;
    public View arrow;
}
