package o;

import android.widget.Button;

public final class EnableButtonRunnable implements Runnable {
    private AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 holder;

    public EnableButtonRunnable(AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Button defaultButton = this.holder.LatLngBounds;
        // Makes the button tappable again; the background color is a packed ARGB int used as
        // given.
        defaultButton.setClickable(true);
        defaultButton.setEnabled(true);
        defaultButton.setBackgroundColor(-14474461);
    }
}
