package o;

import java.util.Iterator;

/** A list of script statements, read by index; see ListValue. */
public final class handleSubmitCNICdetails extends ListValue {
    public final Iterator<Integer> setIconSize() {
        return keys();
    }

    public final ScriptValue dispatchDisplayHint(int index) {
        return get(index);
    }
}
