/*
 * Package-private class with no state and only a no-argument constructor.
 */
package app;

class EmptyObject {
    public EmptyObject() {}
}
