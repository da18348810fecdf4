package app;

import android.widget.CompoundButton;

/**
 * Checking the box calls onCheckboxChecked. Unchecking it goes through access$3300 on the owner.
 */
final class PlaceOfBirthActivity$3 implements CompoundButton.OnCheckedChangeListener {

    private PlaceOfBirthActivity owner;

    @Override
    final public void onCheckedChanged(final CompoundButton checkbox, final boolean isChecked) {
        if (checkbox.isChecked()) {
            owner.onCheckboxChecked();
        } else {
            PlaceOfBirthActivity.access$3300(owner);
        }
    }

    /**
     * Constructs a new {@code PlaceOfBirthActivity$3} instance.
     */
    PlaceOfBirthActivity$3(PlaceOfBirthActivity owner) {
        super();
        this.owner = owner;
    }
}
