package app;

import o.SnapshotSource;

/** The GIF frame decoder of the image loader copy (o.SnapshotSource); this holds its buffer provider. */
public interface FrameDecoder extends SnapshotSource {
    /**
     * Gives the decoder its bitmaps and arrays and takes them back (SnapshotSource.BitmapBridge
     * under the names its providers implement).
     */
    interface BufferProvider extends SnapshotSource.BitmapBridge {
        byte[] obtainByteArray(int size);

        void releaseByteArray(byte[] bytes);

        int[] obtainIntArray(int size);

        void releaseIntArray(int[] array);

        @Override
        default byte[] createByteArray(int size) {
            return obtainByteArray(size);
        }

        @Override
        default void writeByteArray(byte[] bytes) {
            releaseByteArray(bytes);
        }

        @Override
        default int[] createIntArray(int size) {
            return obtainIntArray(size);
        }

        @Override
        default void writeIntArray(int[] array) {
            releaseIntArray(array);
        }
    }
}
