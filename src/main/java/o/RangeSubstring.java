/*
 * Maps an index range to the string it covers in the text given to the constructor; the line
 * splitter in setSupportCompoundDrawablesTintMode applies it to each delimited range.
 */
package o;

import app.NullChecks;
import kotlin.jvm.functions.Function1;

final class RangeSubstring extends GetTokenResult implements Function1 {
    private CharSequence dispatchDisplayHint;

    @Override
    public final Object invoke(Object input) {
        IntProgression range = (reportToJson) input;
        NullChecks.checkNotNullParameter(range, "");
        CharSequence charSequence = this.dispatchDisplayHint;
        NullChecks.checkNotNullParameter(charSequence, "");
        NullChecks.checkNotNullParameter(range, "");
        // The range end is inclusive, hence the +1: range 0..1 of "ab\ncd" gives "ab".
        return charSequence.subSequence(range.getObbDir, range.dispatchDisplayHint + 1).toString();
    }

    RangeSubstring(CharSequence charSequence) {
        super(1);
        this.dispatchDisplayHint = charSequence;
    }
}
