/*
 * Holds one option row's label and radio button, fixed at construction.
 */
package o;

import android.widget.RadioButton;
import android.widget.TextView;

final class OptionViews {
    final TextView label;
    final RadioButton radioButton;

    OptionViews(final OptionListHost host, final TextView label, final RadioButton radioButton) {
        this.label = label;
        this.radioButton = radioButton;
    }
}
