package o;

import java.util.List;

/**
 * A list of strings whose elements may be kept raw (as String, QueueFileLogStore or UTF-8 bytes)
 * until they are read.
 */
public interface LazyStringList extends List {

    /** The element at index i as stored, without decoding. */
    Object setSplashScreenMessageColor(int i);

    /** Appends the bytes as one raw element. */
    void getDrawableState(QueueFileLogStore bytes);

    /** The stored elements, undecoded, as a read-only list. */
    List cancel();

    /** A view of this list that cannot be changed. */
    LazyStringList getDrawableState();
}
