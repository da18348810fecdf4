/*
 * Abstract trim listener that passes owner and name to its base, then runs a not-null parameter
 * check on the owner.
 */
package o;

import app.NullChecks;

public abstract class AbstractMemoryTrimListener extends BaseTrimListener {
    public AbstractMemoryTrimListener(TrimListenerOwner owner, String name) {
        super(owner, name);
        NullChecks.checkNotNullParameter(owner, "");
    }
}
