/*
 * Stores the period picked in the spinner on the owning startService screen and, once an amount
 * has also been typed, turns its submit button on with a dark background. Any exception while
 * doing so is only printed, so a bad pick leaves the screen as it was.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

final class PeriodSelectionListener implements AdapterView.OnItemSelectedListener {

    private startService service;

    PeriodSelectionListener(startService fixed){
        this.service = fixed;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            service.selectedPeriod = (ValidityPeriod) parent.getItemAtPosition(position);

            // An empty amount leaves the button untouched, and a null period skips the enabling
            // too.
            if (service.amountInput.getText().toString().length() > 0) {
                if (service.selectedPeriod != null) {
                    service.submitButton.setBackgroundColor(Color.parseColor("#232323"));
                    service.submitButton.setEnabled(true);
                    service.submitButton.setClickable(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        //Nothing to do
    }
}
