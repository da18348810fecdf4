/*
 * Click listener that forwards every click to the callback's getDrawableState(), whichever view
 * was clicked.
 */
package o;

import android.view.View;

public final class EventGDTLoggerCompanion implements View.OnClickListener {
    public EventGDTLoggerCompanion(registerForContextMenu callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.getDrawableState();
    }


    private registerForContextMenu callback;
}
