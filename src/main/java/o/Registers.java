package o;

/**
 * The state that a message codec carries along while it decodes a byte array. Its callers only
 * pass it on.
 */
final class Registers {
}
