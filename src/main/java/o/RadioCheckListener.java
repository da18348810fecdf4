/*
 * Copies the text of the chosen name option into the activity's selectedNameText whenever the
 * radio group's checked button changes.
 */
package o;

import android.widget.RadioGroup;

final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    private CardHolderActivity listener;

    RadioCheckListener(CardHolderActivity cardHolderActivity) {
        this.listener = cardHolderActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The group's current checked id is read instead of the callback argument. Any id other
        // than the two options, including -1 when the group is cleared, leaves the text as it is.
        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId != R.id.firstNameOption) {
            if (checkedRadioButtonId == R.id.lastNameOption) {
                this.listener.selectedNameText.setText(this.listener.lastNameOption.getText());
            }
        } else {
            this.listener.selectedNameText.setText(this.listener.firstNameOption.getText());
        }
    }
}
