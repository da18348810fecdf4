package o;

/**
 * An immutable sequence of bytes that ObjectWriter writes as a bytes field. The unknown-field set
 * reads its size.
 */
public abstract class ByteSequence {
    /** The number of bytes. */
    public abstract int size();
}
