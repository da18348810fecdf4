package o;

/** A script function defined by the script itself; see NamedFunction. */
public abstract class FunctionValue extends NamedFunction {
    protected FunctionValue(String name) {
        super(name);
    }
}
