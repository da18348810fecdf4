/*
 * Adapts an Android click callback to a ClickHandler, so every click on the view calls handleClick
 * without passing the view.
 */
package app;

import android.view.View;

public final class ClickHandlerListener implements View.OnClickListener {
    private ClickHandler handler;

    public ClickHandlerListener(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        this.handler.handleClick();
    }
}
