/*
 * Non-null value type for an encoding name whose equality and hash depend only on that name.
 */
package o;

public final class EncodingName {
    public final String name;

    public EncodingName(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        return name.equals(((EncodingName) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, as equals requires; the XOR with 1000003 only shifts the
        // String hash.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        // For example, a name of UTF-8 prints as Encoding{name="UTF-8"}.
        return "Encoding{name=\"" + name + "\"}";
    }
}
