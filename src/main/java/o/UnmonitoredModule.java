package o;

/** The internal.logger.unmonitored module: holds the log function that is not monitored. */
final class UnmonitoredModule extends ScriptModule {
    UnmonitoredModule(ScriptHost host, String name) {
        super(name);
    }
}
