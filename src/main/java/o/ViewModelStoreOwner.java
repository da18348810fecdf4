package o;

/**
 * Owns the view models of a screen; Event.cancel reads the owner's creation extras.
 */
public interface ViewModelStoreOwner {
}
