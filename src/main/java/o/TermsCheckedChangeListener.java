/*
 * Ties a checkbox to one button: after each change the button is recolored and switched on or off,
 * so it can be pressed only while the box is checked.
 */
package o;

import android.widget.Button;
import android.widget.CompoundButton;
import androidx.core.content.ContextCompat;

/**
 * An "I agree" box: the screen's button works only while it is ticked (loan terms, campaign
 * terms).
 */
final class TermsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Button button;

    /**
     * The button is taken from the activity at construction, so agreeButton must already be set.
     */
    TermsCheckedChangeListener(TermsConditionsActivity activity) {
        this.button = activity.agreeButton;
    }

    TermsCheckedChangeListener(ProductDetailActivity activity) {
        this.button = activity.submitButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean checked) {
        button.setBackgroundColor(ContextCompat.getColor(button.getContext(),
                checked ? pk.ixrorix.com.R.color.colorPrimary : pk.ixrorix.com.R.color.colorGrey));
        // Enabled and clickable both follow the flag, so an unchecked box leaves the button grey
        // and inert.
        button.setEnabled(checked);
        button.setClickable(checked);
    }
}
