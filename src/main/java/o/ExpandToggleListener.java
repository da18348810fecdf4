/*
 * Click handler that flips a CollapsibleSection's expanded flag and sets its three content views
 * and arrow rotation to match the new value.
 */
package o;

import android.view.View;

public final class ExpandToggleListener implements View.OnClickListener {
    private CollapsibleSection target;

    public ExpandToggleListener(CollapsibleSection parent) {
        this.target = parent;
    }

    @Override
    public final void onClick(View view) {
        CollapsibleSection parent = this.target;
        boolean nowExpanded = !parent.expanded;
        parent.expanded = nowExpanded;
        // The mapping runs this way: a new value of true hides all three views with the arrow at
        // 180 degrees, and false shows them with the arrow at 270.
        if (nowExpanded) {
            parent.contentOne.setVisibility(View.GONE);
            parent.contentTwo.setVisibility(View.GONE);
            parent.contentThree.setVisibility(View.GONE);
            parent.arrow.setRotation(180.0f);
            return;
        }
        parent.contentOne.setVisibility(View.VISIBLE);
        parent.contentTwo.setVisibility(View.VISIBLE);
        parent.contentThree.setVisibility(View.VISIBLE);
        parent.arrow.setRotation(270.0f);
    }
}
