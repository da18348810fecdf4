package app;

import o.ByteArrayPool;

/** The image loader copy's pool of byte and int arrays (o.ByteArrayPool with its calls). */
public interface ArrayRecycler extends ByteArrayPool {
    /** An array of at least that size, of the array class given (byte[].class, int[].class). */
    <T> T get(int size, Class<T> arrayClass);

    /** Hands an array back for reuse. */
    <T> void put(T array);
}
