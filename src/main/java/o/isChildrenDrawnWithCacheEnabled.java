/*
 * Returns the first i characters of a string, or the whole string when i exceeds its length; for
 * example ("abc", 5) gives "abc" and ("abc", 2) gives "ab".
 */
package o;

import app.NullChecks;

public class isChildrenDrawnWithCacheEnabled extends onSuccess {
    public static final String getObbDir(String str, int i) {
        NullChecks.checkNotNullParameter(str, "");
        StringBuilder append = new StringBuilder("Requested character count ").append(i);
        // A negative count throws IllegalArgumentException with the message built above; a count
        // of 0 gives an empty string.
        if (i >= 0 ? false : true) {
            throw new IllegalArgumentException(append.append(" is less than zero.").toString().toString());
        }
        int length = str.length();
        if (i <= length) {
            length = i;
        }
        String substring = str.substring(0, length);
        NullChecks.checkNotNullExpressionValue(substring, "");
        return substring;
    }
}
