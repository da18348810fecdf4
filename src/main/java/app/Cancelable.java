/*
 * Declares a single cancel operation whose boolean result implementations define.
 */
package app;

public interface Cancelable {
    boolean cancel();
}
