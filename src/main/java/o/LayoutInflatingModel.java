/*
 * A deferred step that swaps a fresh view into a FrameLayout. run clears the container, then has
 * the delegate that DeferredHelper.getDelegate returns for the stored helper build a view from the
 * saved inflater, parent and bundle, and adds that view.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class LayoutInflatingModel implements DeferredAction {
    final DeferredHelper detach;
    final FrameLayout container;
    final LayoutInflater inflater;
    final ViewGroup parent;
    final Bundle savedState;

    LayoutInflatingModel(DeferredHelper helper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.detach = helper;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final int getState() {
        return 2;
    }

    @Override
    public final void run(ViewDelegate delegate) {
        // Clearing first leaves the new view as the container's only child, so repeated runs don't
        // stack views.
        this.container.removeAllViews();
        View view = DeferredHelper.getDelegate(this.detach).onCreateView(this.inflater, this.parent, this.savedState);
        this.container.addView(view);
    }
}
