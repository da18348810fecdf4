package o;

import android.view.View;

/**
 * The OK button of the AgentMarkerDialog popup: closes it.
 */
public final class AgentMarkerOkClickListener implements View.OnClickListener {
    private final AgentMarkerDialog dialog;

    public AgentMarkerOkClickListener(AgentMarkerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
