/*
 * Supplies AssetPathLoader's open, close and data-class hooks for assets opened as
 * AssetFileDescriptor through AssetManager.openFd.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetFdLoader extends AssetPathLoader {
    @Override
    protected final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    public AssetFdLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    protected final Object open(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str);
    }
}
