/*
 * Script function named "getVersion" that ignores its context and arguments and returns the number
 * 0.
 */
package o;

import java.util.List;

final class VersionOperation extends NamedFunction {
    VersionOperation(DynamicLinkNavigationInfoParameters host, String name) {
        super("getVersion");
    }

    @Override
    public final ScriptValue invoke(DynamicLinkNavigationInfoParameters context, List args) {
        return new NumberValue(0.0);
    }
}
