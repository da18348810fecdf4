package o;

/**
 * The callback that a MinSizeBind carries.
 */
interface BindCallback {
}
