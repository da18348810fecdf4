/*
 * Binds a file encoder to one data item and its options so that a disk cache can write the item
 * later. write hands the target file to the encoder and returns the encoder's success flag.
 */
package o;

import java.io.File;

final class SettingsJsonTransform<DataType> implements DiskCache.getDrawableState {
    private final FileEncoder<DataType> delegate;
    private final DataType data;
    private final Options session;

    SettingsJsonTransform(FileEncoder<DataType> delegate, DataType data, Options session) {
        super();
        this.delegate = delegate;
        this.data = data;
        this.session = session;
    }

    @Override
    public final boolean write(File dataFile) {
        return this.delegate.encode(this.data, dataFile, this.session);
    }
}
