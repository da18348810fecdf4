package o;

import java.util.Iterator;
import java.util.List;

/**
 * A script function value with a name. Subclasses implement invoke or call (the engine's files use
 * both names for running the function with its arguments in a scope).
 */
public abstract class NamedFunction implements Value {
    protected final String name;

    protected NamedFunction(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public ScriptValue invoke(DynamicLinkNavigationInfoParameters scope, List args) {
        return call(scope, args);
    }

    public ScriptValue call(DynamicLinkNavigationInfoParameters scope, List args) {
        return invoke(scope, args);
    }

    /** Runs the function; the engine's sort comparator calls it execute. */
    public final ScriptValue execute(DynamicLinkNavigationInfoParameters scope, List args) {
        return invoke(scope, args);
    }

    @Override
    public ScriptValue copy() {
        return this;
    }

    @Override
    public final String asString() {
        return "function " + this.name;
    }

    @Override
    public final Double asDouble() {
        return Double.NaN;
    }

    @Override
    public final Boolean asBoolean() {
        return true;
    }

    @Override
    public Iterator keys() {
        return null;
    }

    @Override
    public ScriptValue invoke(String member, DynamicLinkNavigationInfoParameters scope, List args) {
        if ("toString".equals(member)) {
            return new StringValue(asString());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.name, member));
    }
}
