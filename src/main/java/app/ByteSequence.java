package app;

import android.util.Base64;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An immutable sequence of bytes. utf8 caches the text form: it is filled by whoever decodes the
 * bytes (or knows the text already) so that the bytes are decoded only once.
 */
public class ByteSequence implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final Companion Companion = new Companion();

    private final byte[] data;
    private transient int hashCode;
    public transient String utf8;

    public static final class Companion {
        private Companion() {
        }
    }

    public ByteSequence(byte[] data) {
        NullChecks.checkNotNull(data, "");
        this.data = data;
    }

    public final int size() {
        return this.data.length;
    }

    /**
     * A copy of the bytes, so the sequence itself stays unchanged.
     */
    public final byte[] toByteArray() {
        return this.data.clone();
    }

    /**
     * The bytes in standard Base64 with padding and no line breaks.
     */
    public final String getBase64() {
        return Base64.encodeToString(this.data, Base64.NO_WRAP);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof ByteSequence && Arrays.equals(((ByteSequence) other).data, this.data);
    }

    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = Arrays.hashCode(this.data);
        this.hashCode = result;
        return result;
    }
}
