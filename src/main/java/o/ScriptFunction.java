package o;

/** A built-in script function; see NamedFunction. */
public abstract class ScriptFunction extends NamedFunction {
    protected ScriptFunction(String name) {
        super(name);
    }
}
