/*
 * Forwards every click on the attached view to ClickHandler.handleClick, passing the target
 * handler stored at construction.
 */
package o;

import android.view.View;
import app.ClickHandler;

public final class DisplayHintClickListener implements View.OnClickListener {

    private ClickHandler target;

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(target);
    }

    public DisplayHintClickListener(ClickHandler target) {
        this.target = target;
    }

}
