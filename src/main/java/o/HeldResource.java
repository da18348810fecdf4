package o;

/**
 * A loaded resource held by the image loader's copy: its data, the data's class, its size in bytes
 * for the memory cache, and release when it is no longer used.
 */
public interface HeldResource<T> {
    Class<T> getDataClass();

    Object getData();

    int getSize();

    void release();
}
