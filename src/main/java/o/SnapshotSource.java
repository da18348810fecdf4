/*
 * Declares a source exposing a ByteBuffer with its size, count, index and status, producing Bitmap
 * snapshots in a settable config, with advance and cancel calls.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface SnapshotSource {

    /**
     * Pairs create and write calls for bitmaps, int arrays and byte arrays.
     */
    interface BitmapBridge {

        Bitmap createBitmap(int width, int height, android.graphics.Bitmap.Config config);

        void writeBitmap(Bitmap bitmap);

        int[] createIntArray(int size);

        void writeIntArray(int array[]);

        void writeByteArray(byte bytes[]);

        byte[] createByteArray(int size);
    }

    void cancel();

    int getStatus();

    int getCount();

    ByteBuffer getBuffer();

    int getSize();

    int getIndex();

    Bitmap snapshot();

    void setConfig(android.graphics.Bitmap.Config config);

    void advance();
}
