/*
 * An unchecked exception, built either without a message or with one that may be null.
 */
package o;

import javax.annotation.CheckForNull;

public final class AutoValue_StaticSessionData_AppData extends RuntimeException {
    public AutoValue_StaticSessionData_AppData() {
    }

    public AutoValue_StaticSessionData_AppData(@CheckForNull String str) {
        super(str);
    }
}
