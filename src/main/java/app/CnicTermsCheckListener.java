package app;

import o.CnicDetailsActivity;
import android.widget.CompoundButton;

/**
 * Checking the box calls updateSubmitButton. Unchecking it goes through disableSubmitButton on the owner.
 */
public final class CnicTermsCheckListener implements CompoundButton.OnCheckedChangeListener {

    private CnicDetailsActivity owner;

    @Override
    final public void onCheckedChanged(final CompoundButton checkbox, final boolean isChecked) {
        if (checkbox.isChecked()) {
            owner.updateSubmitButton();
        } else {
            CnicDetailsActivity.disableSubmitButton(owner);
        }
    }

    /**
     * Constructs a new {@code CnicTermsCheckListener} instance.
     */
    public CnicTermsCheckListener(CnicDetailsActivity owner) {
        super();
        this.owner = owner;
    }
}
