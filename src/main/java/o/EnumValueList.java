package o;

/**
 * The list of an enum's constants in ordinal order (EnumArrayList is one).
 */
public interface EnumValueList {
}
