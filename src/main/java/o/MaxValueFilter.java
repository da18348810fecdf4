package o;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that keeps a numeric field at or below max: an edit that would make the text a
 * number greater than max, or no number at all, is refused.
 */
final class MaxValueFilter implements InputFilter {
    private int max;

    MaxValueFilter(int max) {
        this.max = max;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder text = new StringBuilder(dest);
            text.replace(dstart, dend, source.subSequence(start, end).toString());
            if (Integer.parseInt(text.toString()) <= this.max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
