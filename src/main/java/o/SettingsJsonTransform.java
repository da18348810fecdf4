package o;

import java.io.File;

/**
 * Binds the data and options to an encoder so the file cache can call write later.
 */
final class SettingsJsonTransform<DataType> implements FileCache.Writer {
    private final DataEncoder<DataType> delegate;
    private final DataType data;
    private final EncodeOptions session;

    SettingsJsonTransform(DataEncoder<DataType> delegate, DataType data, EncodeOptions session) {
        super();
        this.delegate = delegate;
        this.data = data;
        this.session = session;
    }

    @Override
    public final boolean write(File dataFile) {
        // Whatever encode returns is reported as the write's success.
        return this.delegate.encode(this.data, dataFile, this.session);
    }
}
