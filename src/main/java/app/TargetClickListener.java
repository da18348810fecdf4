/*
 * Click listener that passes every click on its view to the handleClick method of the target it
 * was given.
 */
package app;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    private ClickTarget target;

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.handleClick();
    }
}
