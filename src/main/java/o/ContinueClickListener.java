package o;

import android.os.SystemClock;
import android.view.View;

/**
 * Continue button of the cash-pickup EDD form: adds the typed location to the chosen locations,
 * kept joined by ", " (the separator onItemRemoved splits on) and shown as a row of the list, then
 * clears the field and checks the form again.
 */
final class ContinueClickListener implements View.OnClickListener {
    private ApplicationFormActivity activity;

    ContinueClickListener(ApplicationFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ApplicationFormActivity activity = this.activity;
        // Ignore repeated taps within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        // The text as the description watcher kept it: 1 to 50 characters, untrimmed, or the
        // button would not be enabled.
        String location = activity.description;
        if (activity.selectedLocations.length() > 0) {
            activity.selectedLocations.append(", ");
        }
        activity.selectedLocations.append(location);
        activity.locationNames = activity.selectedLocations.toString();
        activity.eddFormData.idLocationName = activity.locationNames;
        activity.cardControlAdapter.items.add(location);
        activity.cardControlAdapter.notifyItemInserted(activity.cardControlAdapter.items.size() - 1);
        // A location is chosen now; removing the last one (ControlItemRemoveClickListener) clears this again.
        activity.controlsSelected = true;
        activity.descriptionInput.setText("");
        activity.validateForm();
    }
}
