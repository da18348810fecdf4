package o;

import android.view.View;

/**
 * Forwards every click to the target's handleClick and ignores which view was clicked.
 */
public final class RequestClickListener implements View.OnClickListener {
    private ClickTarget target;

    public RequestClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.handleClick();
    }
}
