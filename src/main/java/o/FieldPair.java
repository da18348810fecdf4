/*
 * Mutable pair of reflective Field references with no behavior of its own.
 */
package o;

import java.lang.reflect.Field;

final class FieldPair {
    Field first;
    Field second;
}
