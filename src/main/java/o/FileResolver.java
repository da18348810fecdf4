/*
 * Maps a CacheKey to a File and loads a key's file into a Callback whose accept returns a boolean.
 * It can also clear, and Factory creates resolvers.
 */
package o;

import java.io.File;

public interface FileResolver {

    File resolve(CacheKey key);

    void load(CacheKey key, Callback callback);
    void clear();

    interface Callback {
        boolean accept(File file);
    }

    interface Factory {
        FileResolver create();
    }

}
