/*
 * Adapts a View click to a ClickHandler: every click calls handleClick on the handler given at
 * construction, whatever view was clicked.
 */
package app;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public ClickListener(ClickHandler handler) {
        target = handler;
    }

    @Override
    public final void onClick(View view) {
        target.handleClick();
    }

    private final ClickHandler target;
}
