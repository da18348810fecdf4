/*
 * A script module named "unmonitored" whose invoke ignores its arguments.
 */
package o;

import java.util.List;

final class UnmonitoredModule extends ScriptModule {
    UnmonitoredModule(final ScriptHost deck, final String name) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue invoke(final DynamicLinkNavigationInfoParameters
                                                                      notificationHandler, final List noteIds) {
        // The module itself is the call's result.
        return this;
    }

}
