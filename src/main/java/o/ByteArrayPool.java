package o;

/**
 * Pool of byte arrays that the image loader's parsers and streams borrow from.
 */
public interface ByteArrayPool {
}
