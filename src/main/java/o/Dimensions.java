/*
 * Immutable width and height pair ordered by area, with helpers that scale this aspect ratio to
 * fit inside or cover a target size using integer arithmetic.
 */
package o;

public class Dimensions implements Comparable {
    public final int width;
    public final int height;

    @Override
    public int compareTo(Object obj) {
        Dimensions other = (Dimensions) obj;
        int a = this.height * this.width;
        int b = other.height * other.width;
        if (b < a) {
            return 1;
        }
        if (b > a) {
            return -1;
        }
        return 0;
    }

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Cross-multiplying compares aspect ratios without division: 4x3 into 100x100 gives 400 >=
     * 300, so width is pinned to 100 and height becomes 75.
     */
    public final Dimensions fitInside(Dimensions size) {
        int sw = size.width;
        int sh = size.height;
        int width = this.width;
        int height = this.height;
        if (width * sh >= sw * height) {
            return new Dimensions(sw, (sw * height) / width);
        }
        return new Dimensions((width * sh) / height, sh);
    }

    /**
     * The reversed test covers the target instead: 4x3 against 100x100 fails 400 <= 300, so height
     * is pinned to 100 and width becomes 400/3 = 133, truncated.
     */
    public final Dimensions fitOutside(Dimensions size) {
        int sw = size.width;
        int sh = size.height;
        int width = this.width;
        int height = this.height;
        if (width * sh <= sw * height) {
            return new Dimensions(sw, (sw * height) / width);
        }
        return new Dimensions((width * sh) / height, sh);
    }

    @Override
    public String toString() {
        int i = this.width;
        int i2 = this.height;
        StringBuilder s = new StringBuilder();
        s.append(i);
        s.append("x");
        s.append(i2);
        return String.valueOf(s.toString());
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Dimensions sVar = (Dimensions) o;
        if (this.width != sVar.width || this.height != sVar.height) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return (this.width * 31) + this.height;
    }
}
