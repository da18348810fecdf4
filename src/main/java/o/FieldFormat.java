package o;

/**
 * The kinds of value a typed field may hold, as TypedEntry records them for a key and a value.
 */
final class FieldFormat {
    private FieldFormat() {
    }

    enum Kind {
        DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES,
        UINT32, ENUM, SFIXED32, SFIXED64, SINT32, SINT64
    }
}
