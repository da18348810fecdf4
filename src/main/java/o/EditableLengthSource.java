/*
 * Supplies the character count for a TextInputLayout counter; a null editable counts as 0.
 */
package o;

import android.text.Editable;
import com.google.android.material.textfield.TextInputLayout;

public final class EditableLengthSource implements TextInputLayout.LengthCounter {
    @Override
    public final int countLength(Editable editable) {
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }
}
