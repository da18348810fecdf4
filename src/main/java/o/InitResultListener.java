package o;

/**
 * Declares no members of its own and only re-exports Api.cancel under this name.
 */
public interface InitResultListener extends Api.cancel {
}
