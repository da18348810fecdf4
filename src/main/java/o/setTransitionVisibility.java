package o;

import java.util.ArrayDeque;

/** The event loop's queue of waiting blocks; getObbDir takes the first, or null when empty. */
public final class setTransitionVisibility<T> extends ArrayDeque<T> {
    public final T getObbDir() {
        return pollFirst();
    }
}
