package o;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A keyframe of a motion: at framePosition it acts on the view with id targetId (or the views
 * whose tag matches targetString). type tells the kind of key; customAttributes holds the
 * custom attributes by name.
 */
public abstract class MotionKey {
    /** The frame position that a key has until one is set. */
    public static final int UNSET = -1;

    public int framePosition = UNSET;
    public int targetId = UNSET;
    public String targetString = null;
    public int type;
    public HashMap<String, Object> customAttributes;

    public abstract void initFromAttributes(Context context, AttributeSet attributeSet);

    public abstract void getAttributeNames(HashSet<String> attributes);

    public abstract void addValues(HashMap<String, ViewValueCurve> curves);

    public abstract MotionKey duplicate();

    /** Copies the position, the target and the type of the other key; returns this. */
    public MotionKey copyFrom(MotionKey other) {
        this.framePosition = other.framePosition;
        this.targetId = other.targetId;
        this.targetString = other.targetString;
        this.type = other.type;
        return this;
    }
}
