/*
 * Lookup contract: given a Class, an implementation returns a ClassHandler for it.
 */
package o;

interface ScrollBarFadeDurationProvider {
    ClassHandler getScrollBarFadeDuration(Class cls);
}
