/*
 * Copies an InputStream into a file through a 64 KB buffer taken from an array pool, and reports
 * the outcome as a boolean instead of throwing.
 */
package o;

import app.ArrayRecycler;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements FileEncoder {
    private final ArrayRecycler byteArrayPool;

    public StreamFileEncoder(ArrayRecycler bytesLruArrayPool) {
        this.byteArrayPool = bytesLruArrayPool;
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // The data object must be an InputStream; the options are not consulted.
        return copyToFile((InputStream) data, file);
    }

    private boolean copyToFile(InputStream data, File file) {
        // The buffer is borrowed here and returned in the finally block, so it goes back to the
        // pool even when the copy fails.
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.close();
            // Success is set only after the explicit close, so an IOException from closing also
            // yields false.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // ignored, the stream may already be closed
                }
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }
}
