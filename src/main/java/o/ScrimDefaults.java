package o;

/**
 * Scrim values shared by the scrim animations.
 */
final class ScrimDefaults {
    /** The alpha of the default scrim colour 0x99000000, where the fade out starts. */
    static int startAlpha = 0x99;

    private ScrimDefaults() {
    }
}
