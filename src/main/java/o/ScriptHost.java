package o;

/** A script module that hands its log calls to the host's logger. */
public abstract class ScriptHost extends ScriptModule {
    protected ScriptHost(String name) {
        super(name);
    }

    abstract LoggerConfig logger();

    static LoggerConfig getLogger(ScriptHost host) {
        return host.logger();
    }
}
