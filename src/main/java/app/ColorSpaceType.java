/*
 * Two colour-space constants, SRGB and DISPLAY_P3, with no extra data.
 */
package app;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3
}
