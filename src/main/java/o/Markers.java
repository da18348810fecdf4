package o;

public final class Markers {
    public static final NamedMarker NULL = new NamedMarker("NULL");

    static {
        // These two markers are created but never stored; only NULL is reachable.
        new NamedMarker("UNINITIALIZED");
        new NamedMarker("DONE");
    }
}
