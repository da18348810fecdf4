package o;

/** The script value under the name the converters and event functions use. */
public interface Value extends ScriptValue {
}
