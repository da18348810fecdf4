/*
 * A click listener that holds a ClickHost and a Boolean and performs no action when clicked.
 */
package o;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    private ClickHost callback;
    private Boolean flag;

    public NoOpClickListener(ClickHost callback, Boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override public final void onClick(View view) {
    }
}
