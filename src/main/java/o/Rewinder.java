package o;

import java.io.IOException;

/**
 * Hands out its data reset to the start each time it is asked (ByteBufferRevealInfo,
 * FileDescriptorRewinder); a Factory builds one for the data class it serves.
 */
public interface Rewinder {
    Object rewindAndGet() throws IOException;

    void cleanup();

    interface Factory {
        Rewinder build(Object data);

        Class<?> getDataClass();
    }
}
