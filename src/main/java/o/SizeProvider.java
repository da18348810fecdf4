/*
 * Exposes one integer size level.
 */
package o;

public interface SizeProvider {
    public abstract int getSizeLevel();
}
