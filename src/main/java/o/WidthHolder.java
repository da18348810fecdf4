/*
 * Final concrete subclass of BaseWidthHolder with no members of its own.
 */
package o;

public final class WidthHolder extends BaseWidthHolder {
}
