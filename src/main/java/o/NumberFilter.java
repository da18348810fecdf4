package o;

/**
 * A numeric audience filter as AudienceCondition reads it: a comparison type (2 less than,
 * 3 greater than, 4 equal, 5 between) with its operand, or its bounds for "between", kept as text.
 * A field left null is unset.
 */
final class NumberFilter {
    Integer comparisonType;
    String value;
    String minValue;
    String maxValue;

    final boolean hasComparisonType() {
        return this.comparisonType != null;
    }

    final int getComparisonType() {
        return this.comparisonType == null ? 0 : this.comparisonType;
    }

    final boolean hasValue() {
        return this.value != null;
    }

    final String getValue() {
        return this.value;
    }

    final boolean hasMinValue() {
        return this.minValue != null;
    }

    final String getMinValue() {
        return this.minValue;
    }

    final boolean hasMaxValue() {
        return this.maxValue != null;
    }

    final String getMaxValue() {
        return this.maxValue;
    }
}
