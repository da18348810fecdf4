package o;

/**
 * A marker object that only carries a name, compared by identity (Markers.NULL and the states
 * that SafeResume, SegmentList and NodeUtils mark).
 */
public final class Symbol {
    public final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
