package o;

import android.text.Editable;

public final class EditableLengthSource implements TextCounter.LengthSource {
    @Override
    public final int length(Editable editable) {
        // A null editable counts as zero length instead of failing.
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }
}
