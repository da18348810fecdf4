package o;

/**
 * Callbacks that receive a setHasFixedSize target with an int value, and for getObbDir also a
 * flag.
 */
public interface setChildInsets {
    void getDrawableState(setHasFixedSize target, int value);

    void getObbDir(setHasFixedSize target, int value, boolean enabled);
}
