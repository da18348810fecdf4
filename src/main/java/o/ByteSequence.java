package o;

/**
 * An immutable sequence of bytes that ObjectWriter writes as a bytes field. Its callers call no
 * members of it.
 */
public abstract class ByteSequence {
}
