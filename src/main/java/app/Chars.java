/*
 * Empty final class through which the inherited static char helpers are called.
 */
package app;

public final class Chars extends CharComparison {
}
