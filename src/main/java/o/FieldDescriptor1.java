package o;

/**
 * An entry of the licence model that is read as a list (GetAuthTokenListener gives the list's
 * type).
 */
public final class FieldDescriptor1 {
}
