package o;

/**
 * Marks a list of the protobuf copy that holds primitives unboxed: ListCopier makes such a list
 * immutable in place instead of wrapping it.
 */
interface Timber {
}
