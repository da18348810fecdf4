/*
 * Supplies the stream-specific hooks of AssetPathLoader. open reads the asset at the given path as
 * an InputStream, close closes the object open returned, and getDataClass reports InputStream as
 * the data type.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamLoader extends AssetPathLoader
{
    @Override
    protected final Object open(final AssetManager assetManager, final String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    protected final void close(final Object data) throws IOException {
        ((InputStream)data).close();
    }

    public AssetStreamLoader(final AssetManager assetManager, final String path) {
        super(assetManager, path);
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
