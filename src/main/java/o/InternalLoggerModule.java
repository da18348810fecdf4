/*
 * Script host module named "internal.logger" that exposes a log function at top level and again
 * under silent and unmonitored submodules, each built with a different flag pair. Invoking the
 * module itself yields undefined. Its config is read through logger() or the static accessor.
 */
package o;

import java.util.List;

public final class InternalLoggerModule extends ScriptHost {
    private final LoggerConfig config;

    public InternalLoggerModule(LoggerConfig config) {
        super("internal.logger");
        this.config = config;
        this.members.put("log", new LogFunction(this, false, true));
        // Added before its inner log member is attached on the next line, which reads the
        // submodule back from members.
        this.members.put("silent", new SilentModule(this, "silent"));
        ((ScriptModule) this.members.get("silent")).putMember("log", new LogFunction(this, true, true));
        this.members.put("unmonitored", new UnmonitoredModule(this, "unmonitored"));
        ((ScriptModule) this.members.get("unmonitored")).putMember("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue invoke(DynamicLinkNavigationInfoParameters context, List list) {
        return ScriptValue.UNDEFINED;
    }

    @Override
    final LoggerConfig logger() {
        return this.config;
    }

    static LoggerConfig getConfig(InternalLoggerModule module) {
        return module.config;
    }
}
