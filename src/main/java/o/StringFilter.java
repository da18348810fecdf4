package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A text audience filter as AudienceCondition reads it: a match type (2 regular expression,
 * 3 prefix, 4 suffix, 5 substring, 6 equality, 7 one of a list), the expected value or the list,
 * and whether case counts. A field left null is unset.
 */
final class StringFilter {
    Integer matchType;
    String value;
    boolean caseSensitive;
    final List<String> values = new ArrayList<>();

    final boolean hasMatchType() {
        return this.matchType != null;
    }

    final int getMatchType() {
        return this.matchType == null ? 0 : this.matchType;
    }

    final boolean hasValue() {
        return this.value != null;
    }

    final String getValue() {
        return this.value;
    }

    final boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    final int getValueCount() {
        return this.values.size();
    }

    final List<String> getValues() {
        return this.values;
    }
}
