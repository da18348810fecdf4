/*
 * Counts, in the form's filledCount, how many shown field inputs are non-empty, and enables submit
 * when that count equals filteredFields.size() and the description is non-empty. One instance is
 * attached to every shown input, so it infers empty-to-filled and filled-to-empty changes from the
 * callback arguments instead of tracking each input. Text starting with a space or newline is
 * wiped.
 */
package o;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

final class FieldCountWatcher implements TextWatcher {
    private ComplaintFormActivity form;
    FieldCountWatcher(ComplaintFormActivity a) { form = a; }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {

            // When Delete performed first char value will be before=1, start=0.
            // when first char entered value is before = 0 and start = 0
            // when other char entered before value will be 0 and start will be 1 respective to word length(1,2,3,4)
            if (s.length() <= 1 && before == 0) {
                // One character typed into an empty input.
                form.filledCount++;
            } else if (s.length() > 1 && start == 0 && s.length() - count + before == 0) {
                // Text arriving in one step into an empty input: the length before the change,
                // s.length() - count + before, is 0. Example: pasting "abc" gives 3 - 3 + 0 = 0,
                // so the count rises once.
                form.filledCount++;
            }

            // Submit still waits for a non-empty description; DescriptionWatcher enables it later
            // if needed.
            if (form.filledCount == form.filteredFields.size()) {
                form.allFieldsFilled =true;
                if (form.descriptionField.getText().toString() != null && form.descriptionField.getText().length() != 0 ){
                    form.submitButton.setBackgroundColor(Color.parseColor("#232323"));
                    form.submitButton.setEnabled(true);
                    form.submitButton.setClickable(true);
                }

            }
        } else {
            // The input became empty, so a field is missing; the guard keeps the count from
            // dropping below 0, as when resetFields clears inputs after zeroing it.
            form.allFieldsFilled =false;
            if (form.filledCount > 0) {
                form.filledCount--;
            }
        }

        // Checked after both branches, so any change that leaves the count short disables submit
        // even while the description is filled.
        if (form.filledCount < form.filteredFields.size()) {
            form.submitButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
            form.submitButton.setEnabled(false);
            form.submitButton.setClickable(false);
            form.fieldsLoaded = false;
        }


    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void afterTextChanged(Editable s) {
        // Clearing fires onTextChanged with empty text. Example: typing " " into an empty input
        // raises filledCount by 1, then the clear lowers it by 1, for a net change of 0.
        if (s.toString().length() > 0) {
            if (s.toString().startsWith(" ")) {
                s.clear();
            } else if (s.toString().startsWith("\n")) {
                s.clear();
            }
        }
    }
}
