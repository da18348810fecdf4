/*
 * Base type whose getArguments hook supplies no bundle unless a subclass overrides it.
 */
package o;

import android.os.Bundle;

public class ArgumentsProvider {
    protected ArgumentsProvider() {
    }

    public Bundle getArguments() {
        return null;
    }
}
