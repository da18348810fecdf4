/*
 * Forwards every click on the attached view to the stored target's onClicked, ignoring which view
 * was clicked.
 */
package o;

import android.view.View;

public final class OnSearchClickListener implements View.OnClickListener {
    private ClickTarget target;

    public OnSearchClickListener(ClickTarget clickTarget) {
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.target.onClicked();
    }
}
