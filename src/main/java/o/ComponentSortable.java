package o;

import java.util.List;

/**
 * A sortable collection that sorts against a QueueFileLogStore; copy() returns this same
 * type.
 */
public interface ComponentSortable extends ElementCollection {
    ComponentSortable copy();

    void sort(QueueFileLogStore context);

    Object get(int idx);

    List<?> items();
}
