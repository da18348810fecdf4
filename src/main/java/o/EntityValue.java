package o;

import java.util.List;

/** A named entity converted from the container: its children's values under its name. */
public final class EntityValue extends ListValue {
    private final String name;

    public EntityValue(String name, List<? extends ScriptValue> children) {
        this.name = name;
        for (ScriptValue child : children) {
            add(size(), child);
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final ScriptValue copy() {
        return new EntityValue(this.name, this.elements);
    }
}
