package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A typed entry of the container, converted into a script value by ValueConverter. Its type is 2
 * for a string, 3 for a number, 4 for a boolean and 5 for a named entity with children.
 */
public final class Entity {
    private final int type;
    private final String name;
    private final String stringValue;
    private final Double numberValue;
    private final Boolean booleanValue;
    private final List<Entity> children;

    public Entity(int type, String name, String stringValue, Double numberValue, Boolean booleanValue, List<Entity> children) {
        this.type = type;
        this.name = name;
        this.stringValue = stringValue;
        this.numberValue = numberValue;
        this.booleanValue = booleanValue;
        this.children = children == null ? new ArrayList<Entity>() : children;
    }

    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasStringValue() {
        return this.stringValue != null;
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean hasNumberValue() {
        return this.numberValue != null;
    }

    public final Double getNumberValue() {
        return this.numberValue;
    }

    public final boolean hasBooleanValue() {
        return this.booleanValue != null;
    }

    public final Boolean getBooleanValue() {
        return this.booleanValue;
    }

    public final List<Entity> getChildren() {
        return this.children;
    }
}
