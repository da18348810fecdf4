/*
 * Interface for objects that accept an int maximum through setMax.
 */
package app;

public interface MaxSettable {
    void setMax(int i);
}
