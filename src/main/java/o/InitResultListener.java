package o;

/**
 * Declares no members of its own and only re-exports onActivityPostStarted.cancel under this name.
 */
public interface InitResultListener extends Api.cancel {
}
