/*
 * Supplies a float adjustment, an offset and an enabled flag.
 */
package o;

public interface FloatProvider {
    float adjust(float f);

    float getOffset();

    boolean isEnabled();
}
