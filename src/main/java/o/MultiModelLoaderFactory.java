package o;

/**
 * Handed to each ModelLoaderFactory when it builds its loader; the loaders here read nothing
 * from it.
 */
public final class MultiModelLoaderFactory {
}
