package o;

/**
 * Takes a translation in x and y.
 */
public interface Translator {
    void setTranslation(float x, float y);
}
