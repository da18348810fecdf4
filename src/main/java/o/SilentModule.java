package o;

/** The internal.logger.silent module: holds the log function that logs without surfacing. */
final class SilentModule extends ScriptModule {
    SilentModule(ScriptHost host, String name) {
        super(name);
    }
}
