package o;

import java.io.File;

/**
 * Writes a loaded resource of type T to a file of the disk cache (BitmapCallbackWrapper hands a
 * drawable's bitmap on to a bitmap encoder).
 */
public interface ResourceEncoder<T> {
    /** Which form of the image this encoder writes, for the given options. */
    EncodeStrategy cancel(getUserDataFileForSession options);

    /** Writes the resource to the file; false when it could not be written. */
    boolean dispatchDisplayHint(Object data, File file, getUserDataFileForSession options);
}
