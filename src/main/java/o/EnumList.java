/*
 * A List of enum values that also extends setCompatHoveredFocusedTranslationZ and adds nothing
 * else.
 */
package o;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, setCompatHoveredFocusedTranslationZ {
}
