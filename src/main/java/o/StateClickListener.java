/*
 * Forwards every click to the ClickHandler's onClicked, ignoring which view was clicked.
 */
package o;

import android.view.View;
import app.ClickHandler;

public final class StateClickListener implements View.OnClickListener {

    private ClickHandler target;

    public StateClickListener(ClickHandler stateMachine) {
        target = stateMachine;
    }

    @Override
    public final void onClick(View view) {
        target.onClicked();
    }
    
}
