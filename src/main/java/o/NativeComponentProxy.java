package o;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base for proxies that carry a priority, a min/max level range that starts at -1, a tag, and a
 * map of components by name. clone returns whatever the subclass's copy builds. copyFrom copies
 * every field from another proxy so a fresh copy can be filled in.
 */
public abstract class NativeComponentProxy {

    protected int priority;

    int minLevel = -1;
    int maxLevel = -1;

    String tag = null;

    HashMap<String, ComponentInfo> components;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void setLevels(final HashMap<String, Integer> experimentInfo) {
    }

    public abstract void registerComponents(HashMap<String, RegisteredComponent> registered);

    abstract void initFromAttributes(final Context ctx, final AttributeSet attrs);

    public abstract NativeComponentProxy copy();

    public NativeComponentProxy copyFrom(final NativeComponentProxy other) {
        minLevel = other.minLevel;
        maxLevel = other.maxLevel;
        tag = other.tag;
        priority = other.priority;
        // Assigns the same map reference, so the two proxies share one components map rather than
        // separate copies.
        components = other.components;
        return this;
    }

    abstract void applyTags(final HashSet<String> tags);
}
