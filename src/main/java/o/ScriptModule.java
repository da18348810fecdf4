package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A named script module: a function value whose members are called by name. */
public class ScriptModule extends NamedFunction {
    protected final Map<String, ScriptValue> members = new HashMap<>();

    public ScriptModule(String name) {
        super(name);
    }

    public final void putMember(String member, ScriptValue value) {
        this.members.put(member, value);
    }

    @Override
    public ScriptValue invoke(DynamicLinkNavigationInfoParameters scope, List args) {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Iterator keys() {
        return this.members.keySet().iterator();
    }

    /** Runs the member function of that name, as in internal.logger.log(...). */
    @Override
    public final ScriptValue invoke(String member, DynamicLinkNavigationInfoParameters scope, List args) {
        ScriptValue value = this.members.get(member);
        if (value instanceof NamedFunction) {
            return ((NamedFunction) value).invoke(scope, args);
        }
        return super.invoke(member, scope, args);
    }
}
