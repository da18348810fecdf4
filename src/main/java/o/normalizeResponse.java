/*
 * Immutable holder of a nullable Integer id, with value-based equality against any
 * applicationExitInfoFromJson.
 */
package o;

public final class normalizeResponse extends applicationExitInfoFromJson {
    private final Integer getDrawableState;

    public normalizeResponse(Integer num) {
        this.getDrawableState = num;
    }

    @Override
    public final Integer getValue() {
        return this.getDrawableState;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.getDrawableState + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Equality goes through getValue, so any applicationExitInfoFromJson with the same id
        // matches, and two null ids are equal.
        if (!(obj instanceof applicationExitInfoFromJson)) {
            return false;
        }
        Integer num = this.getDrawableState;
        Integer otherProductId = ((applicationExitInfoFromJson) obj).getValue();
        if (num == null) {
            if (otherProductId != null) {
                z = false;
            }
        } else if (!num.equals(otherProductId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Integer num = this.getDrawableState;
        // A null id hashes as 0, giving 1000003; id 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }
}
