/*
 * Forwards every click to the wrapped ClickHandler, whichever view was clicked.
 */
package o;

import android.view.View;
import app.ClickHandler;

public final class ComposerLabelClickListener implements View.OnClickListener
{
    private ClickHandler handler;

    public ComposerLabelClickListener(final ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View view) {
        // The view argument is ignored, so one listener can serve several views.
        this.handler.handleClick();
    }
}
