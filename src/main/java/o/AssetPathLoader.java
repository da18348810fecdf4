package o;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Loads one asset by its path. Subclasses open it in their form and close what they opened.
 */
public abstract class AssetPathLoader {
    private final AssetManager assetManager;
    private final String assetPath;
    private Object data;

    public AssetPathLoader(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract Object open(AssetManager assetManager, String path) throws IOException;

    protected abstract void close(Object data) throws IOException;

    public abstract Class<?> getDataClass();

    /** Opens the asset and keeps it until cleanup. */
    public final Object load() throws IOException {
        this.data = open(this.assetManager, this.assetPath);
        return this.data;
    }

    /** Closes what load opened; a failure to close is ignored. */
    public final void cleanup() {
        if (this.data == null) {
            return;
        }
        try {
            close(this.data);
        } catch (IOException ignored) {
        }
        this.data = null;
    }
}
