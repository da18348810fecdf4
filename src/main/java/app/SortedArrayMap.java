package app;

/**
 * The map a SortedMapEntry belongs to. Nothing in the program makes one immutable, so
 * checkMutable accepts every write.
 */
final class SortedArrayMap {
    final void checkMutable() {
    }
}
