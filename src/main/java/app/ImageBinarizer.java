package app;

/**
 * Turns a grey image into a BitGrid of black and white.
 */
public abstract class ImageBinarizer {
    public abstract BitGrid toBitGrid() throws PatternNotFoundException;
}
