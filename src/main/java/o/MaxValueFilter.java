/*
 * Accepts an edit only when the text it would produce parses as an int no greater than max.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

final class MaxValueFilter implements InputFilter {

    private int max;

    public MaxValueFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                     Spanned dest, int dstart, int dend) {
        try {
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            int input = Integer.parseInt(builder.toString());
            if (input <= max)
                return null;
        } catch (NumberFormatException nfe) { }
        // Returning empty drops the inserted text. For example, with max 100 and text 12, typing 5
        // gives 125 and is dropped; text that fails to parse is dropped too.
        return "";
    }

}
