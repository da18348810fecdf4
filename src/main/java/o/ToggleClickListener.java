/*
 * Each click flips a collapsible host between two behavior states: when expanded it sets state 4
 * and clears the flag, otherwise it sets state 3 and sets the flag.
 */
package o;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    private CollapsibleHost host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollapsibleHost host = this.host;
        if (host.expanded) {
            host.behavior.setState(4);
            host.expanded = false;
            return;
        }
        host.behavior.setState(3);
        host.expanded = true;
    }

    public ToggleClickListener(CollapsibleHost host) {
        this.host = host;
    }
}
