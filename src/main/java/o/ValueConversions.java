package o;

/** The script argument helpers under the name some functions use; see ScriptArgs. */
public final class ValueConversions extends ScriptArgs {
    private ValueConversions() {
    }
}
