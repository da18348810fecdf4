package o;

import android.util.Base64;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * An immutable sequence of bytes held in getObbDir; cancel is the empty one.
 */
public class ByteString implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final ByteString cancel = new ByteString(new byte[0]);
    public final byte[] getObbDir;
    private transient int hashCode;

    public ByteString(byte[] data) {
        this.getObbDir = data;
    }

    /**
     * The bytes in Base64.
     */
    public String getDrawableState() {
        return Base64.encodeToString(this.getObbDir, Base64.NO_WRAP);
    }

    /**
     * The bytes in lower-case hexadecimal, two digits each.
     */
    public String setSplashScreenMessageColor() {
        byte[] digits = FragmentStateAdapter4.hexDigits();
        char[] result = new char[this.getObbDir.length * 2];
        int i = 0;
        for (byte b : this.getObbDir) {
            result[i++] = (char) digits[(b >> 4) & 0xf];
            result[i++] = (char) digits[b & 0xf];
        }
        return new String(result);
    }

    /**
     * A copy with the ASCII letters A-Z made lower case, or this one when it has none.
     */
    public ByteString checkTaskCompleted() {
        for (int i = 0; i < this.getObbDir.length; i++) {
            byte c = this.getObbDir[i];
            if (c >= 'A' && c <= 'Z') {
                byte[] lowered = this.getObbDir.clone();
                for (int j = i; j < lowered.length; j++) {
                    byte d = lowered[j];
                    if (d >= 'A' && d <= 'Z') {
                        lowered[j] = (byte) (d - ('A' - 'a'));
                    }
                }
                return new ByteString(lowered);
            }
        }
        return this;
    }

    /**
     * The digest of the bytes under the named algorithm, such as "SHA-256".
     */
    public ByteString dispatchDisplayHint(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(this.getObbDir));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The array itself, not a copy; it must not be changed.
     */
    public byte[] getObbDir() {
        return this.getObbDir;
    }

    public byte cancel(int pos) {
        return this.getObbDir[pos];
    }

    public int dispatchDisplayHint() {
        return this.getObbDir.length;
    }

    /**
     * A copy of the bytes.
     */
    public byte[] setIpadBundleId() {
        return this.getObbDir.clone();
    }

    /**
     * Appends the bytes [offset, offset + byteCount) to the buffer.
     */
    public void getDrawableState(Buffer buffer, int offset, int byteCount) {
        buffer.write(this.getObbDir, offset, byteCount);
    }

    /**
     * Whether the bytes [offset, end) equal the first end - offset bytes of other.
     */
    public boolean getDrawableState(int offset, ByteString other, int end) {
        if (dispatchDisplayHint() - end < 0) {
            return false;
        }
        return other.getObbDir(0, this.getObbDir, offset, end - offset);
    }

    /**
     * Whether the bytes from offset equal other[otherOffset..otherOffset+byteCount).
     */
    public boolean getObbDir(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= this.getObbDir.length - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && setActionBar.getObbDir(this.getObbDir, offset, other, otherOffset, byteCount);
    }

    /**
     * The cached hash code, 0 until computed.
     */
    public final int cancel() {
        return this.hashCode;
    }

    public final void setSplashScreenMessageColor(int hashCode) {
        this.hashCode = hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        ByteString other = (ByteString) obj;
        return other.dispatchDisplayHint() == this.getObbDir.length && other.getObbDir(0, this.getObbDir, 0, this.getObbDir.length);
    }

    @Override
    public int hashCode() {
        int result = cancel();
        if (result != 0) {
            return result;
        }
        result = java.util.Arrays.hashCode(this.getObbDir);
        setSplashScreenMessageColor(result);
        return result;
    }

    @Override
    public String toString() {
        return "[size=" + this.getObbDir.length + " hex=" + setSplashScreenMessageColor() + "]";
    }
}
