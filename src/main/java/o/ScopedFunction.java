/*
 * Script function value that keeps its parameter names, body expressions and defining scope. A
 * call creates a child of the defining scope, binds each parameter there, and evaluates the body
 * in order until a return value appears.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ScopedFunction extends FunctionValue {
    protected final List<String> argNames;
    protected DynamicLinkNavigationInfoParameters scope;
    protected final List<ScriptValue> values;

    /**
     * Copies the name and body lists into new lists but shares the scope object with the source.
     */
    private ScopedFunction(ScopedFunction scopedFunction) {
        super(scopedFunction.name);
        this.argNames = new ArrayList(scopedFunction.argNames.size());
        this.argNames.addAll(scopedFunction.argNames);
        this.values = new ArrayList(scopedFunction.values.size());
        this.values.addAll(scopedFunction.values);
        this.scope = scopedFunction.scope;
    }

    public ScopedFunction(String str, List<ScriptValue> list, List<ScriptValue> list2, DynamicLinkNavigationInfoParameters scope2) {
        super(str);
        this.argNames = new ArrayList();
        this.scope = scope2;
        if (!list.isEmpty()) {
            for (ScriptValue mode : list) {
                this.argNames.add(mode.stringValue());
            }
        }
        this.values = new ArrayList(list2);
    }

    @Override
    public final ScriptValue call(DynamicLinkNavigationInfoParameters callerScope, List list) {
        DynamicLinkNavigationInfoParameters child = this.scope.createChild();
        for (int i = 0; i < this.argNames.size(); i++) {
            if (i < list.size()) {
                // Arguments are evaluated in the caller's scope; missing ones bind to UNDEFINED,
                // and extra ones are never evaluated.
                child.declare(this.argNames.get(i), callerScope.evaluate((ScriptValue) list.get(i)));
            } else {
                child.declare(this.argNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue mode : this.values) {
            ScriptValue result = child.evaluate(mode);
            // A deferred result triggers one more evaluation of the same expression.
            if (result instanceof DeferredValue) {
                result = child.evaluate(mode);
            }
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).getValue();
            }
        }
        // A body that produces no return value yields UNDEFINED.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final ScriptValue copy() {
        return new ScopedFunction(this);
    }
}
