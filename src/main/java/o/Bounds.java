package o;

/**
 * Declares no fields or methods.
 */
final class Bounds {

}
