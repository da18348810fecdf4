/*
 * Switches the name field between usable and locked when the skip check box changes. Checking it
 * clears and disables the field, then lets the activity recompute the submit button. Unchecking it
 * re-enables the field with the error background and disables submit, so a name must be entered
 * again.
 */
package o;

import android.widget.CompoundButton;

final class CheckBoxToggleListener implements CompoundButton.OnCheckedChangeListener {
    private RemittanceFormActivity activity;

    CheckBoxToggleListener(RemittanceFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        if (activity.skipCheckBox.isChecked()) {

            // Clearing fires the name watcher with empty text, which sets nameValid false and
            // disables submit. The updateSubmitButton call below can then re-enable it, because a
            // checked box stands in for the name check.
            if (!activity.nameField.getText().toString().isEmpty()) {
                activity.nameField.setText("");
            }

            activity.nameField.setEnabled(false);
            activity.nameField.setClickable(false);
            activity.nameField.setBackgroundResource(R.drawable.bg_field_normal);
            activity.nameField.setHintTextColor(0xFFE4E4E4);

            activity.updateSubmitButton();

        } else {
            activity.nameField.setEnabled(true);
            activity.nameField.setClickable(true);
            activity.nameField.setBackgroundResource(R.drawable.bg_field_error);
            activity.nameField.setHintTextColor(0xFFB7B7B7);
            // Submit stays disabled until a later name edit passes validation and calls
            // updateSubmitButton.
            activity.submitButton.setBackgroundColor(0xFFD3D3D3);
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
        }


    }
}
