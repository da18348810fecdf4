/*
 * Reads and writes values of T over streams and supplies a default value.
 */
package o;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec<T> {
    Object read(InputStream inputStream);

    T getDefaultValue();

    Object write(T value, OutputStream outputStream);
}
