/*
 * A stateless marker in which every instance equals every other. INSTANCE is the shared copy.
 */
package o;

public final class SingletonMarker implements Marker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Deprecated
    public SingletonMarker() {
    }

    /**
     * The hash comes from the class, so all instances hash alike, as equals requires.
     */
    public final int hashCode() {
        return SingletonMarker.class.hashCode();
    }

    public final boolean equals(Object object) {
        return this == object || (object instanceof SingletonMarker);
    }
}
