package app;

import java.util.List;

/**
 * A read-only list; its mutators throw as the collection's do.
 */
public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    ReadOnlyList() {
    }
}
