/*
 * Three quality levels. DEFAULT is declared first, so its ordinal is 0.
 */
package o;

public enum QualityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
