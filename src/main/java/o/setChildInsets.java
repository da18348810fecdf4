package o;

/**
 * Callbacks that receive an EventContext target with an int value, and for getObbDir also a
 * flag.
 */
public interface setChildInsets {
    void getDrawableState(EventContext target, int value);

    void getObbDir(EventContext target, int value, boolean enabled);
}
