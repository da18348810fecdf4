/*
 * Pairs an int type with a MatrixSpec; listener starts as DefaultStateListener, enabled false.
 */
package app;

public final class TypedEntry {
    private boolean enabled = false;
    public StateListener listener = new DefaultStateListener();
    int type;
    public MatrixSpec matrix;

    public TypedEntry(int type, MatrixSpec matrix) {
        this.type = type;
        this.matrix = matrix;
    }
}
