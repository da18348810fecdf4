/*
 * Adapts Android's view click callback to a ClickHandler, forwarding each click to handleClick
 * without passing on the clicked view.
 */
package o;

import android.view.View;
import app.ClickHandler;

public final class DelegatingClickListener
implements View.OnClickListener {
    private ClickHandler callback;

    public DelegatingClickListener(ClickHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.handleClick();
    }
}
