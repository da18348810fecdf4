/*
 * Accepts a text edit only if the text it would produce is a plain decimal number, so each
 * keystroke or paste is checked against the pattern as a whole rather than on its own.
 */
package app;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalInputFilter() {
        // Digits with an optional fraction of at most two decimal places.
        Pattern compile = Pattern.compile("^\\d*(\\.\\d{0,2})?$");
        this.pattern = compile;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        // Joins the kept prefix, the new text and the kept suffix: inserting "4" at the end of
        // "12.3" gives "12.34", which passes, while a further "5" gives "12.345", which fails.
        String str = spanned.subSequence(0, dstart).toString() + source.toString() + spanned.subSequence(dend, spanned.length()).toString();
        if (this.pattern.matcher(str).matches()) {
            // Returning null keeps the edit unchanged; an empty field or a lone dot also matches.
            return null;
        }
        // Returning an empty string discards the edit.
        return "";
    }
}
