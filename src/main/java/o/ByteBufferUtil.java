package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Byte buffer helpers of the image loader: cancel reads a whole stream into a direct buffer
 * (positioned at 0, so decoders read it from the start), and dispatchDisplayHint copies a
 * buffer's bytes, from 0 to its limit, into an array.
 */
public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    public static ByteBuffer cancel(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(16384);
        byte[] chunk = new byte[16384];
        int read;
        while ((read = stream.read(chunk)) >= 0) {
            bytes.write(chunk, 0, read);
        }
        byte[] data = bytes.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);
        buffer.put(data);
        buffer.rewind();
        return buffer;
    }

    public static byte[] dispatchDisplayHint(ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        view.rewind();
        byte[] data = new byte[view.limit()];
        view.get(data);
        return data;
    }
}
