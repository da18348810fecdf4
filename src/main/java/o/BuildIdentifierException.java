/*
 * Unchecked Android runtime exception that only passes its message string to its superclass.
 */
package o;

import android.util.AndroidRuntimeException;

final class BuildIdentifierException extends AndroidRuntimeException {
    public BuildIdentifierException(String str) {
        super(str);
    }
}
