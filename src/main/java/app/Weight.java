package app;

/**
 * The optional weight of an EndpointPair. EndpointPair prints value and compares weights with
 * equals and hashCode, so two weights with the same value are equal.
 */
final class Weight {
    final int value;

    Weight(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Weight && ((Weight) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }
}
