/*
 * Click listener that ignores the clicked view and forwards every click to the screen's action
 * handler.
 */
package o;

import android.view.View;

public final class ResourcesClickListener implements View.OnClickListener {
    private ResourcesScreen resources;

    public ResourcesClickListener(ResourcesScreen resources) {
        this.resources = resources;
    }

    @Override
    public final void onClick(View view) {
        this.resources.onActionClicked();
    }
}
