/*
 * Immutable value pairing two endpoints with an optional weight. equals, hashCode and toString all
 * treat each of the three fields as possibly null.
 */
package app;

final class EndpointPair {
    final Endpoint first;
    /**
     * Set to true by the only constructor and left out of equals, hashCode and toString.
     */
    private final boolean valid;
    final Weight weight;
    final Endpoint second;

    EndpointPair(Endpoint first, Endpoint second, Weight weight) {
        this.first = first;
        this.second = second;
        this.weight = weight;
        this.valid = true;
    }

    @Override
    public final String toString() {
        Weight weight = this.weight;
        // A null weight prints as the text "null"; otherwise the integer weight.value is printed.
        return "[ " + this.first + " , " + this.second + " : " + (weight != null ? Integer.valueOf(weight.value) : "null") + " ]";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EndpointPair)) {
            return false;
        }
        EndpointPair other = (EndpointPair) obj;
        Endpoint first = this.first;
        Endpoint otherFirst = other.first;
        // Each field is compared null-safely: two nulls match, and a null never matches a
        // non-null.
        if (!(first == null ? otherFirst == null : first.equals(otherFirst))) {
            return false;
        }
        Endpoint second = this.second;
        Endpoint otherSecond = other.second;
        if (!(second == null ? otherSecond == null : second.equals(otherSecond))) {
            return false;
        }
        Weight weight = this.weight;
        Weight otherWeight = other.weight;
        return weight == null ? otherWeight == null : weight.equals(otherWeight);
    }

    @Override
    public final int hashCode() {
        Endpoint first = this.first;
        int hashCode = first == null ? 0 : first.hashCode();
        Endpoint second = this.second;
        int hashCode2 = second == null ? 0 : second.hashCode();
        Weight weight = this.weight;
        // XOR makes the hash independent of endpoint order, so (A, B) and (B, A) with the same
        // weight hash alike. equals still tells them apart because it compares first to first and
        // second to second.
        return hashCode ^ (hashCode2 ^ (weight != null ? weight.hashCode() : 0));
    }
}
