package o;

/** The script argument helpers under the name some functions use; see ScriptArgs. */
public final class ArgumentChecks extends ScriptArgs {
    private ArgumentChecks() {
    }
}
