/*
 * Implements a script function named "require" that takes exactly one argument, evaluates it in
 * the caller's scope to a string name, and returns the API object registered under that name.
 * Values are built by calling the Callable stored in the registry's factories map. Results that
 * are NamedFunction instances are cached per extractor, so later calls with the same name return
 * the same object, while other results are built again on each call. Unknown names yield
 * ScriptValue.EMPTY, which is not cached.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LibraryVersionComponentVersionExtractor extends NamedFunction {
    /**
     * Maps a requested name to the NamedFunction first created for it.
     */
    final Map cache;
    private final AutoValue_CrashlyticsReport_Session_OperatingSystem operatingSystem;

    public LibraryVersionComponentVersionExtractor(AutoValue_CrashlyticsReport_Session_OperatingSystem operatingSystem) {
        super("require");
        this.cache = new HashMap();
        this.operatingSystem = operatingSystem;
    }

    @Override
    public final ScriptValue invoke(DynamicLinkNavigationInfoParameters scope, List arguments) {
        ArgumentChecks.requireCount("require", 1, arguments);
        String name = scope.evaluate((ScriptValue) arguments.get(0)).asString();
        if (this.cache.containsKey(name)) {
            return (ScriptValue) this.cache.get(name);
        }
        AutoValue_CrashlyticsReport_Session_OperatingSystem registry = this.operatingSystem;
        ScriptValue value;
        if (registry.factories.containsKey(name)) {
            try {
                value = (ScriptValue) ((Callable) registry.factories.get(name)).call();
            } catch (Exception e) {
                // Any exception thrown by a factory surfaces as an IllegalStateException that
                // names the requested API.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(name)));
            }
        } else {
            value = ScriptValue.EMPTY;
        }
        if (value instanceof NamedFunction) {
            this.cache.put(name, (NamedFunction) value);
        }
        return value;
    }
}
