/*
 * Wraps a required binarizer and builds its bit grid lazily, caching the grid so later string
 * conversions reuse it. When no pattern is found, toString returns an empty string instead of
 * throwing.
 */
package app;

public final class BinarizedBitmap {
    public BitGrid cached;
    public final ImageBinarizer binarizer;

    public BinarizedBitmap(ImageBinarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.binarizer = binarizer;
    }

    @Override
    public final String toString() {
        try {
            if (this.cached == null) {
                this.cached = this.binarizer.toBitGrid();
            }
            return this.cached.toString();
        } catch (PatternNotFoundException e) {
            return "";
        }
    }
}
