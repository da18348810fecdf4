package o;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * A source that keeps what it has read ahead in a buffer, so values can be read from it a few
 * bytes at a time.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /**
     * The buffer of bytes read ahead.
     */
    Buffer setSplashScreenMessageColor();

    /**
     * Whether the source has no more bytes.
     */
    boolean cancel() throws IOException;

    /**
     * Makes sure byteCount bytes are buffered; EOFException when the source ends first.
     */
    void cancel(long byteCount) throws IOException;

    byte CrashlyticsBackgroundWorker3() throws IOException;

    short CrashlyticsBackgroundWorker4() throws IOException;

    int setMaxEms() throws IOException;

    /**
     * A signed decimal number.
     */
    long setIconSize() throws IOException;

    /**
     * An unsigned hexadecimal number.
     */
    long CrashlyticsBackgroundWorker1() throws IOException;

    ByteString indexOfChild() throws IOException;

    ByteString getDrawableState(long byteCount) throws IOException;

    /**
     * The index of the option the next bytes match, which are then consumed, or -1.
     */
    int setSplashScreenMessageColor(invalidateOptionsMenu options) throws IOException;

    byte[] checkTaskCompleted() throws IOException;

    byte[] setSplashScreenMessageColor(long byteCount) throws IOException;

    /**
     * Moves every remaining byte to the sink and gives their number.
     */
    long dispatchDisplayHint(Sink sink) throws IOException;

    /**
     * Every remaining byte, decoded with the charset.
     */
    String cancel(Charset charset) throws IOException;

    /**
     * The next line, which must end within the rest of the source.
     */
    String setFingerprintResponse() throws IOException;

    /**
     * The next line, which must end with "\n" or "\r\n" within limit bytes; the terminator is
     * consumed and not returned.
     */
    String dispatchDisplayHint(long limit) throws IOException;

    void setIpadBundleId(long byteCount) throws IOException;

    InputStream setIpadBundleId();
}
