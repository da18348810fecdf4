/*
 * Holds a LocusId together with a string tag; equality and hashing use only the tag, and toString
 * shows only the tag's length.
 */
package o;

import android.content.LocusId;

public final class LocusIdWrapper {
    private LocusId locusId;
    private String tag;

    /**
     * The hash is 31 plus the tag's hash, or 31 when the tag is null, which keeps it consistent
     * with equals.
     */
    public final int hashCode() {
        String str = this.tag;
        return 31 + (str == null ? 0 : str.hashCode());
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LocusIdWrapper locusIdWrapper = (LocusIdWrapper) object;
        String str = this.tag;
        return str == null ? locusIdWrapper.tag == null : str.equals(locusIdWrapper.tag);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocusIdCompat[");
        sb.append(charsDescription());
        sb.append("]");
        return sb.toString();
    }

    public final LocusId getLocusId() {
        return this.locusId;
    }

    /**
     * Describes the tag by its size alone, so a 12-character tag gives "12_chars"; the tag must be
     * non-null here.
     */
    private String charsDescription() {
        int length = this.tag.length();
        StringBuilder sb = new StringBuilder();
        sb.append(length);
        sb.append("_chars");
        return sb.toString();
    }
}
