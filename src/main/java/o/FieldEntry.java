/*
 * Describes one message field for reflection-based handling: its type, Field handles, presence
 * mask and checks. Entries sort by ascending fieldNumber.
 */
package o;

import java.lang.reflect.Field;

final class FieldEntry implements Comparable {
    FieldType fieldType;
    int presenceMask;
    Class<?> messageClass;
    Field field;
    LazySet lazySet;
    boolean required;
    Class<?> storedType;
    Field presenceField;
    Field cachedSizeField;
    FieldChecks.Verifier verifier;
    int fieldNumber;
    Object defaultEntry;
    boolean enforceUtf8;

    @Override
    public final int compareTo(Object obj) {
        return this.fieldNumber - ((FieldEntry) obj).fieldNumber;
    }
}
