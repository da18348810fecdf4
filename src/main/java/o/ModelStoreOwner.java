package o;

/**
 * An owner of view models, kept as a tag on its view.
 */
public interface ModelStoreOwner {
}
