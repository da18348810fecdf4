package o;

import java.io.File;

/**
 * Writes one piece of the image loader's data into a file of its disk cache (StreamFileEncoder,
 * and the writer that SettingsJsonTransform binds to its data).
 */
public interface FileEncoder<T> {
    /** True when the data was written to the file. */
    boolean encode(T data, File file, Options options);
}
