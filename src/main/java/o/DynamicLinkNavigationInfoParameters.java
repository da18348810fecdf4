package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Scope of named values chained to a parent. Lookups search upward through the chain. Names in
 * "defined" are fixed, so assign and bind leave them unchanged.
 */
public final class DynamicLinkNavigationInfoParameters {
    public final DynamicLinkNavigationInfoParameters parent;
    final setProgressTintBlendMode resolver;
    final Map values = new HashMap();
    final Map defined = new HashMap();

    public DynamicLinkNavigationInfoParameters(DynamicLinkNavigationInfoParameters parent, setProgressTintBlendMode resolver) {
        this.parent = parent;
        this.resolver = resolver;
    }

    public final ScriptValue resolve(ScriptValue value) {
        return this.resolver.dispatchDisplayHint(this, value);
    }

    /**
     * The engine's files call resolve also evaluate and cancel. Every script value class is a
     * Value, which the event functions read it as.
     */
    public final Value evaluate(ScriptValue value) {
        return (Value) resolve(value);
    }

    public final ScriptValue cancel(ScriptValue value) {
        return resolve(value);
    }

    /** A child scope; the engine's files call createChild also getDrawableState. */
    public final DynamicLinkNavigationInfoParameters getDrawableState() {
        return createChild();
    }

    /** Sets a name in this scope (assign), as a loop's variable is set for each pass. */
    public final void getObbDir(String str, ScriptValue value) {
        assign(str, value);
    }

    /** Sets a name in this scope and fixes it (define), as a constant binding is. */
    public final void setSplashScreenMessageColor(String str, ScriptValue value) {
        define(str, value);
    }

    /** Declares a name in this scope itself, as a function's parameter is. */
    public final void declare(String str, ScriptValue value) {
        assign(str, value);
    }

    /**
     * A name not held locally but bound in an ancestor is updated in that ancestor. Otherwise it
     * is set in this scope. A null value removes the name.
     */
    public final void bind(String str, ScriptValue value) {
        if (!this.values.containsKey(str)) {
            DynamicLinkNavigationInfoParameters parentScope = this.parent;
            if (parentScope != null && parentScope.isBound(str)) {
                this.parent.bind(str, value);
                return;
            }
        }
        if (this.defined.containsKey(str)) {
            return;
        }
        if (value == null) {
            this.values.remove(str);
        } else {
            this.values.put(str, value);
        }
    }

    /**
     * Resolves items in iterator order and returns the last result. It stops early at a
     * setKeepScreenOn result and returns checkTaskCompleted when there are no items.
     */
    public final ScriptValue resolveAll(handleSubmitCNICdetails details) {
        ScriptValue result = ScriptValue.UNDEFINED;
        Iterator<Integer> iterator = details.setIconSize();
        while (iterator.hasNext()) {
            result = this.resolver.dispatchDisplayHint(this, details.dispatchDisplayHint(iterator.next().intValue()));
            if (result instanceof ReturnValue) {
                break;
            }
        }
        return result;
    }

    public final boolean isBound(String str) {
        if (this.values.containsKey(str)) {
            return true;
        }
        DynamicLinkNavigationInfoParameters parentScope = this.parent;
        if (parentScope != null) {
            return parentScope.isBound(str);
        }
        return false;
    }

    public final DynamicLinkNavigationInfoParameters createChild() {
        // The child shares this scope's resolver and sees its values through lookup.
        return new DynamicLinkNavigationInfoParameters(this, this.resolver);
    }

    public final ScriptValue lookup(String str) {
        if (this.values.containsKey(str)) {
            return (ScriptValue) this.values.get(str);
        }
        DynamicLinkNavigationInfoParameters parentScope = this.parent;
        if (parentScope != null) {
            return parentScope.lookup(str);
        }
        // Reached only when no scope in the chain holds the name.
        throw new IllegalArgumentException(String.format("%s is not defined", str));
    }

    public final void assign(String str, ScriptValue value) {
        if (this.defined.containsKey(str)) {
            return;
        }
        if (value == null) {
            this.values.remove(str);
        } else {
            this.values.put(str, value);
        }
    }

    public final void define(String str, ScriptValue value) {
        // Must come before marking, or assign would return without storing. Defining an already
        // defined name keeps the old value.
        assign(str, value);
        this.defined.put(str, true);
    }
}
