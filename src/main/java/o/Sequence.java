package o;

import java.util.Iterator;

/**
 * A sequence of values that is read through a fresh iterator.
 */
public interface Sequence<T> {
    Iterator<T> setSplashScreenMessageColor();
}
