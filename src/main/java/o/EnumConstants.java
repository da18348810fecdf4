package o;

import java.util.List;

/**
 * The constants of an enum class as a read-only list, in declaration order.
 */
public interface EnumConstants<E extends Enum<E>> extends List<E> {
}
