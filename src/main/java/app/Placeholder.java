/*
 * Empty class with only a package-private constructor.
 */
package app;

public class Placeholder {
    Placeholder() {
    }
}
