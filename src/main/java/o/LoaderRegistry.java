package o;

/**
 * The registry a loader factory is handed when it builds its loader; the loaders here read
 * nothing from it.
 */
public final class LoaderRegistry {
}
