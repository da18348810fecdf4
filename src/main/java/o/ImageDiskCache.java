/*
 * Sets up a disk cache in a subfolder of the app's cache directory. The cache directory getter and
 * the value 262144000, which is 250 × 1024 × 1024, are passed to DiskCacheFactory.
 */
package o;

import android.content.Context;

import java.io.File;

public final class ImageDiskCache extends DiskCacheFactory {

    public ImageDiskCache(Context context) {
        this(context, "image_manager_disk_cache");
    }

    private ImageDiskCache(Context context, String diskCacheName) {
        super(new DiskCacheFactory.CacheDirectoryGetter() {
            @Override
            public final File getCacheDirectory() {
                // The directory is resolved on each call, not at construction; a null cache
                // directory yields null instead of a subfolder.
                File file = context.getCacheDir();
                if (file == null) {
                    return null;
                }

                if (diskCacheName != null) {
                    return new File(file, diskCacheName);
                }

                return file;
            }
        }, 262144000L);
    }

}
