/*
 * RecyclerView view holder whose item view is a FrameLayout created in code and sized to match its
 * parent.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private FrameLayoutHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    /**
     * Wraps a new FrameLayout that fills its parent.
     */
    static FrameLayoutHolder create(ViewGroup viewGroup) {
        FrameLayout layout = new FrameLayout(viewGroup.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A generated id gives each container a distinct runtime id, so code that addresses the
        // container by id finds this one.
        layout.setId(View.generateViewId());
        // Saving is disabled so the framework does not save or restore this container's state
        // under an id that is regenerated for each new holder.
        layout.setSaveEnabled(false);
        return new FrameLayoutHolder(layout);
    }
}
