package o;

/**
 * One entry of an isDefaultApp list.
 */
final class hexify {
}
