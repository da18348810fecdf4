package o;

import android.view.View;

/**
 * The OK button of the AgentMarkerDialog popup: closes it.
 */
public final class FourFCamera1121 implements View.OnClickListener {
    private final AgentMarkerDialog dialog;

    public FourFCamera1121(AgentMarkerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
